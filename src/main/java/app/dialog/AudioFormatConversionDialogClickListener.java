package app.dialog;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog_ViewBinding;

/**
 * Passes each view event to the conversion dialog's onClick; the view binding argument is not
 * stored.
 */
public class AudioFormatConversionDialogClickListener extends b_2 {
    public final AudioFormatConversionDialog dialog;
    public AudioFormatConversionDialogClickListener(AudioFormatConversionDialog_ViewBinding target, AudioFormatConversionDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void a(View v) {
        dialog.onClick(v);
    }
}
