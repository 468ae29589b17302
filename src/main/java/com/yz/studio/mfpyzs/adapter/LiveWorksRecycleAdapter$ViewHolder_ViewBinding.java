package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.android.peiyin.mfpyzs.R;

/**
 * Runs from ButterKnife.bind in the holder constructor. Every field the adapter uses must be
 * assigned here, and item_live_works_list must contain these ids with these view types.
 */
public class LiveWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LiveWorksRecycleAdapter$ViewHolder_ViewBinding(final LiveWorksRecycleAdapter.ViewHolder target,
                                                        View source) {
    target.imgHead = ViewFinder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = ViewFinder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    ImageView imgUpDown = ViewFinder.findRequiredViewAsType(source, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
    TextView tvMore = ViewFinder.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llMore = ViewFinder.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }
}
