/*
 * Handles the result of a permission request on the music screen. If it was granted, it opens the
 * recording editor; otherwise it shows a failure toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class MusicPermissionConsumer implements Consumer<Object> {
    public final MusicActivity activity;
    public final CustomProgressDialog dialog;

    public MusicPermissionConsumer(MusicActivity activity, CustomProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unboxing assumes a non-null Boolean; null or another type throws here.
        boolean per = (boolean) o;
        if (per) {
            MusicActivity.openEditRecord(activity);
        } else {
            ToastUtils.show("请求失败，请稍后再试");
        }
        // The progress dialog is dismissed on both outcomes.
        dialog.dismiss();
    }
}
