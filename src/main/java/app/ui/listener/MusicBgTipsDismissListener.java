/*
 * Confirm callback for the background-music tips dialog. It only closes the dialog and stores no
 * agreement, so the tips may appear again.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;

public class MusicBgTipsDismissListener implements BgMusicTipsDialog.BgMusicTipsListener {
    public final BgMusicTipsDialog dialog;

    public MusicBgTipsDismissListener(MusicActivity activity, BgMusicTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRead() {
        dialog.dismiss();
    }
}
