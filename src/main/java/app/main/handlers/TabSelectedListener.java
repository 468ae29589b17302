/*
 * Syncs the activity's pager and shared title bar with the selected tab and records a page view.
 * The tab position picks the pager page, then a switch configures the title bar for positions 0 to
 * 4 and names the page for PrefUtils.trackPage. Positions 0 and 1 show the title bar, while 2, 3
 * and 4 hide it.
 */
package app.main.handlers;

import android.view.View;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.MainActivity;

import common.util.PrefUtils;

/**
 * Tab选中监听器
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Passing false switches pages without the scroll animation.
        activity.viewPager.setCurrentItem(position, false);
        String tabName = "";
        switch (position) {
            case 0:
                activity.llPublicTitle.setVisibility(View.VISIBLE);
                activity.rlRightBtn.setVisibility(View.VISIBLE);
                activity.tvRightBtn.setText("? 新手教程");
                activity.title.setText(R.string.main_tab_home);
                activity.llPublicTitle.setBackgroundResource(R.color.colorWhite);
                // Positions 0, 2, 3 and 4 each refresh the speaker fragment's lists; position 1
                // does not.
                MainActivity.getSpeakerFragment(activity).refreshSpeakerLists();
                tabName = "home";
                break;
            case 1:
                activity.llPublicTitle.setVisibility(View.VISIBLE);
                // INVISIBLE hides the right button but keeps its space in the layout, and its text
                // is cleared as well.
                activity.rlRightBtn.setVisibility(View.INVISIBLE);
                activity.tvRightBtn.setText("");
                activity.title.setText(R.string.main_tab_speaker);
                activity.llPublicTitle.setBackgroundResource(R.color.colorWhite);
                tabName = "example";
                break;
            case 2:
                activity.llPublicTitle.setVisibility(View.GONE);
                MainActivity.getSpeakerFragment(activity).refreshSpeakerLists();
                tabName = "works";
                break;
            case 3:
                activity.llPublicTitle.setVisibility(View.GONE);
                MainActivity.getSpeakerFragment(activity).refreshSpeakerLists();
                tabName = "tool";
                break;
            case 4:
                activity.llPublicTitle.setVisibility(View.GONE);
                MainActivity.getSpeakerFragment(activity).refreshSpeakerLists();
                tabName = "mine";
                break;
            default:
                // An unexpected position returns here, so trackPage is never called with the empty
                // name.
                return;
        }
        PrefUtils.trackPage(tabName);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
