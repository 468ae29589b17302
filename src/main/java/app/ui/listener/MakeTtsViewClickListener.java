package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

/**
 * Forwards the clicked view to MakeTtsActivity.onClick, the same handler MakeTtsClickListener
 * uses.
 */
public class MakeTtsViewClickListener extends b_2 {
    public final MakeTtsActivity activity;

    public MakeTtsViewClickListener(MakeTtsActivity_ViewBinding target, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        activity.onClick(p);
    }
}
