/*
 * Assigns LocalMusicFragment's recyclerView, linearLoading, etKey and linearSearch from the
 * inflated layout, and attaches a LocalMusicClickListener, built from this binding and the
 * fragment, to tv_search. ButterKnife.bind in the fragment finds this class by name. Each
 * findRequired lookup throws if its id is absent, and the typed lookups also check the view's
 * class.
 */
package com.yz.studio.mfpyzs.fragment.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.tool.callback.LocalMusicClickListener;

public class LocalMusicFragment_ViewBinding implements Unbinder {

    public LocalMusicFragment_ViewBinding(LocalMusicFragment mainFragment, View view) {
        mainFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        mainFragment.linearLoading = Utils.findRequiredViewAsType(view, R.id.linear_loading,
                "field 'linearLoading'", LinearLayout.class);
        mainFragment.etKey = Utils.findRequiredViewAsType(view, R.id.et_key,
                "field 'etKey'", EditText.class);
        View tempView1 = Utils.findRequiredView(view, R.id.tv_search,
                "field 'tvSearch' and method 'onClick'");
        // The cast only checks that tv_search is a TextView; the result is kept in no field.
        Utils.castView(tempView1, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tempView1.setOnClickListener(new LocalMusicClickListener(this, mainFragment));
        mainFragment.linearSearch = Utils.findRequiredViewAsType(view, R.id.linear_search,
                "field 'linearSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
