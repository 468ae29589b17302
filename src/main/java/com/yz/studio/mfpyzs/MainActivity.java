/*
 * Hosts the app's five-tab home screen and coordinates start-up and cross-screen requests.
 * onCreate binds views, builds the tab pager, then starts network calls (coupon, update info,
 * notice, optional Xiaomi login) and device-identifier collection, keeping each subscription in a
 * field so onDestroy can dispose it. Other parts of the app reach it through EventBus events
 * handled on the main thread, and handler classes call back through the public and static helpers
 * at the bottom. Coupon, update and customer-service dialogs are built here from values that
 * handlers or stored app configuration provide.
 */
package com.yz.studio.mfpyzs;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSSClient;
import com.android.peiyin.mfpyzs.R;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.google.android.material.tabs.TabLayout;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.AppCfgBean;
import com.yz.studio.mfpyzs.bean.event.LoginXiaoMiEvent;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.event.ShowExampleBean;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.dialog.CouponDialog;
import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;
import com.yz.studio.mfpyzs.fragment.HomeFragment;
import com.yz.studio.mfpyzs.fragment.MineFragment;
import com.yz.studio.mfpyzs.fragment.SpeakerFragment;
import com.yz.studio.mfpyzs.fragment.ToolFragment;
import com.yz.studio.mfpyzs.fragment.WorksFragment;
import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment;
import com.yz.studio.mfpyzs.viewpager.NoSlidingViewPager;

import app.main.handlers.CouponDialogListener;
import app.main.handlers.CouponListHandler;
import app.main.handlers.CouponPromptErrorHandler;
import app.main.handlers.CouponQueryErrorHandler;
import app.main.handlers.CouponQueryHandler;
import app.main.handlers.CouponReceiveHandler;
import app.main.handlers.CustomerQyServiceDialogListener;
import app.main.handlers.CustomerServiceDialogListener;
import app.main.handlers.DeviceInfoErrorHandler;
import app.main.handlers.DeviceInfoHandler;
import app.main.handlers.InfoLogCallback;
import app.main.handlers.LoginErrorHandler;
import app.main.handlers.LoginHandler;
import app.main.handlers.NoticeErrorHandler;
import app.main.handlers.NoticeHandler;
import app.main.handlers.OssSignerProvider;
import app.main.handlers.PermissionCheckTask;
import app.main.handlers.ProgressErrorHandler;
import app.main.handlers.ResultCheckHandler;
import app.main.handlers.TabSelectedListener;
import app.main.handlers.UpdateDialogListener;
import app.main.handlers.UpdateErrorHandler;
import app.main.handlers.UpdateInfoHandler;
import app.ui.adapter.FragmentListPagerAdapter;
import app.net.api.ApiClient;
import com.dubbing.app.common.util.ActivityStack;
import app.main.handlers.util.AppVersionUtils;
import app.util.FileUtils;
import app.util.LogUtils;
import app.main.handlers.util.SignCallbackProvider;
import app.util.ToastUtils;
import app.util.XiaomiUtils;

import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields are filled by MainActivity_ViewBinding when ButterKnife.bind runs, so they are null
 * until then.
 */
public class MainActivity extends BaseActivity {

    public TextView tvRightBtn;
    public RelativeLayout rlRightBtn;
    public LinearLayout llPublicTitle;
    public NoSlidingViewPager viewPager;
    public TabLayout tabLayout;
    public TextView title;

