/*
 * Debounced click handler for the TTS-making screen's bound views. It sends every click unchanged
 * to the activity's onClick and does not keep the binding.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsClickListener extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;

    public MakeTtsClickListener(MakeTtsActivity_ViewBinding target, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onClick(p);
    }
}
