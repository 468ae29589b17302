/*
 * Assigns SpeakerListMakeFragment's recyclerView from R.id.recyclerView; ButterKnife.bind in the
 * fragment finds this class by name, and findRequiredViewAsType throws if the view is missing or
 * not a RecyclerView.
 */
package com.yz.studio.mfpyzs.fragment.speaker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SpeakerListMakeFragment_ViewBinding implements Unbinder {

    public SpeakerListMakeFragment_ViewBinding(SpeakerListMakeFragment mainFragment, View view) {
        mainFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