    /**
     * Only created inside onDestroy, and shut down and nulled there.
     */
    public ExecutorService executorService;
    /**
     * Shared by the Xiaomi login call and reportDeviceInfo; each assignment replaces the previous
     * reference, so onDestroy disposes only the latest one directly.
     */
    public Disposable disposable;
    public Disposable noticeDisposable;
    public Disposable couponDisposable;
    public Disposable configDisposable;
    /**
     * Disposing this in onDestroy also cancels earlier coupon queries whose couponDisposable
     * reference was later overwritten.
     */
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Index i of tabTitles and tabIcons describes tab i, and must follow the order fragments are
     * added in onCreate.
     */
    public final int[] tabTitles = new int[] {
        R.string.main_tab_home, R.string.main_tab_speaker, R.string.main_tab_works,
        R.string.main_tab_tool, R.string.main_tab_mine
    };
    public final int[] tabIcons = new int[] {
        R.drawable.main_tab_home_selector, R.drawable.main_tab_speaker_selector,
        R.drawable.main_tab_works_selector, R.drawable.main_tab_tools_selector,
        R.drawable.main_tab_mine_selector
    };
    /**
     * Order is home, speaker, works, tool, mine; toWorkFragment relies on index 1 being speaker
     * and index 2 being works.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 means none yet.
     */
    public long lastBackTime = 0;
    public FragmentManager fragmentManager;
    public SpeakerFragment speakerFragment;
    public ClassifyFragment classifyFragment;
    public XiaomiUtils loginHelper;
    public CouponDialog couponDialog;

    public void onClick() {
        TutorialActivity.start(this);
    }

