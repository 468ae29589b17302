/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * assigns the ones the fragment keeps into its fields and attaches click listeners. Each listener
 * is built from this binding and the fragment, and all of them lead into the fragment's click
 * handling. Utils.findRequiredView fails when an id is absent from the layout, and the description
 * string names the field or method in that failure. Utils.castView checks the view's type. Some
 * lookups keep no result and only require that the view exists. unbind does nothing, so the fields
 * stay assigned after unbinding.
 */
package com.yz.studio.mfpyzs.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.widget.MarqueeText;

import lib.studio.dubbing.app.listener.MineAboutMeClickListener;
import lib.studio.dubbing.app.listener.MineTutorialClickListener;
import lib.studio.dubbing.app.listener.MineServiceClickListener;
import lib.studio.dubbing.app.listener.MineFeedbackClickListener;
import lib.studio.dubbing.app.listener.MineUpdateClickListener;
import lib.studio.dubbing.app.listener.MineSvipTextNumClickListener;
import lib.studio.dubbing.app.listener.MineInvoiceClickListener;
import lib.studio.dubbing.app.listener.MineCloseNoticeClickListener;
import lib.studio.dubbing.app.listener.MineUserInfoClickListener;
import lib.studio.dubbing.app.listener.MineOpenVipClickListener;
import lib.studio.dubbing.app.listener.MineOrderClickListener;
import lib.studio.dubbing.app.listener.MineBillClickListener;
import lib.studio.dubbing.app.listener.MineClearCacheClickListener;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind calls this on every onCreateView. Because the fragment reuses the same view
     * tree, each call assigns the same views again and replaces the listeners.
     */
    public MineFragment_ViewBinding(MineFragment fragment, View view) {
        super();
        fragment.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field \'imgHead\'", ImageView.class);
        fragment.relativeHead = Utils.findRequiredViewAsType(view, R.id.relative_head, "field \'relativeHead\'", RelativeLayout.class);
        fragment.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field \'tvName\'", TextView.class);
        fragment.imgVip = Utils.findRequiredViewAsType(view, R.id.img_vip, "field \'imgVip\'", ImageView.class);
        // The result is thrown away; the layout must still contain this view, or the lookup fails.
        Utils.findRequiredViewAsType(view, R.id.tv_myid_text, "field \'tvMyidText\'", TextView.class);
        fragment.tvMyid = Utils.findRequiredViewAsType(view, R.id.tv_myid, "field \'tvMyid\'", TextView.class);
        // The clickable views follow one pattern: find the view, check its type with castView
        // without storing it, then attach a listener that holds this binding and the fragment.
        View relativeUserInfo = Utils.findRequiredView(view, R.id.relative_user_info, "field \'relativeUserInfo\' and method \'onClick\'");
        Utils.castView(relativeUserInfo, R.id.relative_user_info, "field \'relativeUserInfo\'", RelativeLayout.class);
        relativeUserInfo.setOnClickListener(new MineUserInfoClickListener(this, fragment));
        fragment.tvVipTips = Utils.findRequiredViewAsType(view, R.id.tv_vip_tips, "field \'tvVipTips\'", TextView.class);
        fragment.tvVipTime = Utils.findRequiredViewAsType(view, R.id.tv_vip_time, "field \'tvVipTime\'", TextView.class);
        View linearOpenVip = Utils.findRequiredView(view, R.id.linear_open_vip, "field \'linearOpenVip\' and method \'onClick\'");
        Utils.castView(linearOpenVip, R.id.linear_open_vip, "field \'linearOpenVip\'", LinearLayout.class);
        linearOpenVip.setOnClickListener(new MineOpenVipClickListener(this, fragment));
        View linearOrder = Utils.findRequiredView(view, R.id.linear_order, "field \'linearOrder\' and method \'onClick\'");
        Utils.castView(linearOrder, R.id.linear_order, "field \'linearOrder\'", LinearLayout.class);
        linearOrder.setOnClickListener(new MineOrderClickListener(this, fragment));
        View linearBill = Utils.findRequiredView(view, R.id.linear_bill, "field \'linearBill\' and method \'onClick\'");
        Utils.castView(linearBill, R.id.linear_bill, "field \'linearBill\'", LinearLayout.class);
        linearBill.setOnClickListener(new MineBillClickListener(this, fragment));
        View linearClearCache = Utils.findRequiredView(view, R.id.linear_clear_cache, "field \'linearClearCache\' and method \'onClick\'");
        Utils.castView(linearClearCache, R.id.linear_clear_cache, "field \'linearClearCache\'", LinearLayout.class);
        linearClearCache.setOnClickListener(new MineClearCacheClickListener(this, fragment));
        View linearAboutMe = Utils.findRequiredView(view, R.id.linear_about_me, "field \'linearAboutMe\' and method \'onClick\'");
        Utils.castView(linearAboutMe, R.id.linear_about_me, "field \'linearAboutMe\'", LinearLayout.class);
        linearAboutMe.setOnClickListener(new MineAboutMeClickListener(this, fragment));
        View linearTutorial = Utils.findRequiredView(view, R.id.linear_tutorial, "field \'linearTutorial\' and method \'onClick\'");
        Utils.castView(linearTutorial, R.id.linear_tutorial, "field \'linearTutorial\'", LinearLayout.class);
        linearTutorial.setOnClickListener(new MineTutorialClickListener(this, fragment));
        View linearService = Utils.findRequiredView(view, R.id.linear_service, "field \'linearService\' and method \'onClick\'");
        Utils.castView(linearService, R.id.linear_service, "field \'linearService\'", LinearLayout.class);
        linearService.setOnClickListener(new MineServiceClickListener(this, fragment));
        View linearFeedback = Utils.findRequiredView(view, R.id.linear_feedback, "field \'linearFeedback\' and method \'onClick\'");
        Utils.castView(linearFeedback, R.id.linear_feedback, "field \'linearFeedback\'", LinearLayout.class);
        linearFeedback.setOnClickListener(new MineFeedbackClickListener(this, fragment));
        View linearUpdate = Utils.findRequiredView(view, R.id.linear_update, "field \'linearUpdate\' and method \'onClick\'");
        Utils.castView(linearUpdate, R.id.linear_update, "field \'linearUpdate\'", LinearLayout.class);
        linearUpdate.setOnClickListener(new MineUpdateClickListener(this, fragment));
        // The layout must contain this frame, but no field keeps it.
        Utils.findRequiredViewAsType(view, R.id.frame_ad, "field \'frameAd\'", FrameLayout.class);
        View llSvipTextNum = Utils.findRequiredView(view, R.id.ll_svip_text_num, "field \'llSvipTextNum\' and method \'onClick\'");
        // Unlike the other clickable views, this one is stored. updateUserInfo switches its
        // visibility according to membership.
        fragment.llSvipTextNum = Utils.castView(llSvipTextNum, R.id.ll_svip_text_num, "field \'llSvipTextNum\'", LinearLayout.class);
        llSvipTextNum.setOnClickListener(new MineSvipTextNumClickListener(this, fragment));
        fragment.simpleMarqueeView = Utils.findRequiredViewAsType(view, R.id.simpleMarqueeView, "field \'simpleMarqueeView\'", MarqueeText.class);
        fragment.rlNotice = Utils.findRequiredViewAsType(view, R.id.rl_notice, "field \'rlNotice\'", RelativeLayout.class);
        // These two views are only needed for their click listeners, so no type check or field is
        // used.
        Utils.findRequiredView(view, R.id.ll_kaifapiao, "method \'onClick\'").setOnClickListener(new MineInvoiceClickListener(this, fragment));
        Utils.findRequiredView(view, R.id.img_close, "method \'onClick\'").setOnClickListener(new MineCloseNoticeClickListener(this, fragment));
    }

    @Override
    public void unbind() {
    }
}
