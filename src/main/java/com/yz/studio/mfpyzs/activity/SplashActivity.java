/*
 * Launch screen that locks portrait, applies the theme, registers with EventBus and sends the user
 * on to MainActivity. When the "isEntry_Pre" flag is set, onCreate starts the boot and anchor
 * queries and onStart schedules the delayed entry. A GoMainActivityEvent runs those same three
 * steps whatever the flag says. Each launch also compares a stored day string with today (GMT+8);
 * on the first launch of a day, "0" activity statuses become "2" and the coupon display count is
 * reset. All three subscriptions are disposed in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.GoMainActivityEvent;

import app.ui.listener.SplashBootConsumer;
import app.ui.listener.SplashConfigConsumer;
import app.ui.listener.SplashConfigSuccessCallback;
import app.ui.listener.SplashDataErrorCallback;
import app.ui.listener.SplashDelayObservable;
import app.ui.listener.SplashErrorConsumer;
import app.net.api.ApiClient;
import app.util.ToastUtils;

import common.util.PrefUtils;
import app.common.JsonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {
   public ImageView imgPy;
   public FrameLayout frameLayout;
   public LinearLayout linearBottom;

   public Disposable disposable;
   public Disposable configSubscription;
   /**
    * Holds at most one pending delayed entry, because startDelayedEntry disposes the old one
    * before replacing it.
    */
   private Disposable delayDisposable;

   public int visitCount = 0;

   // Used by the listener classes to leave the splash screen
   public static void proceedToMain(SplashActivity activity) {
      activity.openMainActivity();
   }

   /**
    * Keeps the boot query's subscription in disposable so onDestroy can cancel it.
    */
   public final void loadAppData() {
      disposable = ApiClient.getInstance().queryAppBootup().subscribe(new SplashConfigConsumer(this), new SplashDataErrorCallback(this));
   }

   /**
    * Kept separately from the boot query so both can run at once and both can be cancelled.
    */
   public final void loadUserConfig() {
      configSubscription = ApiClient.getInstance().queryTtsAnchors().subscribe(new SplashConfigSuccessCallback(this), new SplashErrorConsumer(this));
   }

   public final void openMainActivity() {
      // Each permission result posts GoMainActivityEvent and so schedules the hop again; only the
      // first one to run opens the main screen.
      if (isFinishing()) {
         return;
      }
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
      finish();
   }

   /**
    * The source built by SplashDelayObservable runs on an io thread and its result reaches
    * SplashBootConsumer on the main thread, where starting an activity is allowed.
    */
   public final void startDelayedEntry() {
      if (delayDisposable != null) {
         delayDisposable.dispose();
      }
      delayDisposable = Observable.create(new SplashDelayObservable(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashBootConsumer(this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Block orientation changes
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      // Apply the theme before setting the layout
      setTheme(R.style.AppTheme);
      setContentView(R.layout.activity_splash);
      // Register the EventBus, etc
      EventBus.getDefault().register(this);
      // Binding needs the layout set above, or imgPy, frameLayout and linearBottom stay null.
      ButterKnife.bind(this);
      PrefUtils.setStatusBar(this, true, R.color.colorWhite);
      androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      if (PrefUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false)) {
         // Glide caches the decoded image on disk as a resource.
         RequestBuilder requestBuilder = (RequestBuilder) JsonUtils.loadDrawable(R.drawable.peiyin, Glide.with(this));
         requestBuilder = (RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
         requestBuilder.into(imgPy);

         // The container and bottom bar are shown only when visitCount is at least 5 and all three
         // ToastUtils checks return false; in every other case only the image shows.
         if (visitCount >= 5 && !ToastUtils.isLoggedIn() && !ToastUtils.isNetworkAvailable() && !ToastUtils.isVip()) {
            imgPy.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            linearBottom.setVisibility(View.VISIBLE);
         } else {
            imgPy.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            linearBottom.setVisibility(View.GONE);
         }
      }

      // Compare the user's last visit date with today
      String strLastTime = PrefUtils.getString(BaseApplication.appContext, "lastTimeInApp", "");
      Calendar cal = Calendar.getInstance();
      // A fixed zone makes the day boundary the same whatever the device's time zone is.
      cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

      int year = cal.get(Calendar.YEAR);
      int month = 1 + cal.get(Calendar.MONTH);  // Month value is 0-based
      int day = cal.get(Calendar.DAY_OF_MONTH);

      String strTime = JsonUtils.concat(String.valueOf(year), String.valueOf(month), String.valueOf(day));
      // The stored value is empty on the very first launch, so that launch always counts as a new
      // day.
      if (!strLastTime.equals(strTime)) {
         // User hasn't visited yet today
         String purChaseStatus = PrefUtils.getString(BaseApplication.appContext, "appActive", "");

         String purChaseStatus2 = PrefUtils.getString(BaseApplication.appContext, "userActive", "");

         // Only the value "0" is changed; any other stored value is left as it is.
         if ("0".equals(purChaseStatus)) {
            PrefUtils.putString(BaseApplication.appContext, "appActive", "2");
         }

         if ("0".equals(purChaseStatus2)) {
            PrefUtils.putString(BaseApplication.appContext, "userActive", "2");
         }

         // Reset the coupon display count
         PrefUtils.putInt(BaseApplication.appContext, "showCouponTimes", 0);
      }

      // Update the user's last visit date to the latest date
      PrefUtils.putString(BaseApplication.appContext, "lastTimeInApp", strTime);

      // The queries start here, while the delayed hop is scheduled in onStart, which runs after
      // onCreate.
      if (PrefUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false)) {
         loadAppData();
         loadUserConfig();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      if (disposable != null && !disposable.isDisposed()) {
         disposable.dispose();
      }

      if (configSubscription != null && !configSubscription.isDisposed()) {
         configSubscription.dispose();
      }

      if (delayDisposable != null && !delayDisposable.isDisposed()) {
         delayDisposable.dispose();
      }

      // This clears sticky events of every type on the default bus, not only those this screen
      // posted.
      EventBus.getDefault().removeAllStickyEvents();
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onStart() {
      super.onStart();
      if (PrefUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false)) {
         // onStart runs again on each return to the foreground, and each run replaces the pending
         // delayed entry with a new one.
         startDelayedEntry();
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void toMakeFragment(GoMainActivityEvent event) {
      loadAppData();
      loadUserConfig();
      startDelayedEntry();
   }
}
