/*
 * Acts as ImageDialog's callback for MyVipActivity and keeps the activity, but a content click
 * leads to no action.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.dialog.ImageDialog;

public class VipImageDialogListener implements ImageDialog.ImageDialogCallback {

    public final MyVipActivity activity;

    public VipImageDialogListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentClick() {

    }
}
