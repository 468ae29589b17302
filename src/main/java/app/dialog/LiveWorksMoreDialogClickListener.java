/*
 * Forwards debounced clicks on views bound to a LiveWorksMoreDialog into that dialog's
 * onClick(View), with the clicked view as argument.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog_ViewBinding;

public class LiveWorksMoreDialogClickListener extends DebouncingOnClickListener {
    public final LiveWorksMoreDialog dialog;
    public LiveWorksMoreDialogClickListener(LiveWorksMoreDialog_ViewBinding target, LiveWorksMoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // Called by the ButterKnife base class only once a click passes its debounce, so fast
        // repeats are dropped.
        dialog.onClick(v);
    }
}
