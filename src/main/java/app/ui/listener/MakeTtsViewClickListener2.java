/*
 * Relays each debounced click to MakeTtsActivity.onClick with the clicked view; only the activity
 * reference is kept from the constructor.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsViewClickListener2 extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;
    public MakeTtsViewClickListener2(MakeTtsActivity_ViewBinding binding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
