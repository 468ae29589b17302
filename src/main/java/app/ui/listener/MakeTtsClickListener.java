package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

/**
 * Forwards the clicked view to MakeTtsActivity.onClick, which decides what the click does.
 */
public class MakeTtsClickListener extends b_2 {
    public final MakeTtsActivity activity;

    public MakeTtsClickListener(MakeTtsActivity_ViewBinding target, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        this.activity.onClick(p);
    }
}
