/*
 * Keeps the sample-text view pager and the activity's selected index in step with the tab the user
 * picks.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.activity.TextExampleActivity;

public class TextExampleTabListener implements TabLayout.OnTabSelectedListener{
    public final TextExampleActivity activity;

    public TextExampleTabListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing false switches pages without the scroll animation. The same tab position is then
        // stored as the selected index.
        activity.viewPager.setCurrentItem(tab.getPosition(), false);
        TextExampleActivity.setSelectedPosition(activity,tab.getPosition());
    }

    /**
     * Unselect and reselect need no action.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
