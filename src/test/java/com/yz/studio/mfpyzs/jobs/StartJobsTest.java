/*
 * Each test boots the app under Robolectric against the local DubServer backend, which is started
 * once for the class, and drives the start, consent, main-screen, update, coupon, customer-service
 * and banner flows by clicking real views. It then checks stored preferences, shown dialogs,
 * toasts and started-activity intents. AppStart supplies launching, looper idling, polling (until)
 * and activity creation from intents. The helpers next, awaitCoupon, banner and first all wait
 * through AppStart.until, so backend replies and posted work have landed before any assertion.
 * Started-activity intents form one app-wide queue that next consumes, discarding entries of other
 * types as it goes.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.SplashActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.UpdateActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;
import com.yz.studio.mfpyzs.dialog.AgreementDialog;
import com.yz.studio.mfpyzs.dialog.AgreementPerDialog;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;
import com.yz.studio.mfpyzs.dialog.CouponDialog;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.HomeFragment;
import com.yz.studio.mfpyzs.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.net.api.ApiClient;
import common.util.PrefUtils;
import dubserver.DubServer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The start and the main screen, from the app's start on the backend stand-in. Native
 * graphics: saving the QR code decodes the image the way the gallery does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

    /**
     * One backend process serves every test in the class; stopBackend shuts it down after the last
     * test.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    /** Each test is a fresh start of the app: no subscribers left over from an earlier one. */
    @Before
    public void freshEventBus() throws Exception {
        // EventBus.getDefault() builds a new bus when this static field is null, so clearing it by
        // reflection drops every subscriber and sticky event left by an earlier test in the same
        // JVM.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void launchStoresBootConfigAndSpeakersThenOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // launch returns whichever activity the start flow ends on, so the type check below proves
        // the flow reached the main screen.
        Activity main = AppStart.launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(PrefUtils.getBoolean(app, "isEntry", false) && PrefUtils.getBoolean(app, "isEntry_Pre", false));
        // The boot config is kept as JSON, so it is parsed back here to compare its fields with
        // the separate preferences the app derived from it.
        AppBootupResponse2 config = new Gson().fromJson(PrefUtils.getString(app, "appconfig", ""), AppBootupResponse2.class);
        assertEquals("peiyin-kefu", config.getWxhao());
        assertEquals("wxdubstandin00001", BaseApplication.wxAppId);
        // The endpoint preference must equal the config's own value rather than a fixed string, so
        // it follows whatever the backend sends.
        assertEquals(config.getOssendpoint(), PrefUtils.getString(app, "ossEndpoint", ""));
        assertEquals("3", PrefUtils.getString(app, "featureNumber", ""));
        assertTrue(PrefUtils.getString(app, "zifubaoBeanListStr", "").contains("\"zfnum\":\"50000\""));
        // the whole speaker list the make screen looks works' speakers up in
        assertTrue(PrefUtils.getString(app, "speakerAllList", "").contains("\"zbid\":\"61958a02ae71ebf4\""));
        // a guest's account query answers its device record: no error toast
        assertTrue(AppStart.until(() -> PrefUtils.getString(app, "userrich", "").contains("\"viptype\":\"0\"")));
        // Robolectric resets toasts between tests, so null here means this start showed no toast
        // at all, including no error toast from the account query.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentRefusedClosesTheAppAgreedGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so the consent dialog is already showing when the
        // next line reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementDialog first = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertEquals("隐私保护说明", first.tvTitle.getText().toString());
        Spanned message = (Spanned) first.tvMessage.getText();
        // Clicking the first clickable span of the message stands in for the user tapping the
        // linked agreement text; its handler starts the web screen checked next.
        message.getSpans(0, message.length(), ClickableSpan.class)[0].onClick(first.tvMessage);
        Intent web = next(WebviewActivity.class);
        assertEquals("http://docs.example/user_agreement.html", web.getStringExtra("url"));

        // 不同意, then 退出应用 on the second ask: the screen closes, nothing is agreed, nothing loaded
        first.tvCancel.performClick();
        // The second ask is shown through posted work, so the looper must run before the latest
        // dialog is read.
        AppStart.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AgreementAgainDialog && !first.isShowing());
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefUtils.getBoolean(app, "isEntry", false));
        // An empty config shows the boot request never ran after the refusal.
        assertEquals("", PrefUtils.getString(app, "appconfig", ""));
        // Flushes anything the finishing splash screen posted, so it cannot affect the second
        // start.
        AppStart.idle();

        // Next start: 同意, then 不同意 on the permission explanation: the settings reminder; closing
        // it goes on to the main screen with the config loaded.
        SplashActivity splash2 = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // tv_sure on the fresh consent dialog is the agree button; the permission explanation
        // follows only after the looper runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppStart.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementPerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        AppStart.idle();
        // Both entry flags are already set once the permission explanation is refused, before the
        // reminder is closed.
        assertTrue(PrefUtils.getBoolean(app, "isEntry", false) && PrefUtils.getBoolean(app, "isEntry_Pre", false));
        AgreementTipDialog tip = (AgreementTipDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.img_close).performClick();
        assertFalse(tip.isShowing());
        // Closing the reminder must lead to the main screen; next fails the test by timing out if
        // no such intent is queued.
        next(MainActivity.class);
        assertTrue(splash2.isFinishing());
        assertTrue(PrefUtils.getString(app, "appconfig", "").contains("peiyin-kefu"));
    }

    @Test
    public void mainShellTabsNoticesDeviceAndDoubleBackExit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed device id lets the device report carry a known value in this test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        MainActivity main = (MainActivity) AppStart.launch();
        // the device is reported once and the backend's id kept
        assertTrue(AppStart.until(() -> !PrefUtils.getString(app, "did", "").isEmpty()));

        // Fragments are indexed by tab, so index 0 is the home tab and index 4 (used below) is the
        // mine tab.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertTrue(AppStart.until(() -> home.rlNotice.getVisibility() == View.VISIBLE));
        assertEquals("本地服务运行中，合成与作品仅保存在本机。", home.simpleMarqueeView.getText().toString());

        // Tabs are switched by clicking the tab's view as a user would; idle lets the pager and
        // title update before the checks.
        main.tabLayout.getTabAt(1).view.performClick();
        AppStart.idle();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("主播", main.title.getText().toString());
        main.tabLayout.getTabAt(4).view.performClick();
        AppStart.idle();
        assertEquals(4, main.viewPager.getCurrentItem());
        // The shared title bar is hidden on tab 4, which has its own header.
        assertEquals(View.GONE, main.llPublicTitle.getVisibility());
        MineFragment mine = (MineFragment) main.fragments.get(4);
        assertEquals("本地服务运行中，合成与作品仅保存在本机。", mine.simpleMarqueeView.getText().toString());
        main.tabLayout.getTabAt(0).view.performClick();
        AppStart.idle();
        // Back on tab 0 the right-hand button carries the tutorial label, and clicking it opens
        // TutorialActivity.
        assertEquals("? 新手教程", main.tvRightBtn.getText().toString());
        main.rlRightBtn.performClick();
        next(TutorialActivity.class);
        AppStart.idle();

        // The first back press only warns with a toast and keeps the screen; the immediate second
        // press finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updatePromptDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // 300 KiB of random bytes from a fixed seed (4) give the same file content on every run,
        // and it is later compared byte for byte.
        byte[] apk = new byte[300 * 1024];
        new Random(4).nextBytes(apk);
        // The backend is told to offer an update carrying these exact bytes before the app starts,
        // so the boot check finds it.
        DubServer.store().setUpdate("1", apk);
        AppStart.launch();
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof NewUpdateDialog));
        NewUpdateDialog prompt = (NewUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, prompt.imgClose.getVisibility());
        prompt.tvSure.performClick();
        // next returns the intent the prompt started; AppStart.start builds and runs the activity
        // from it.
        UpdateActivity update = (UpdateActivity) AppStart.start(next(UpdateActivity.class));
        assertTrue(AppStart.until(() -> update.downloaded));
        assertArrayEquals(apk, Files.readAllBytes(new File(update.apkPath).toPath()));
        assertEquals("100%", update.tvProgress.getText().toString());
        assertEquals("立即安装", update.btnDownload.getText().toString());
        // After the download the update screen itself starts the installer, so its own queue is
        // read here rather than the application's.
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads the app-private file through the app's provider
        assertEquals("content", install.getData().getScheme());
        // Reading through the content resolver proves the provider URI resolves to the downloaded
        // file.
        assertArrayEquals(apk, MineJobsTest.readAll(update.getContentResolver().openInputStream(install.getData())));
    }

    @Test
    public void failedApkDownloadIsOfferedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int closedPort;
        // Binding to port 0 on loopback gets a free port; closing the socket at once leaves that
        // port unused, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // an error page, then a refused connection
        for (String url : new String[] {ApiClient.BASE_URL + "files/missing.apk",
                "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort + "/update.apk"}) {
            // Each URL gets a fresh update screen; isAuto is set and nothing is tapped, so the
            // download must start by itself.
            UpdateActivity update = (UpdateActivity) AppStart.start(new Intent(app, UpdateActivity.class)
                    .putExtra("url", url).putExtra("isAuto", true));
            // The URL is the assertion message, so a failure names which of the two cases broke.
            assertTrue(url, AppStart.until(() -> "重新下载".equals(update.btnDownload.getText().toString())));
            assertFalse(update.downloaded);
            // A failed download must not hand anything to the installer.
            assertNull(shadowOf(update).getNextStartedActivity());
        }
    }

    @Test
    public void newUserClaimsTheHomeCouponAndGoesToVip() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000005");
        // the log-in brings the main screen back (singleTask): one main screen, one offer
        assertSame(main, AppStart.start(next(MainActivity.class)));
        CouponDialog offer = awaitCoupon();
        AppStart.idle();
        // Counting the dialogs that are still showing after idle proves a single offer, even if
        // the coupon query ran more than once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CouponDialog && d.isShowing()).count());
        assertEquals("新用户会员立减5元", offer.tvCouponType.getText().toString());
        offer.findViewById(R.id.btn_use).performClick();
        assertTrue(AppStart.until(() -> "恭喜您，领取成功".equals(ShadowToast.getTextOfLatestToast())));
        next(MyVipActivity.class);
        assertFalse(offer.isShowing());
        // the backend now lists it among the user's coupons
        assertEquals("c1001", first(ApiClient.getInstance().getRemoteConfig()).getModel().get(0).getYhqid());
    }

    @Test
    public void couponOfferClosedStaysAwayForTheDayOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) AppStart.launch();
        AppStart.logIn("13900000105");
        CouponDialog offer = awaitCoupon();
        // The give-up button is invisible on this offer.
        assertEquals(View.INVISIBLE, offer.tvGiveUp.getVisibility());
        offer.imgCancel.performClick();
        assertFalse(offer.isShowing());
        // Closing the offer is counted in showCouponTimes, which keeps it away for the rest of the
        // day.
        assertEquals(1, PrefUtils.getInt(app, "showCouponTimes", 0));
        AppStart.idle();

        // a later query that day (e.g. after another log-in) ends at the user's coupons, showing nothing
        EventBus.getDefault().postSticky(new PubEventBus("query_coupon", 0));
        // The disposable is captured so the wait can tell when a new query has replaced it.
        Disposable query = main.couponDisposable;
        // A new disposable that is already disposed means the second query ran and finished.
        assertTrue(AppStart.until(() -> main.couponDisposable != query && main.couponDisposable.isDisposed()));
        // The latest dialog still being the closed offer proves the second query showed nothing
        // new.
        assertEquals(offer, ShadowDialog.getLatestDialog());

        // the first start of the next day offers it again
        main.finish();
        // Overwriting the last-visit value with one that is not today's makes the next launch
        // count as a new day.
        PrefUtils.putString(app, "lastTimeInApp", "2000101");
        AppStart.launch();
        assertTrue(awaitCoupon() != offer);
    }

    @Test
    public void customerServicePopupCopiesTheWechatIdAndSavesTheQrCode() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        // what a paid human-dubbing order posts before it opens the main screen
        EventBus.getDefault().postSticky(new ToWorksBean("toLiveWorks"));
        AppStart.idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        CustomerServiceDialog service = (CustomerServiceDialog) ShadowDialog.getLatestDialog();
        service.findViewById(R.id.btn_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the backend's customer-service id on the clipboard and then starts
        // another app's launcher, checked below.
        assertEquals("peiyin-kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent wechat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat.getComponent().getClassName());

        // long press on the QR code: 保存图片 writes it to the gallery folder
        assertTrue(AppStart.until(() -> service.bitmapHolder[0] != null));
        service.img_wx.performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the long-press menu is the save action.
        shadowOf(menu).clickOnItem(0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "shy").listFiles();
        // Exactly one non-empty JPEG must appear in the shy folder under external storage.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void homeBannersOpenVipPageAndSpeakerTab() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The home banners come from the backend; all four must be loaded before the pages are
        // clicked.
        assertTrue(AppStart.until(() -> home.bannerList.size() == 4));
        // the carousel loops: page 1 shows the first banner (开通会员), page 2 the second (主播大全)
        home.banner.setCurrentItem(1, false);
        AppStart.idle();
        banner(home).performClick();
        next(MyVipActivity.class);

        home.banner.setCurrentItem(2, false);
        AppStart.idle();
        banner(home).performClick();
        AppStart.idle();
        // This banner switches the main pager to tab 1 and its title rather than starting a new
        // screen.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("主播", main.title.getText().toString());

        // 真人配音 asks before going to the app market; 活动详情 opens the stand-in's page
        home.banner.setCurrentItem(3, false);
        AppStart.idle();
        banner(home).performClick();
        // This banner opens a RemindDialog asking before leaving the app, and nothing is started
        // yet.
        assertEquals("前往下载", ((RemindDialog) ShadowDialog.getLatestDialog()).tvSure.getText().toString());
        home.banner.setCurrentItem(4, false);
        AppStart.idle();
        banner(home).performClick();
        // The page URL is fetched over HTTP, and the "\A" delimiter makes the Scanner read the
        // whole body as a single token.
        String page = next(WebviewActivity.class).getStringExtra("url");
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("新用户开通会员立减5元"));
        }
    }

    // ---- helpers ----

    /** The banner page on show. */
    static View banner(HomeFragment home) {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child.
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        // The holder is looked up by the pager's current adapter position; it is null if the page
        // was not laid out yet, which is why callers idle first.
        return pages.findViewHolderForAdapterPosition(home.banner.getCurrentItem()).itemView;
    }

    static CouponDialog awaitCoupon() throws Exception {
        // Both the type and isShowing are required, so a coupon dialog that was shown and already
        // closed does not count.
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return (CouponDialog) ShadowDialog.getLatestDialog();
    }

    /** The next activity the app started that is of the given type (others started before it are passed over). */
    static Intent next(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> found = new AtomicReference<>();
        // Each poll takes one intent off the app-wide queue and discards it unless its component
        // class matches the wanted type.
        assertTrue(AppStart.until(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found.set(intent);
            }
            // Once a match is stored the condition stays true, so the wait ends at the first
            // matching intent.
            return found.get() != null;
        }));
        return found.get();
    }

    /** The first reply of one of the app's backend calls. */
    static <T> T first(Observable<T> call) throws Exception {
        AtomicReference<T> reply = new AtomicReference<>();
        // Subscribing starts the call; the wait below ends as soon as any emission has been
        // stored.
        call.subscribe(reply::set);
        assertTrue(AppStart.until(() -> reply.get() != null));
        return reply.get();
    }
}
