/*
 * Debounced click handler that hands the clicked view straight to AudioCutDialog.onClick, so the
 * dialog chooses the action from the view it receives.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutClickListener extends DebouncingOnClickListener {
    public final AudioCutDialog dialog;

    public AudioCutClickListener(AudioCutDialog_ViewBinding binding, AudioCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
