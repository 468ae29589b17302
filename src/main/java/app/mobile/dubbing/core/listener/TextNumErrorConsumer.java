package app.mobile.dubbing.core.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

/**
 * Error path of the character count query: the count line is hidden.
 */
public class TextNumErrorConsumer implements Consumer<Throwable> {
    public final MyVipActivity activity;

    public TextNumErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.tvSvipTextNum.setVisibility(View.GONE);
    }
}
