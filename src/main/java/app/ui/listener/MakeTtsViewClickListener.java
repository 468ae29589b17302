/*
 * Debounced click handler for the TTS-making screen's bound views. Each click is passed as-is to
 * the activity's onClick, and the binding target is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsViewClickListener extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;

    public MakeTtsViewClickListener(MakeTtsActivity_ViewBinding target, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
