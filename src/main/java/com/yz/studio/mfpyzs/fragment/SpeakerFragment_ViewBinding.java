/*
 * ButterKnife calls this binding to assign SpeakerFragment's tab bar and pager from the inflated
 * layout. The lookup fails if either id is missing.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;

public class SpeakerFragment_ViewBinding implements Unbinder {
    public SpeakerFragment_ViewBinding(SpeakerFragment container, View rootView) {
        super();
        container.tlSpeakerType = Utils.findRequiredViewAsType(rootView, R.id.tl_speaker_type, "field \'tlSpeakerType\'", TabLayout.class);
        container.viewPager = Utils.findRequiredViewAsType(rootView, R.id.viewpager, "field \'viewPager\'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
