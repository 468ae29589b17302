/*
 * Sets up process-wide state in onCreate and exposes it through static fields. The order matters:
 * contexts and SDK handles come first, then a default "qd" and a six-digit version code are
 * written, the database session is opened, and the IWXAPI instance is registered. Next, channel
 * JSON read from the installed APK may overwrite those preferences. After that, initUmeng builds
 * its channel from "qd", followed by GalleryFinal setup and, on matching devices, MiCommplatform.
 * The static block registers the refresh header and footer factories when the class loads, before
 * any layout is built.
 */
package com.yz.studio.mfpyzs.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.alibaba.sdk.android.oss.OSS;
import com.android.peiyin.mfpyzs.R;
import app.listener.RefreshFooterFactory;
import app.listener.RefreshHeaderFactory;
import app.listener.XiaomiInitListener;
import app.db.AppDaoMaster;
import app.db.AppDaoSession;
import app.main.handlers.util.AppVersionUtils;
import com.dubbing.app.common.util.InitDelegate;
import app.util.LogUtils;
import app.util.XiaomiUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import common.util.PrefUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.yz.studio.mfpyzs.dao.MyOpenHelper;


import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns it.
     */
    public static BaseApplication instance;

    /**
     * Created once in onCreate and kept for the life of the process.
     */
    public static AppDaoSession daoSession;

    // SDK 平台分配appID, 用于微信APP注册
    public static String wxAppId;

    public static OSS ossClient;

    public static Tencent tencent;

    public static IWXAPI wxApi;

    /**
     * Set at the start of onCreate; BaseActivity reads preference flags through it, so it is only
     * valid after that point.
     */
    public static Context appContext;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterFactory());
    }

    /**
     * Normally returns the instance stored by onCreate; only when called before then does it
     * construct a separate object.
     */
    public static BaseApplication getInstance() {
        if (BaseApplication.instance == null) {
            synchronized (BaseApplication.class) {
                if (BaseApplication.instance == null) {
                    BaseApplication.instance = new BaseApplication();
                }
            }
        }
        return BaseApplication.instance;
    }

    public void initStrictMode() {
        // A builder with no detections or penalties replaces any earlier VM policy, so no VM
        // policy checks are active afterwards.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    // 初始化友盟
    public void initUmeng() {
        String appChannel = "pyzs";
        String qd = PrefUtils.getString(appContext, "qd", "");
        // The channel is "pyzs" followed by the stored "qd"; for example, with "qd" equal to
        // "110615" the channel is "pyzs110615".
        appChannel = appChannel + qd;
        String um_appkey = getResources().getString(R.string.um_appkey);
        // 无论用户是否授权隐私政策，都要进行预初始化
        UMConfigure.preInit(BaseApplication.this, um_appkey, appChannel);
        // 先判断当前是否授权了
        boolean isEntry = PrefUtils.getBoolean(appContext, "isEntry", false);
        // Full analytics setup runs only after the same "isEntry" flag that BaseActivity checks
        // before showing the agreement dialog has been set.
        if (isEntry) {
            LogUtils.info("BaseApplication", "当前已经同意隐私政策了，准备初始化友盟！");
            UMConfigure.init(BaseApplication.this, um_appkey, appChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            // 为方便获取上下文环境，这里注入当前app对应的ApplicationContext环境
            PrefUtils.context = BaseApplication.this;
            // 关闭友盟日志
            UMConfigure.setLogEnabled(false);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate touches
        // any class they contain.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Both statics are set first because later steps, such as the preference writes and
        // initUmeng, use appContext.
        instance = BaseApplication.this;
        RxFFmpegInvoke.getInstance().setDebug(false);
        tencent = Tencent.createInstance(getResources().getString(R.string.qq_app_id), this, null);
        String authInfo = getResources().getString(R.string.authinfo);
        wxAppId = getResources().getString(R.string.wx_appid);
        // Written on every start, so "qd" keeps this value unless the channel JSON below supplies
        // a different one.
        PrefUtils.putString(this, "qd", "110615");
        try {
            String version = AppVersionUtils.getVersionName(this);
            String[] vno = version.split("\\.");
            // Each part is padded to two digits, so "1.2.3" becomes "010203" and "1.100.3" becomes
            // "0110003". Fewer than three parts, or a non-numeric part, throws; the exception is
            // logged and the previous stored value is kept.
            String newVerCode = String.format("%02d%02d%02d", Integer.parseInt(vno[0]), Integer.parseInt(vno[1]), Integer.parseInt(vno[2]));
            PrefUtils.putString(this, "appVersionCode", newVerCode);
        } catch (Exception e) {
            LogUtils.error("BaseApplication", "初始化默认版本信息异常：" + e.getMessage());
        }
        // getWritableDatabase creates or upgrades "mfpyzs.db" on the main thread during startup.
        SQLiteDatabase writableDatabase = new MyOpenHelper(BaseApplication.this, "mfpyzs.db").getWritableDatabase();
        AppDaoMaster daoMaster = new AppDaoMaster(writableDatabase);
        // A new AppDaoMaster is built on each call, but a session is only created when none exists
        // yet.
        if (daoSession == null) {
            daoSession = daoMaster.newSession();
        }
        initStrictMode();
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        // The API is created with signature checking on and then registered under the same app id.
        wxApi.registerApp(wxAppId);

        //获取渠道参数
        try {
            ApplicationInfo appInfo = getApplicationInfo();
            if (appInfo != null) {
                // sourceDir is the path of the installed APK, and PrefUtils.readChannelJson reads
                // the channel data from that file.
                String sourceFile = appInfo.sourceDir;
                File souceFile = new File(sourceFile);
                Map<String, String> resultData;
                try {
                    String jsonStr = PrefUtils.readChannelJson(souceFile);
                    if (jsonStr != null) {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        Iterator<String> iterator = jsonObj.keys();
                        resultData = new HashMap<String, String>();
                        String key = null;
                        String value = null;
                        // Copies every key, with getString turning non-string values into strings;
                        // a JSONException on any key discards the whole map.
                        while (iterator.hasNext()) {
                            key = iterator.next().toString();
                            value = jsonObj.getString(key);
                            resultData.put(key, value);
                        }
                    } else {
                        resultData = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    resultData = null;
                }

                if (resultData != null) {
                    // Wrapping the map again lets optString return "" for missing keys, which the
                    // isEmpty checks skip; for example, {"channel":"abc"} updates only "qd".
                    JSONObject json = new JSONObject(resultData);
                    String channel = json.optString("channel");
                    String tag = json.optString("py_pid");
                    String vcode = json.optString("py_ver");

                    if (!TextUtils.isEmpty(tag)) {
                        PrefUtils.putString(appContext, "pyParentId", tag);
                    }
                    if (!TextUtils.isEmpty(channel)) {
                        PrefUtils.putString(appContext, "qd", channel);
                    }
                    if (!TextUtils.isEmpty(vcode)) {
                        PrefUtils.putString(appContext, "appVersionCode", vcode);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 初始化友盟
        initUmeng();

        // 构建配置并保存为全局实例
        FunctionConfig.Builder configBuilder = new FunctionConfig.Builder();
        configBuilder.setEnableCamera(true);
        configBuilder.setEnableEdit(true);
        configBuilder.setEnableCrop(true);
        configBuilder.setEnableRotate(true);
        configBuilder.setCropSquare(true);
        configBuilder.setEnablePreview(true);
        FunctionConfig config = configBuilder.build();
        InitDelegate delegate = new InitDelegate();
        CoreConfig.Builder setupBuilder = new CoreConfig.Builder(getBaseContext(), delegate, ThemeConfig.DARK);
        setupBuilder.setFunctionConfig(config);
        CoreConfig setup = setupBuilder.build();
        // Stores the configuration globally, with camera, edit, square crop, rotate and preview
        // turned on and a dark theme.
        GalleryFinal.init(setup);

        // Runs only when XiaomiUtils reports a matching device; XiaomiInitListener receives the
        // result of the Init call.
        if (XiaomiUtils.isXiaomi()) {
            MiAppInfo info = new MiAppInfo();
            info.setAppId("YOUR_MI_APP_ID");
            info.setAppKey("YOUR_MI_APP_KEY");
            MiCommplatform.Init(this, info, new XiaomiInitListener(this));
        }
    }
}
