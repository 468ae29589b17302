/*
 * Confirm callback for the background-music tips dialog. It records in preferences that the user
 * agreed, then closes the dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;

import common.util.PrefUtils;

public class MusicBgTipsListener implements BgMusicTipsDialog.BgMusicTipsListener {
    public final BgMusicTipsDialog dialog;

    public MusicBgTipsListener(MusicActivity activity, BgMusicTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRead() {
        // The "isAgreeBgMusic" flag is set to true before dismissal and is saved through the
        // application context, so it outlives this activity.
        PrefUtils.putBoolean(BaseApplication.appContext,"isAgreeBgMusic",true);
        dialog.dismiss();
    }
}
