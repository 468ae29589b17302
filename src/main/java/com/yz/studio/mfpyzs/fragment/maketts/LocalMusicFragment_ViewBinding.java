/*
 * Assigns LocalMusicFragment's recyclerView, loading panel, key field and search bar from the
 * inflated layout, and routes taps on the search text to fragment.onClick, which runs the name
 * filter. Every lookup is required and throws if its id is missing or the view has another type.
 * unbind leaves the fields as they are.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LocalMusicFragment_ViewBinding implements Unbinder {

  public LocalMusicFragment_ViewBinding(LocalMusicFragment fragment, View view) {

    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.linearLoading = Utils.findRequiredViewAsType(view, R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    fragment.etKey = Utils.findRequiredViewAsType(view, R.id.et_key, "field 'etKey'", EditText.class);
    View tvSearchView = Utils.findRequiredView(view, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    // The cast only checks that the search view is a TextView. The result is never stored.
    TextView tvSearch = Utils.castView(tvSearchView, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });

    fragment.linearSearch = Utils.findRequiredViewAsType(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
