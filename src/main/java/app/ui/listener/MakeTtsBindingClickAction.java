/*
 * Forwards debounced clicks on a text-to-speech screen view to the activity's onClick. The binding
 * argument is accepted but never kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsBindingClickAction extends DebouncingOnClickListener {

    public final MakeTtsActivity activity;

    public MakeTtsBindingClickAction(MakeTtsActivity_ViewBinding makeTtsActivity_viewBinding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}
