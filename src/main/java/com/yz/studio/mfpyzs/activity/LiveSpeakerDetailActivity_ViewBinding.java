/*
 * Binds the live-speaker detail screen. It stores the title, head image, info text, list, speaker
 * type, three price views and online icon on the target. Several other views are looked up only
 * into locals, which still requires them to exist with the right type. Click listeners go to the
 * back row and the make button, each built with this binding and the target.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.LiveSpeakerClickListener;
import app.ui.listener.LiveSpeakerDetailClickListener;

public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {
    public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        LiveSpeakerClickListener liveSpeakerClickListener = new LiveSpeakerClickListener(this, target);
        view.setOnClickListener(liveSpeakerClickListener);
        // The title id comes from butterknife.R, not the app's R.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // The right button and header row are looked up only as locals and then dropped; the
        // lookup still throws if either is missing.
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        // These two label views are checked for existence and type but are not stored.
        TextView tvSpeakerInfoText = Utils.findRequiredViewAsType(source, R.id.tv_speaker_info_text, "field 'tvSpeakerInfoText'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        TextView tvExampleMusicText = Utils.findRequiredViewAsType(source, R.id.tv_example_music_text, "field 'tvExampleMusicText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The make button is only given a click listener; its cast result stays local.
        View view2 = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onClick'");
        TextView tvMake = Utils.castView(view2, R.id.tv_make, "field 'tvMake'", TextView.class);
        LiveSpeakerDetailClickListener liveSpeakerDetailClickListener = new LiveSpeakerDetailClickListener(this, target);
        view2.setOnClickListener(liveSpeakerDetailClickListener);
        // The fees tip is another required view that is not kept.
        TextView tvFeesTips = Utils.findRequiredViewAsType(source, R.id.tv_fees_tips, "field 'tvFeesTips'", TextView.class);
        target.tvSpeakerType = Utils.findRequiredViewAsType(source, R.id.tv_speaker_type, "field 'tvSpeakerType'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
        // The online icon is stored so onCreate can load the online or offline image into it.
        target.imgOnlineState = Utils.findRequiredViewAsType(source, R.id.img_online_state, "field 'imgOnlineState'", ImageView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
    }
}
