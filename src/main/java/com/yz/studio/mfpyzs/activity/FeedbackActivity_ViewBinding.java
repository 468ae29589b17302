/*
 * Binds the feedback layout to a FeedbackActivity. The title, the three category tabs, the two
 * input fields and the image grid are stored in the activity's public fields. Back, each tab and
 * submit each get their own listener object built from this binding and the activity. Required
 * lookups throw when an id is missing or the view has the wrong type. unbind does nothing.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.utils.FeedbackGridView;

import app.ui.listener.FeedbackClickListener;
import app.ui.listener.FeedbackTapListener;
import app.ui.listener.FeedbackGnycClickListener;
import app.ui.listener.FeedbackQtClickListener;
import app.ui.listener.FeedbackSubmitClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
   public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View view) {
      // The lookup's description names both the field and onClick, so an error message points at
      // both.
      View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
      LinearLayout backLayout = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      backView.setOnClickListener(new FeedbackClickListener(this, activity));
      // The title id is taken from butterknife.R rather than the app's R.
      activity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
      TextView rightBtnText = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
      LinearLayout publicTitleLayout = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
      View gnjyView = Utils.findRequiredView(view, R.id.tv_gnjy, "field 'tvGnjy' and method 'onClick'");
      activity.tvGnjy = Utils.castView(gnjyView, R.id.tv_gnjy, "field 'tvGnjy'", TextView.class);
      // Each tab gets its own listener class instead of one shared listener.
      gnjyView.setOnClickListener(new FeedbackTapListener(this, activity));
      View gnycView = Utils.findRequiredView(view, R.id.tv_gnyc, "field 'tvGnyc' and method 'onClick'");
      activity.tvGnyc = Utils.castView(gnycView, R.id.tv_gnyc, "field 'tvGnyc'", TextView.class);
      gnycView.setOnClickListener(new FeedbackGnycClickListener(this, activity));
      View qtView = Utils.findRequiredView(view, R.id.tv_qt, "field 'tvQt' and method 'onClick'");
      activity.tvQt = Utils.castView(qtView, R.id.tv_qt, "field 'tvQt'", TextView.class);
      qtView.setOnClickListener(new FeedbackQtClickListener(this, activity));
      activity.etProblem = Utils.findRequiredViewAsType(view, R.id.et_problem, "field 'etProblem'", EditText.class);
      activity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
      // The grid must be the custom FeedbackGridView type, or the typed lookup throws.
      activity.mGridView = Utils.findRequiredViewAsType(view, R.id.mGridView, "field 'mGridView'", FeedbackGridView.class);
      View submitView = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
      TextView submitText = Utils.castView(submitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
      // Submit is looked up and cast only for the check; the activity receives it through the
      // listener.
      submitView.setOnClickListener(new FeedbackSubmitClickListener(this, activity));
   }

   /**
    * Nothing is cleared here, so the activity keeps its fields and the listeners stay attached.
    */
   @Override
   public void unbind() {
   }
}
