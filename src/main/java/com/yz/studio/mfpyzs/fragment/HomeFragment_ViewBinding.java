/*
 * Wires HomeFragment's views from its inflated layout. It fills the banner, recyclerview,
 * simpleMarqueeView and rlNotice fields and gives each of the four clickable areas its own
 * listener object, which receives this binding and the target fragment. Every lookup is required,
 * so an id missing from the layout throws an exception naming the field or method.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.youth.banner.Banner;
import com.yz.studio.mfpyzs.widget.MarqueeText;

import app.listeners.fragment.HomeFragmentClickListener;
import app.listeners.fragment.HomeFragmentClickListener2;
import app.listeners.fragment.HomeFragmentClickListener3;
import app.listeners.fragment.HomeFragmentClickListener4;

public class HomeFragment_ViewBinding implements Unbinder {

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // linear_tts, linear_live and linear_record are each looked up, checked to be a
        // LinearLayout and given a click listener; none of them is stored on the target.
        View linearTtsView = Utils.findRequiredView(source, R.id.linear_tts, "field 'linearTts' and method 'onClick'");
        LinearLayout linearTts = Utils.castView(linearTtsView, R.id.linear_tts, "field 'linearTts'", LinearLayout.class);
        linearTtsView.setOnClickListener(new HomeFragmentClickListener(this, target));
        View linearLiveView = Utils.findRequiredView(source, R.id.linear_live, "field 'linearLive' and method 'onClick'");
        LinearLayout linearLive = Utils.castView(linearLiveView, R.id.linear_live, "field 'linearLive'", LinearLayout.class);
        linearLiveView.setOnClickListener(new HomeFragmentClickListener2(this, target));
        View linearRecordView = Utils.findRequiredView(source, R.id.linear_record, "field 'linearRecord' and method 'onClick'");
        LinearLayout linearRecord = Utils.castView(linearRecordView, R.id.linear_record, "field 'linearRecord'", LinearLayout.class);
        linearRecordView.setOnClickListener(new HomeFragmentClickListener3(this, target));
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", MarqueeText.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        // img_close is looked up only to attach its click listener, so it is neither cast nor kept
        // in a field.
        View imgCloseView = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        imgCloseView.setOnClickListener(new HomeFragmentClickListener4(this, target));
    }

    @Override
    public void unbind() {
    }
}
