/*
 * Forwards debounced clicks from a bound view to the background-music tips dialog's onClick,
 * passing along the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog_ViewBinding;

public class BgMusicTipsClickListener extends DebouncingOnClickListener {
    public final BgMusicTipsDialog dialog;

    public BgMusicTipsClickListener(BgMusicTipsDialog_ViewBinding target, BgMusicTipsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Only clicks the debouncing base lets through arrive here, so rapid taps trigger the
        // dialog once.
        dialog.onClick(v);
    }
}
