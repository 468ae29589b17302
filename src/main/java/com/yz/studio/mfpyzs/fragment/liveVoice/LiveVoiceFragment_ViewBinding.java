/*
 * Assigns LiveVoiceFragment's recyclerView from the inflated layout when ButterKnife binds. The
 * required lookup throws if the id is missing or is not a RecyclerView, and unbind clears nothing.
 */
package com.yz.studio.mfpyzs.fragment.liveVoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LiveVoiceFragment_ViewBinding implements Unbinder {

    public LiveVoiceFragment_ViewBinding(LiveVoiceFragment fragment, View view) {

        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
