/*
 * Collects a feedback report and submits it through ApiClient: a category ("1", "2" or "3"), a
 * problem text, a phone number and up to three gallery images. On submit the input is validated
 * first. With no images, requestFeedback is called at once with empty image strings. Otherwise
 * each selected path is uploaded and FeedbackUploadConsumer receives each result. Static helpers
 * read the stored fields and forward to requestFeedback. RxJava subscriptions are kept in
 * disposable and uploadDisposables, and both are disposed in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.utils.FeedbackGridView;

import app.ui.listener.FeedbackListener;
import app.ui.listener.FeedbackResultConsumer;
import app.ui.listener.FeedbackUploadConsumer;
import app.ui.adapter.SelectedPicAdapter;
import app.net.api.ApiClient;
import app.util.ToastUtils;
import app.common.JsonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
   public EditText etPhone;
   public EditText etProblem;
   public FeedbackGridView mGridView;
   public SelectedPicAdapter gridAdapter;
   public Disposable disposable;
   private final CompositeDisposable uploadDisposables = new CompositeDisposable();
   /**
    * Local paths of the chosen images; the gallery is opened with a limit of 3 minus its size, and
    * an empty list means submit skips uploading.
    */
   public List<String> imagePaths = new ArrayList();
   public List<String> imageUrls = new ArrayList();
   /**
    * Selected category, only ever set to "1", "2" or "3" by the tab clicks; the default "1" styles
    * the first tab in onCreate.
    */
   public String feedbackType = "1";
   public String phone;
   public String problem;
   public TextView title;
   public TextView tvGnjy;
   public TextView tvGnyc;
   public TextView tvQt;

   /**
    * Returns the live list itself, typed as a raw List.
    */
   public static List getImagePaths(FeedbackActivity activity) {
      return activity.imagePaths;
   }

   public static SelectedPicAdapter getGridAdapter(FeedbackActivity activity) {
      return activity.gridAdapter;
   }

   public static List<String> getImageUrls(FeedbackActivity activity) {
      return activity.imageUrls;
   }

   public static String getFeedbackType(FeedbackActivity activity) {
      return activity.feedbackType;
   }

   public static String getProblem(FeedbackActivity activity) {
      return activity.problem;
   }

   public static String getPhone(FeedbackActivity activity) {
      return activity.phone;
   }

   public static void start(Context context) {
      context.startActivity(new Intent(context, FeedbackActivity.class));
   }

   /**
    * The selected tab gets the dark selector background and white text, and the other two get the
    * gray shape and color_666. A value other than "1", "2" or "3" leaves every tab as it was.
    */
   public final void updateTabStyles() {
      if ("1".equals(this.feedbackType)) {
         this.tvGnjy.setBackgroundResource(R.drawable.bg_1a1a1a_6_selector);
         JsonUtils.setTextColor(this, R.color.colorWhite, this.tvGnjy);
         this.tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvGnyc);
         this.tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvQt);
      } else if ("2".equals(this.feedbackType)) {
         this.tvGnyc.setBackgroundResource(R.drawable.bg_1a1a1a_6_selector);
         JsonUtils.setTextColor(this, R.color.colorWhite, this.tvGnyc);
         this.tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvGnjy);
         this.tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvQt);
      } else if ("3".equals(this.feedbackType)) {
         this.tvQt.setBackgroundResource(R.drawable.bg_1a1a1a_6_selector);
         JsonUtils.setTextColor(this, R.color.colorWhite, this.tvQt);
         this.tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvGnyc);
         this.tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
         JsonUtils.setTextColor(this, R.color.color_666, this.tvGnjy);
      }

   }

   /**
    * Handles back, the three category tabs and submit; any other id is ignored.
    */
   public void onClick(View view) {
      switch(view.getId()) {
      case R.id.ll_back:
         this.finish();
         break;
      case R.id.tv_gnjy:
         this.feedbackType = "1";
         this.updateTabStyles();
         break;
      case R.id.tv_gnyc:
         this.feedbackType = "2";
         this.updateTabStyles();
         break;
      case R.id.tv_qt:
         this.feedbackType = "3";
         this.updateTabStyles();
         break;
      case R.id.tv_submit:
         // The texts are kept in fields, not locals, so getProblem and getPhone return what was
         // entered at the last submit.
         this.problem = this.etProblem.getText().toString();
         this.phone = this.etPhone.getText().toString();
         if (TextUtils.isEmpty(this.problem)) {
            ToastUtils.showToast("请输入您的反馈内容");
            return;
         }
         if (TextUtils.isEmpty(this.phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return;
         }
         // Checks run in order: empty problem, empty phone, then phone format. The first failure
         // shows a toast and stops the submit.
         if (!ToastUtils.isPhoneNumber(this.phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
         }
         // Without images, the three image arguments are sent as empty strings.
         if (this.imagePaths.size() == 0) {
            this.requestFeedback(this.feedbackType, this.problem, this.phone, "", "", "");
            break;
         }
         // upload each selected image before the feedback is sent
         for (String path : this.imagePaths) {
            // Each upload is also kept in uploadDisposables, so all of them are disposed in
            // onDestroy.
            this.disposable = ApiClient.getInstance().uploadImage(path).subscribe(new FeedbackUploadConsumer(this));
            // After the loop, disposable refers only to the last upload started; earlier uploads
            // are reachable through uploadDisposables.
            this.uploadDisposables.add(this.disposable);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The layout must be set before ButterKnife.bind, which looks the views up in it.
      this.setContentView(R.layout.activity_feedback);
      ButterKnife.bind(this);
      this.title.setText("意见反馈");
      this.gridAdapter = new SelectedPicAdapter(this);
      // The grid is given its adapter before the click listener is attached.
      this.mGridView.setAdapter(this.gridAdapter);
      this.mGridView.setOnItemClickListener((parent, itemView, position, id) -> {
         // the last cell opens the gallery for the remaining image slots
         if (position == parent.getChildCount() - 1 && this.imagePaths.size() != 3) {
            // Example: with one image already chosen, remaining is 3 - 1 = 2, so at most two more
            // can be picked in the gallery.
            int remaining = 3 - this.imagePaths.size();
            FunctionConfig functionConfig = new FunctionConfig.Builder().setMutiSelectMaxSize(remaining).build();
            // FeedbackListener receives the gallery result along with this activity.
            FeedbackListener callback = new FeedbackListener(this);
            // Opens PhotoSelectActivity for multi-select with request code 1. GalleryFinal itself
            // rejects a missing init, a zero limit, too many pre-selected photos or no SD card.
            GalleryFinal.openGalleryMuti(1, functionConfig, callback);
         }

      });
      // Applies the styling for the default category "1".
      this.updateTabStyles();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // All image uploads and the subscription currently held are disposed.
      this.uploadDisposables.dispose();
      Disposable disposable = this.disposable;
      // Skipped when no request was ever started, since disposable is then still null.
      if (disposable != null && !disposable.isDisposed()) {
         this.disposable.dispose();
      }

   }

   /**
    * Static entry point that forwards all six values unchanged to requestFeedback.
    */
   public static void sendFeedback(FeedbackActivity activity, String type, String content, String phone, String image1, String image2, String image3) {
      activity.requestFeedback(type, content, phone, image1, image2, image3);
   }

   public final void requestFeedback(String type, String content, String phone, String image1, String image2, String image3) {
      // The progress dialog is shown before subscribing; FeedbackResultConsumer handles the submit
      // response.
      this.showProgressDialog("正在反馈");
      // This subscription is held only in disposable, not in uploadDisposables; onDestroy disposes
      // it if it is still active.
      this.disposable = ApiClient.getInstance().submitFeedback(type, content, phone, image1, image2, image3).subscribe(new FeedbackResultConsumer(this));
   }
}
