package app.ui.listener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;

import io.reactivex.functions.Consumer;

/**
 * A failed membership query is only printed; the stored state stays as it was.
 */
public class UserWealthErrorConsumer implements Consumer<Throwable> {

    public UserWealthErrorConsumer(RecordFolderActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
