/*
 * Handles both buttons of the agreement tip dialog shown by a BaseActivity. Either button
 * dismisses the activity's updateDialog, posts a sticky getAndroidId request and then posts a
 * GoMainActivityEvent. Confirming also either requests permissions or opens the app settings,
 * depending on the action it was given.
 */
package app.listener;

import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.event.GoMainActivityEvent;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc : 协议对话框点击回调类
 */
public class AgreementTipListener implements AgreementTipDialog.OnTipClickListener {
    public final BaseActivity activity;
    public final String action;

    public AgreementTipListener(BaseActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSure() {
        activity.updateDialog.dismiss();
        // Comparing from the literal side keeps a null action from throwing; null, like any value
        // other than "1", takes the settings branch.
        if ("1".equals(action)) {
            activity.reqPermission();
        } else {
            activity.goIntentSetting();
        }

        ToWorksBean toWorksBean = new ToWorksBean("getAndroidId");
        // Sticky posting keeps the request for subscribers that register later; the plain
        // GoMainActivityEvent after it reaches only current subscribers.
        EventBus.getDefault().postSticky(toWorksBean);

        EventBus.getDefault().post(new GoMainActivityEvent());
    }

    @Override
    public void onClose() {
        activity.updateDialog.dismiss();
        ToWorksBean toWorksBean = new ToWorksBean("getAndroidId");
        EventBus.getDefault().postSticky(toWorksBean);

        EventBus.getDefault().post(new GoMainActivityEvent());
    }
}
