/*
 * Connects views in a MainActivity layout to its fields and wires the right header button's click
 * to a ViewClickListener. Missing required views make the lookups throw, so layout IDs must match.
 */
package com.yz.studio.mfpyzs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.main.handlers.ViewClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        View view;
        // The llLeftBtn, rlBottom and framelayout lookups are not stored on target; they still
        // throw if the view is absent.
        view = Utils.findRequiredViewAsType(source, R.id.ll_left_btn, "field 'llLeftBtn'",
            LinearLayout.class);
        target.llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title,
            "field 'llPublicTitle'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.rl_right_btn, "field 'rlRightBtn' and method " + "'onClick'");
        target.rlRightBtn = Utils.castView(view, R.id.rl_right_btn, "field 'rlRightBtn'",
            RelativeLayout.class);
        // The listener gets both this binding and the activity.
        view.setOnClickListener(new ViewClickListener(this, target));

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'",
            NoSlidingViewPager.class);
        target.tabLayout =
            Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
                TabLayout.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'",
            TextView.class);
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'",
            TextView.class);
        view = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'",
            RelativeLayout.class);
        view = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'",
            FrameLayout.class);
    }

    /**
     * Clears nothing, so the activity's view fields stay set after unbinding.
     */
    public void unbind() {

    }
}
