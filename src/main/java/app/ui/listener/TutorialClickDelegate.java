/*
 * Passes view clicks on the tutorial screen to the activity's onClick. The debouncing base class
 * decides which clicks reach doClick, filtering out rapid repeats.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity_ViewBinding;

public class TutorialClickDelegate extends DebouncingOnClickListener {

    public final TutorialActivity activity;

    public TutorialClickDelegate(TutorialActivity_ViewBinding viewBinding, TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
