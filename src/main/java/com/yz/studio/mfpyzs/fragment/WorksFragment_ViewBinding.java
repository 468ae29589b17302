/*
 * Assigns the works fragment's tabLayout and viewPager fields from the inflated view. The lookups
 * require each view to be present with the expected type, and unbind leaves both fields set.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;

public class WorksFragment_ViewBinding implements Unbinder {
  public WorksFragment_ViewBinding(WorksFragment target, View source) {

    // Fails if the id is missing or the view is not of the given class.
    target.tabLayout = Utils.findRequiredViewAsType(source,R.id.tab_layout,"field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source,R.id.view_pager,"field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
