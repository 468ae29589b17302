/*
 * Routes clicks on views bound through AudioChangeDialog_ViewBinding to
 * AudioChangeDialog.onClick(View). The ButterKnife DebouncingOnClickListener base drops rapid
 * repeat clicks before doClick runs.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioChangeClickListener extends DebouncingOnClickListener {
    public final AudioChangeDialog dialog;

    public AudioChangeClickListener(AudioChangeDialog_ViewBinding builderArg, AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
