/*
 * Debounced click forwarder for SpeechRateDialog. Unlike the other forwarders, it calls the
 * no-argument onClick(), so the clicked view is not passed along.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.SpeechRateDialog;
import com.yz.studio.mfpyzs.dialog.SpeechRateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SpeechRateClickListener extends DebouncingOnClickListener {
    public final SpeechRateDialog dialog;

    public SpeechRateClickListener(SpeechRateDialog_ViewBinding builderArg, SpeechRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
