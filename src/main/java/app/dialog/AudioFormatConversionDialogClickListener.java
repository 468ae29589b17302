/*
 * Forwards debounced clicks on views bound to an AudioFormatConversionDialog into that dialog's
 * onClick(View), passing the clicked view.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog_ViewBinding;

public class AudioFormatConversionDialogClickListener extends DebouncingOnClickListener {
    public final AudioFormatConversionDialog dialog;
    public AudioFormatConversionDialogClickListener(AudioFormatConversionDialog_ViewBinding target, AudioFormatConversionDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void doClick(View v) {
        // ButterKnife's base class calls this only for clicks that survive its debounce, so a fast
        // double tap reaches the dialog once.
        dialog.onClick(v);
    }
}
