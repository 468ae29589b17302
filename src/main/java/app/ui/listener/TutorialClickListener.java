package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity_ViewBinding;

public class TutorialClickListener extends b_2 {

    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity_ViewBinding tutorialActivity_viewBinding, TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    /**
     * Forwards the clicked view to the activity's onClick; the binding argument is accepted but
     * never stored.
     */
    @Override
    public void a(View p0) {
        this.activity.onClick(p0);
    }
}