    /**
     * Sticky events posted before this activity existed are delivered during register on the main
     * thread, so ButterKnife binding and fragmentManager must be set before it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        EventBus.getDefault().register(this);

        llPublicTitle.setVisibility(View.VISIBLE);
        rlRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("? 新手教程");
        title.setText(R.string.main_tab_home);
        llPublicTitle.setBackgroundResource(R.color.colorWhite);
        // Clears loginSourceType on every creation of this screen.
        PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
        // initFragments
        speakerFragment = new SpeakerFragment();
        speakerFragment.setArguments(new Bundle());
        Fragment homeFragment = new HomeFragment();
        homeFragment.setArguments(new Bundle());
        // Adding order here fixes each fragment's page index.
        fragments.add(homeFragment);
        fragments.add(speakerFragment);
        Fragment worksFragment = new WorksFragment();
        worksFragment.setArguments(new Bundle());
        fragments.add(worksFragment);
        Fragment toolFragment = new ToolFragment();
        toolFragment.setArguments(new Bundle());
        fragments.add(toolFragment);
        Fragment mineFragment = new MineFragment();
        mineFragment.setArguments(new Bundle());
        fragments.add(mineFragment);
        FragmentListPagerAdapter fragmentListPagerAdapter =
            new FragmentListPagerAdapter(getSupportFragmentManager());
        fragmentListPagerAdapter.setFragments(fragments);
        // initTabLayout
        viewPager.setAdapter(fragmentListPagerAdapter);
        // Page changes select the matching tab; tab selection is handled separately by
        // TabSelectedListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        TabLayout tabLayout_ = tabLayout;
        LayoutInflater inflater = getLayoutInflater();
        int[] tabs = tabTitles;
        int[] icons = tabIcons;
        // Builds one custom tab per icon; tabTitles must be at least as long as tabIcons (both
        // hold 5 entries).
        for (int i = 0; i < icons.length; i++) {
            TabLayout.Tab tab = tabLayout_.newTab();
            // Inflated with no parent; the TabLayout attaches the view when the tab is added.
            View view = inflater.inflate(R.layout.item_main_menu, null);
            tab.setCustomView(view);
            TextView textView = view.findViewById(R.id.text_tab);
            ImageView imageView = view.findViewById(R.id.img_tab);
            textView.setText(tabs[i]);
            imageView.setImageResource(icons[i]);
            tabLayout_.addTab(tab);
        }

        // First of several independent requests; none waits for another.
        queryCoupon();
        // 初始化设备标识SDK
        SignCallbackProvider callbackProvider = new SignCallbackProvider(new InfoLogCallback(this));
        System.currentTimeMillis();
        // The return value is only logged; identifiers arrive later through the callback wrapped
        // by SignCallbackProvider.
        int initResult = MdidSdkHelper.InitSdk(this, true, callbackProvider);
        System.currentTimeMillis();
        Log.d(SignCallbackProvider.class.getSimpleName(), "return value: " + String.valueOf(initResult));
        // Runs the permission-gated device-ID path immediately, without waiting for the SDK
        // callback above.
        fetchDeviceIds();

        configDisposable = ApiClient.getInstance().getUpdateInfo().subscribe(new UpdateInfoHandler(this),
            new UpdateErrorHandler(this));

        // Endpoint comes from preferences, with a fixed default when none is stored.
        String ossEndpoint = PrefUtils.getString(BaseApplication.appContext, "ossEndpoint",
            "http://oss.example/");
        OssSignerProvider signerProvider = new OssSignerProvider(this);
        // Replaces the application-wide ossClient each time this activity is created.
        BaseApplication.ossClient = new OSSClient(getApplicationContext(), ossEndpoint,
            signerProvider);
        FileUtils.init();
        // 小米sdk登录
        if (XiaomiUtils.isXiaomi()) {
            loginHelper = new XiaomiUtils(this);
            MiCommplatform.getInstance()
                .setToastDisplay(false);
            String uid = PrefUtils.getString(BaseApplication.appContext, "miUid", "");
            String sessionId = PrefUtils.getString(BaseApplication.appContext, "miSessionId", "");
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(sessionId)) {
                disposable =
                    ApiClient.getInstance().loginXiaomi(uid, sessionId).subscribe(new ResultCheckHandler(this));
                pendingDisposables.add(disposable);
            }
        }
        noticeDisposable =
            ApiClient.getInstance().getNotice().subscribe(new NoticeHandler(this), new NoticeErrorHandler(this));
    }

    /**
     * The permission task is submitted before shutdown; shutdown() lets already-submitted tasks
     * finish, so it still runs after the activity is gone. The Thread object is used only as a
     * Runnable and is not started itself.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(new Thread(new PermissionCheckTask(this)));
        // Each field is disposed only if set and still live; re-disposing would be harmless, but
        // null fields would throw.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (couponDisposable != null && !couponDisposable.isDisposed()) {
            couponDisposable.dispose();
        }
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }
        pendingDisposables.dispose();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
        // Removes every sticky event in the default bus, not only those this activity consumed, so
        // none replays into a later MainActivity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * loginHelper is assigned only on Xiaomi devices in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessage(LoginXiaoMiEvent event) {
        loginHelper.login();
    }

    /**
     * Sticky, so the last PubEventBus posted before registration is delivered on register.
     * "close_home_coupon" counts a dismissal only when the dialog was showing, e.g.
     * showCouponTimes 0 becomes 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void activityFunc(
        PubEventBus pubEventBus) {
        if (pubEventBus == null) {
            return;
        }

        if ("query_coupon".equals(pubEventBus.getEventType())) {
            queryCoupon();
        } else if ("close_home_coupon".equals(pubEventBus.getEventType())) {
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
                int times = PrefUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0) + 1;
                PrefUtils.putInt(BaseApplication.appContext, "showCouponTimes", times);
            }
        }
    }

    /**
     * viewPager is bound in onCreate before register, so the null check covers events after views
     * are gone. "toLiveWorks" switches to works and then shows the enterprise service dialog only
     * when stored appcfg parses and its zrtype is "qywx"; a missing or unparseable config, empty
     * appcfg, empty zrtype or any other zrtype falls back to showCustomerService.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean toWorksBean) {
        String eventType = toWorksBean.getType();
        if (viewPager == null) {
            return;
        }
        if ("toWorks".equals(eventType)) {
            viewPager.setCurrentItem(2);
        } else if ("getDid".equals(eventType)) {
            fetchDeviceIds();
        } else if ("getAndroidId".equals(eventType)) {
            // Same check as fetchDeviceIds but without the READ_PHONE_STATE permission gate.
            AppVersionUtils.saveDeviceIds(this);
            String did = PrefUtils.getString(BaseApplication.appContext, "did", "");
            String bimei = PrefUtils.getString(BaseApplication.appContext, "bimei", "");
            LogUtils.log("MainActivity", "获取AndroidId  === did: ===" + did + ", === bimei: ===" + bimei);
            if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
                reportDeviceInfo();
            }
        } else if ("toLiveWorks".equals(eventType)) {
            // 切换Tab至“我的作品”
            viewPager.setCurrentItem(2);
            // appconfig holds JSON for AppBootupResponse2, whose appcfg field is itself a JSON
            // string for AppCfgBean.
            String appConfigStr = PrefUtils.getString(BaseApplication.appContext, "appconfig", "");
            AppBootupResponse2 appConfig =
                JsonUtils.fromJson(appConfigStr, AppBootupResponse2.class);
            if (appConfig == null) {
                showCustomerService();
                return;
            }
            String appConfigDetailStr = appConfig.getAppcfg();
            if (!TextUtils.isEmpty(appConfigDetailStr)) {
                AppCfgBean appcfg = JsonUtils.fromJson(appConfigDetailStr, AppCfgBean.class);
                if (appcfg != null) {
                    if (PrefUtils.isNotEmpty(appcfg.getZrtype())) {
                        if ("qywx".equals(appcfg.getZrtype())) {
                            String zrqyid = appcfg.getZrqyid();
                            String zrkfurl = appcfg.getZrkfurl();
                            CustomerQyServiceDialog customerQyServiceDialog =
                                new CustomerQyServiceDialog(this);
                            customerQyServiceDialog.setCancelableFlag(true);
                            customerQyServiceDialog.setOnClickBottomListener(
                                new CustomerQyServiceDialogListener(
                                    this, zrqyid, zrkfurl
                                )
                            );
                            customerQyServiceDialog.show();
                        } else {
                            showCustomerService();
                        }
                    } else {
                        showCustomerService();
                    }
                } else {
                    showCustomerService();
                }
            } else {
                showCustomerService();
            }
        } else if ("toSpeakerPage".equals(eventType)) {
            // 切换Tab至第二页（SpeakerFragment）
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Each event adds a new ClassifyFragment into R.id.framelayout over the pager; nothing is put
     * on the back stack, and classifyFragment keeps only the newest instance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void showExampleClassify(
        ShowExampleBean showExampleBean) {
        if (showExampleBean == null) {
            return;
        }
        ArrayList<String> classify = showExampleBean.getTabList();
        int position = showExampleBean.getTabPosition();
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("classifyList", classify);
        fragment.setArguments(bundle);
        classifyFragment = fragment;
        fragmentManager.beginTransaction()
            .add(R.id.framelayout, classifyFragment)
            .commit();
    }

    /**
     * Exit needs two presses within 2000 ms. Example: press at 10000 with lastBackTime 0 gives
     * 10000 > 2000, so the prompt shows and lastBackTime becomes 10000; a press at 11500 gives
     * 1500, so every activity is finished. super.onBackPressed is never called.
     */
    @Override public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackTime) > 2000) {
            ToastUtils.show("再按一次退出");
            lastBackTime = currentTime;
        } else {
            // Finishes every tracked activity that is not already finishing, including this one if
            // it is in ActivityStack.activities.
            for (Activity activity : ActivityStack.activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Also called again on "query_coupon" events; the subscription is kept both in
     * couponDisposable and in pendingDisposables.
     */
    public final void queryCoupon() {
        couponDisposable =
            ApiClient.getInstance().queryCoupon().subscribe(new LoginHandler(this), new LoginErrorHandler(this));
        pendingDisposables.add(couponDisposable);
    }

    /**
     * Starts the launcher activity named in the ComponentName as a new task; if that app is not
     * installed the ActivityNotFoundException is caught and only printed.
     */
    public final void openWeChat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns without showing anything when appconfig is missing or does not parse; the dialog
     * shows wxhao as text and wxqrurl as a QR code image.
     */
    public final void showCustomerService() {
        String appConfigStr = PrefUtils.getString(BaseApplication.appContext, "appconfig", "");
        if (TextUtils.isEmpty(appConfigStr)) return;
        AppBootupResponse2 appConfig = JsonUtils.fromJson(appConfigStr, AppBootupResponse2.class);
        if (appConfig == null) return;
        String wxhao = appConfig.getWxhao();
        String wxqrurl = appConfig.getWxqrurl();
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(this);
        customerServiceDialog.setCancelableFlag(true);
        customerServiceDialog.setContent(wxhao);
        customerServiceDialog.setQrCodeUrl(wxqrurl);
        customerServiceDialog.setOnClickBottomListener(
            new CustomerServiceDialogListener(this, wxhao));
        customerServiceDialog.show();
    }

    /**
     * Collects MAC, network type, device, version, OAID, channel and IPv6 data, then uploads them
     * in one request. Every lookup that fails leaves an empty string (or 0 for the version code),
     * so the upload still happens.
     */
    public final void reportDeviceInfo() {
        String macAddress = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif == null || TextUtils.isEmpty(nif.getName())) continue;

                // Only the interface named wlan0 (any case) is read; the first one with a
                // non-empty hardware address ends the search.
                if ("wlan0".equalsIgnoreCase(nif.getName())) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null || macBytes.length <= 0) continue;

                    StringBuilder resSB = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X on a byte prints its unsigned value in two upper-case hex digits,
                        // so bytes 0x0A and 0xAB give "0A:AB:" before the trailing colon is
                        // removed.
                        resSB.append(String.format("%02X:", b));
                    }
                    if (resSB.length() > 0) {
                        resSB.deleteCharAt(resSB.length() - 1);
                    }
                    macAddress = resSB.toString();
                    break;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        // Codes: "1" Wi-Fi, "2" LTE while not roaming, "0" any other mobile case; stays empty with
        // no active network or another network type.
        String networkType = "";
        ConnectivityManager connectivityManager =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "1"; // wifi
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int networkMode = networkInfo.getSubtype();
                TelephonyManager telephonyManager =
                    (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (networkMode == TelephonyManager.NETWORK_TYPE_LTE
                    && !telephonyManager.isNetworkRoaming()) {
                    networkType = "2"; // 4G
                } else {
                    networkType = "0";
                }
            }
        }
        String brand = android.os.Build.BRAND;
        String model = android.os.Build.MODEL;
        PackageManager packageManager = this.getPackageManager();
        // Stays 0 if the package lookup throws.
        int versionCode = 0;
        try {
            versionCode =
                packageManager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String clientVersion = String.valueOf(versionCode);
        String oaid = PrefUtils.getString(BaseApplication.appContext, "OAID", "");
        String channel = AppVersionUtils.getChannel(BaseApplication.appContext);
        String ip6Value = "";
        InetAddress ip6Address = null;
        try {
            // Picks the first IPv6 address that is not wildcard, link-local or loopback, across
            // all interfaces in enumeration order.
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            // 取第一个非本地的 IPv6 地址
            search:
            while (nis.hasMoreElements()) {
                NetworkInterface networkInterface = nis.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (inetAddress instanceof Inet6Address) {
                        if ((inetAddress.isAnyLocalAddress()
                            || inetAddress.isLinkLocalAddress()
                            || inetAddress.isLoopbackAddress())) {
                            continue;
                        }
                        ip6Address = inetAddress;
                        break search;
                    }
                }
            }
            if (ip6Address != null) {
                String hostAddress = ip6Address.getHostAddress();
                // Strips a scope suffix, e.g. "2001:db8::1%wlan0" becomes "2001:db8::1"; index > 0
                // keeps a string that is only a suffix unchanged.
                int index = hostAddress.indexOf('%');
                if (index > 0) {
                    hostAddress = hostAddress.substring(0, index);
                }
                ip6Value = hostAddress;
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        // Positional arguments; the empty strings are fields this screen does not fill.
        disposable = ApiClient.getInstance()
            .uploadDeviceInfo("1", macAddress, "1", networkType, "", "", brand, model,
                clientVersion, "", "", "", "", "", "", oaid, channel, ip6Value)
            .subscribe(new DeviceInfoHandler(this),
                new DeviceInfoErrorHandler(this));
    }

    /**
     * Does nothing without READ_PHONE_STATE. After saveDeviceIds, the upload runs only when the
     * stored did is empty and bimei is not.
     */
    public final void fetchDeviceIds() {
        boolean granted = (ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        if (granted) {
            AppVersionUtils.saveDeviceIds(this);
            String did = PrefUtils.getString(BaseApplication.appContext, "did", "");
            String bimei = PrefUtils.getString(BaseApplication.appContext, "bimei", "");
            LogUtils.log("MainActivity", "=== did: ===" + did + ", === bimei: ===" + bimei);
            if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
                reportDeviceInfo();
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overwrites couponDisposable without adding it to pendingDisposables.
     */
    public final void requestAccountInfo(String productId, String orderId) {
        couponDisposable = ApiClient.getInstance()
            .getAccountInfo(productId, orderId)
            .subscribe(new CouponListHandler(this),
                new CouponPromptErrorHandler(this));
    }

    /**
     * token and orderType are passed to CouponQueryHandler for use once the configuration arrives.
     */
    public final void loadRemoteConfig(String token, String orderType) {
        couponDisposable = ApiClient.getInstance()
            .getRemoteConfig()
            .subscribe(new CouponQueryHandler(this, token, orderType),
                new CouponQueryErrorHandler(this));
    }

    /**
     * The dialog cannot be dismissed by the user in the usual way; the "close_home_coupon" event
     * in activityFunc closes it and bumps showCouponTimes.
     */
    public final void showCouponDialog(String couponName, String couponExp, String token,
        String orderType) {
        couponDialog = new CouponDialog(this);
        couponDialog.setCouponMoney(couponName);
        couponDialog.setCouponType(couponExp);
        couponDialog.setCloseMode(0);
        couponDialog.setDismissable(false);
        couponDialog.setOnClickBottomListener(
            new CouponDialogListener(this, token, orderType));
        couponDialog.show();
    }

    /**
     * apkType "2" makes the dialog non-closeable; any other value, including null, leaves it
     * closeable.
     */
    public final void showUpdateDialog(String apkType, String apkInfo, String apkUrl) {
        NewUpdateDialog updateDialog = new NewUpdateDialog(this);
        updateDialog.setConfirmText("立即升级");
        updateDialog.setUpdateType(apkType);
        updateDialog.setContent(apkInfo);
        updateDialog.setOnClickBottomListener(
            new UpdateDialogListener(this, apkUrl, updateDialog));
        if ("2".equals(apkType)) {
            updateDialog.setCloseable(false);
        } else {
            updateDialog.setCloseable(true);
        }
        updateDialog.show();
    }

    /**
     * The static wrappers below let handler classes holding a MainActivity reach its fields and
     * methods.
     */
    public static SpeakerFragment getSpeakerFragment(MainActivity activity) {
        return activity.speakerFragment;
    }

    public static void showUpdateDialogFor(MainActivity activity, String apkType, String apkInfo,
        String url) {
        activity.showUpdateDialog(apkType, apkInfo, url);
    }

    public static void requestAccountInfo(MainActivity activity, String productId, String orderId) {
        activity.requestAccountInfo(productId, orderId);
    }

    public static XiaomiUtils getLoginHelper(MainActivity activity) {
        return activity.loginHelper;
    }

    public static CouponDialog getCouponDialog(MainActivity activity) {
        return activity.couponDialog;
    }

    public static void launchWeChat(MainActivity activity) {
        activity.openWeChat();
    }

    public static void loadRemoteConfig(MainActivity activity, String token,
        String orderType) {
        activity.loadRemoteConfig(token, orderType);
    }

    public static void showCouponDialog(MainActivity activity, String couponName,
        String couponExp, String token, String orderType) {
        activity.showCouponDialog(couponName, couponExp, token, orderType);
    }

    /**
     * Shows a progress dialog before the request; CouponReceiveHandler or ProgressErrorHandler
     * receive the outcome.
     */
    public static void startOrder(MainActivity activity, String orderNo,
        String orderType) {
        activity.showProgressDialog("正在处理");
        activity.couponDisposable = ApiClient.getInstance()
            .receiveCoupon(orderNo, orderType)
            .subscribe(new CouponReceiveHandler(activity, orderType),
                new ProgressErrorHandler(activity));
    }
}
