package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import g.a.d.b_2;

public class MakeTtsErrorConsumer2 implements b_2 {

    public final MakeTtsActivity activity;

    public MakeTtsErrorConsumer2(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Same handling as the false branch of MakeTtsDownloadConsumer: close the loading dialog
        // and send 500.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.dismissLoadingDialog();
        MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(500);
    }
}
