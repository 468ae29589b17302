/*
 * Sends each debounced click on views bound by MakeTtsActivity_ViewBinding to
 * MakeTtsActivity.onClick together with the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsButtonClickListener extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;
    public MakeTtsButtonClickListener(MakeTtsActivity_ViewBinding binding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
