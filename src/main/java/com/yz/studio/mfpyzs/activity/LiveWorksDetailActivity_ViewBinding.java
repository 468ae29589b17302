/*
 * ButterKnife binding for LiveWorksDetailActivity. The constructor finds each view in source by
 * id, stores most of them in the activity's public fields, and attaches click listeners to the
 * back view, the text row and the download button.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.LiveWorksDetailClickListener;
import app.ui.listener.LiveWorksDetailClickListenerThree;
import app.ui.listener.LiveWorksDetailClickListenerTwo;

public class LiveWorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(this) in the activity's onCreate builds this object with the activity's
   * window view as source. findRequiredView and findRequiredViewAsType throw IllegalStateException
   * when an id is missing, so every view looked up here must exist in the layout, including those
   * kept only in locals.
   */
  public LiveWorksDetailActivity_ViewBinding(LiveWorksDetailActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back view, the text row and the download button each get their own listener class, built
    // with this binding and the target.
    view.setOnClickListener(new LiveWorksDetailClickListener(LiveWorksDetailActivity_ViewBinding.this, target));
    // The title id comes from butterknife.R, not the app's R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.textTitle1 = Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textTitle1'", TextView.class);
    target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    TextView textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAllPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
    target.tvBgmusicName = Utils.findRequiredViewAsType(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    target.imgTextMore = Utils.findRequiredViewAsType(source, R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
    target.tvWorksText = Utils.findRequiredViewAsType(source, R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_text, "field 'relativeText' and method 'onClick'");
    RelativeLayout relativeText = Utils.castView(view, R.id.relative_text, "field 'relativeText'", RelativeLayout.class);
    view.setOnClickListener(new LiveWorksDetailClickListenerTwo(LiveWorksDetailActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    // tvDownload is both stored on the target and given a click listener, because bindResponse
    // changes its text and visibility.
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view.setOnClickListener(new LiveWorksDetailClickListenerThree(LiveWorksDetailActivity_ViewBinding.this, target));
    target.tvSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_success_tips, "field 'tvSuccessTips'", TextView.class);
  }

  /**
   * Nothing is released here, so the target keeps its fields and listeners.
   */
  @Override
  public void unbind() {
  }
}
