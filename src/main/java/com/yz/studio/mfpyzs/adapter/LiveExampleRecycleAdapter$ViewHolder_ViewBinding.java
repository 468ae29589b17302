/*
 * Fills a live-example row holder's fields from its inflated layout, looking up each id and
 * casting it where a type is given. The holder's ButterKnife.bind call reaches this class by its
 * name. The holder's constructor uses llPlay and llLiveEdit right after that call, so both must be
 * set here.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class LiveExampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveExampleRecycleAdapter$ViewHolder_ViewBinding(LiveExampleRecycleAdapter.ViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Not kept by the holder; the lookup still requires the view
        TextView tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.llLiveEdit = Utils.findRequiredViewAsType(source, R.id.ll_live_edit, "field 'llLiveEdit'", LinearLayout.class);
        // The divider is fetched as a plain View with no cast, since the adapter only toggles its
        // visibility.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
    }
}
