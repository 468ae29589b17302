/*
 * Reacts to the loop switch on the voice detail screen. Turning it on is gated by membership
 * status or ext type, and turning it off updates the media controller directly.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import common.util.PrefUtils;
import app.util.ToastUtils;

public class VoiceDetailSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    public final VoiceDetailActivity activity;

     public VoiceDetailSwitchListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
         // An expired music path shows the expiry dialog and ignores the toggle in either
         // direction.
         if(PrefUtils.isExpired(VoiceDetailActivity.getMusicPath(activity))) {
             VoiceDetailActivity.triggerExpiredDialog(activity);
             return;
         }
        if(isChecked) {
            // Turning looping on needs an SVIP, VIP or trial VIP user, or ext type 2. Otherwise
            // the export tips for looping are shown instead.
            if(!(ToastUtils.isSvip() || ToastUtils.isVip() || ToastUtils.isTrialVip()) && !"2".equals(VoiceDetailActivity.getExtType(activity))) {
                VoiceDetailActivity.showExportTips(activity,"looping");
            } else {
                VoiceDetailActivity.triggerLooping(activity);
            }
        } else {
            // Turning it off clears the stored flag first, then passes that stored value to the
            // media controller.
            VoiceDetailActivity.setLooping(activity, false);
            VoiceDetailActivity.getMediaController(activity).setLooping(VoiceDetailActivity.isLooping(activity));
        }
    }
}
