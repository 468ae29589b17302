/*
 * Debounced click handler for GoldSpeakerDialog. It forwards the clicked view to onViewClicked,
 * where the dialog decides the action from that view.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.GoldSpeakerDialog;
import com.yz.studio.mfpyzs.dialog.GoldSpeakerDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GoldSpeakerClickListener extends DebouncingOnClickListener {
    public final GoldSpeakerDialog dialog;

    public GoldSpeakerClickListener(GoldSpeakerDialog_ViewBinding binding, GoldSpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
