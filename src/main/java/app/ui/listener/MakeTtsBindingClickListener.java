/*
 * Delivers each debounced click from the text-to-speech screen to the activity's onClick handler.
 * The view-binding parameter goes unused.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsBindingClickListener extends DebouncingOnClickListener {

    public final MakeTtsActivity activity;

    public MakeTtsBindingClickListener(MakeTtsActivity_ViewBinding makeTtsActivity_viewBinding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
