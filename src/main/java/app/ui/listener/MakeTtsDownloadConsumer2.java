/*
 * Ends a MakeTts download: the progress dialog is hidden whatever the result, and only a false
 * result adds a failure toast.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import io.reactivex.functions.Consumer;

public class MakeTtsDownloadConsumer2 implements Consumer<Boolean> {

    public final MakeTtsActivity  activity;

    public MakeTtsDownloadConsumer2(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        activity.hideProgressDialog();
        if(!result){
            ToastUtils.show("下载失败，请稍后再试");
        }
    }
}
