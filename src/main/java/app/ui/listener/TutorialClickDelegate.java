package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity_ViewBinding;

public class TutorialClickDelegate extends b_2 {

    public final TutorialActivity activity;

    /**
     * The view binding argument is not stored.
     */
    public TutorialClickDelegate(TutorialActivity_ViewBinding viewBinding, TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // All views routed here share the activity's onClick.
        activity.onClick(view);
    }
}
