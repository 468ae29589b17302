/*
 * Drives the human-dubbing order flow from a fresh app launch under Robolectric. Each test logs in
 * with a different phone number and walks from the home screen through the actor list, actor
 * detail, tips and text pages to the resources page, and from there to the pay page. The backend
 * that DubServer runs answers the app's API calls, and the tests read back what it stored through
 * the app's own ApiClient using fetch, status and download. opens is the common step: it clears
 * the recorded activity starts, taps, and waits, so the intent it returns is the one that tap
 * caused.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.peiyin.mfpyzs.R;
import com.android.yl.ggpys.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceActivity;
import com.yz.studio.mfpyzs.activity.LocalMusicActivity;
import com.yz.studio.mfpyzs.activity.PayLiveActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkResponse;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;
import com.yz.studio.mfpyzs.fragment.liveVoice.LiveVoiceFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.net.api.ApiClient;
import app.pay.PayCallbackManager;
import dubserver.DubServer;
import io.reactivex.Observable;

/** Human dubbing (order and pay), from the app's start on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveOrderJobsTest {

    /**
     * Runs once for the class, so every test talks to the same running backend and the orders it
     * has stored.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    /**
     * Runs before every test, so no test sees pay listeners registered by pages from an earlier
     * test.
     */
    @Before
    public void setUp() {
        freshStart();
    }

    /** Pay results reach only the pages of this test (the manager keeps its listeners statically). */
    static void freshStart() {
        PayCallbackManager.listeners.clear();
    }

    @Test
    public void actorIsChosenMusicUploadedAndTheOrderIsCreated() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000017");
        // Storage is marked mounted before the mp3 is written under the external storage
        // directory, so the app's storage checks find a usable card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // ffmpeg writes a real two-second sine tone. Its byte length is the reference for the
        // upload check at the end of the test.
        File song = tone(new File(Environment.getExternalStorageDirectory(), "海浪.mp3"));
        // On the way, reachResources also checks the actor's price and the empty-text toast.
        AddResourceActivity resources = reachResources(main, "这是一段需要真人老师来配音的广告文案");
        // The phone field comes pre-filled with the logged-in account's number.
        assertEquals("13900000017", resources.etPhone.getText().toString());

        // 背景音乐: the local music page finds the mp3; picking it uploads it to OSS
        Intent pick = opens(resources.findViewById(R.id.tv_add_bgmusic));
        LocalMusicActivity music = (LocalMusicActivity) AppStart.start(pick);
        // Waits until the music list has bound its first row. The picked row is position 0, so the
        // tone must be the first song listed.
        assertTrue(AppStart.until(() -> music.recyclerView.findViewHolderForAdapterPosition(0) != null));
        music.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not deliver activity results by itself. The music page's result code
        // and intent are handed back to the resources page along with the same intent it started,
        // so the result matches its request.
        shadowOf(resources).receiveResult(pick, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        // The music row appears only after the pick has been handled in the background, so the
        // test waits for it instead of checking at once.
        assertTrue(AppStart.until(() -> resources.linearBgmusic.getVisibility() == View.VISIBLE));
        assertEquals("海浪", resources.tvBgmusicName.getText().toString());

        // Submitting opens the pay page. Its wkid extra names the work that the backend created
        // from the text, phone and music.
        Intent pay = opens(resources.findViewById(R.id.tv_submit));
        assertEquals(PayLiveActivity.class.getName(), pay.getComponent().getClassName());
        QryLiveWorkResponse work = fetch(ApiClient.getInstance().queryWorkDetail(pay.getStringExtra("wkid"))).getModel();
        assertEquals("这是一段需要真人老师来配音的广告文案", work.getVoicetext());
        assertEquals("13900000017", work.getPhonenum());
        // The backend serves exactly as many bytes as the local file holds, so the upload arrived
        // whole.
        assertEquals(song.length(), download(work.getBgmusic()));
    }

    @Test
    public void textAndPhoneAreCheckedAndPriceIsPer100CharactersPlus100ForAVideo() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000117");
        // the actor list: the 高端 tab, then back out of the page
        ActivityController<LiveVoiceActivity> list = Robolectric.buildActivity(LiveVoiceActivity.class,
                opens(main.findViewById(R.id.linear_live))).setup();
        // pagerAdapter stays null until the actor categories have loaded.
        assertTrue(AppStart.until(() -> list.get().pagerAdapter != null));
        list.get().findViewById(R.id.tv_gd_anchor).performClick();
        // The 高端 tab is page 1 of the pager.
        assertEquals(1, list.get().viewPager.getCurrentItem());
        AppStart.idle();
        list.get().findViewById(R.id.ll_back).performClick();
        assertTrue(list.get().isFinishing());
        // The finished page is driven through pause, stop and destroy because it was built by hand
        // and nothing else would end its lifecycle.
        list.pause().stop().destroy();

        // Each append adds two characters, so the loop stops at 102. The substring then gives
        // exactly 101 characters, one more than a full block of 100.
        StringBuilder text = new StringBuilder();
        while (text.length() < 101) {
            text.append("配音");
        }
        AddResourceActivity resources = reachResources(main, text.substring(0, 101));

        // An empty phone field is refused first, then a seven-digit number, and only then is a
        // valid number entered.
        resources.etPhone.setText("");
        resources.findViewById(R.id.tv_submit).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        resources.etPhone.setText("1390000");
        resources.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        resources.etPhone.setText("13900000217");

        // 视频: the picker's pick gets a thumbnail, uploaded as the cover, then the video to OSS
        File video = new File(resources.getCacheDir(), "clip.mp4");
        // ffmpeg makes a real two-second 64×64 red clip, so the video upload has a real file to
        // send.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=64x64:d=2",
                video.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // Robolectric's MediaMetadataRetriever cannot read the file. The width, height and 2000 ms
        // duration are registered for its path so the app's checks get answers.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // A blank frame at 1,000,000 µs (one second in) is what the app receives when it asks for
        // a thumbnail, and it is uploaded as the cover.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1000000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        Intent picker = opens(resources.findViewById(R.id.tv_add_video));
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(video.getAbsolutePath()));
        // The picker's answer is a string list of file paths under the key selectItems.
        shadowOf(resources).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // hasVideo turns true only after the picked video has been processed.
        assertTrue(AppStart.until(() -> resources.hasVideo));
        PayLiveActivity pay = (PayLiveActivity) AppStart.start(opens(resources.findViewById(R.id.tv_submit)));
        assertEquals("101字", pay.tvTextNumber.getText().toString());
        // The price follows from the assertions here and in the next test. Five characters cost
        // ¥20, so each started block of 100 characters costs 20. Here 101 characters make 2
        // blocks, which is ¥40, plus ¥100 for the video gives ¥140.
        assertEquals("¥140", pay.tvAllPayMoney.getText().toString());
        QryLiveWorkResponse work = fetch(ApiClient.getInstance().queryWorkDetail(pay.wkid)).getModel();
        assertEquals(video.length(), download(work.getVideourl()));
        // The cover is only checked to be non-empty, since its size depends on how the blank frame
        // was encoded.
        assertTrue(download(work.getVideocover()) > 0);
    }

    @Test
    public void unpaidOrderStaysUnpaidAndAlipayCancelIsReported() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000018");
        PayLiveActivity pay = reachPay(main, "王老师你好");
        // Five characters fall inside one block of 100, so the price is ¥20.
        assertEquals("¥20", pay.tvAllPayMoney.getText().toString());
        assertEquals("5字", pay.tvTextNumber.getText().toString());

        // WeChat (the default): no WeChat app answers, the order is created and stays unpaid
        int toasts = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_pay).performClick();
        // orderNo is set once the backend has created the order.
        assertTrue(AppStart.until(() -> pay.orderNo != null));
        String wechatOrder = pay.orderNo;
        AppStart.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Status "0" is the backend's value for an order that has not been paid.
        assertEquals("0", status(wechatOrder));

        // Alipay: the stand-in answers "cancelled by the user", which is reported as "20"
        pay.findViewById(R.id.rb_alipay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // A second tap creates a second order, so the test waits for both a new order number and
        // the cancel toast.
        assertTrue(AppStart.until(() -> !wechatOrder.equals(pay.orderNo) && "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppStart.until(() -> "20".equals(status(pay.orderNo))));
    }

    @Test
    public void paidOrderIsPolledUntilPaidThenWorksOpen() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000118");
        PayLiveActivity pay = reachPay(main, "请帮我配音");
        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue(AppStart.until(() -> pay.orderNo != null));

        // WeChat reports success before the backend has the money: the page polls
        AppStart.start(wxPayAnswer(PayResp.ErrCode.ERR_OK));
        // queryCount proves at least one poll ran while the order was still unpaid.
        assertTrue(AppStart.until(() -> pay.queryCount >= 1));
        // Older recorded starts are cleared, so the next start peeked is the one caused by the
        // payment.
        shadowOf(pay).clearNextStartedActivities();
        // The order is marked paid directly in the backend's store, which ends the polling.
        DubServer.store().setPaid(pay.orderNo);
        assertTrue(AppStart.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // the sticky toLiveWorks reached the main screen: Works tab, customer-service pop-up
        assertEquals(2, ((MainActivity) main).viewPager.getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog);
    }

    // ---- helpers ----

    /** Home → 真人配音 → first actor → 立即制作 → 下一步 → text → 下一步: the resources page. */
    static AddResourceActivity reachResources(Activity main, String text) throws Exception {
        LiveVoiceActivity live = (LiveVoiceActivity) AppStart.start(opens(main.findViewById(R.id.linear_live)));
        assertTrue(AppStart.until(() -> live.pagerAdapter != null));
        AppStart.idle();
        // The first fragment holds the first actor category, and its row 0 is the actor that gets
        // opened.
        LiveVoiceFragment page = (LiveVoiceFragment) live.fragments.get(0);
        LiveSpeakerDetailActivity detail = (LiveSpeakerDetailActivity) AppStart.start(
                opens(page.recyclerView.findViewHolderForAdapterPosition(0).itemView));
        // The first actor's detail page shows a unit price of 20元, the same rate as the pay page's
        // ¥20 for up to 100 characters.
        assertEquals("20元", detail.tvPrice1.getText().toString());
        Activity tips = AppStart.start(opens(detail.findViewById(R.id.tv_make)));
        Activity textPage = AppStart.start(opens(tips.findViewById(R.id.tv_next)));
        // Tapping next with no text shows a toast and opens no page, so the text is entered only
        // after that check.
        textPage.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        ((EditText) textPage.findViewById(R.id.et_input)).setText(text);
        AppStart.idle();
        // A second tap, now with text, opens the resources page.
        return (AddResourceActivity) AppStart.start(opens(textPage.findViewById(R.id.tv_next)));
    }

    /**
     * Adds a single tap to reachResources: submitting with the pre-filled phone number and no
     * music or video opens the pay page.
     */
    static PayLiveActivity reachPay(Activity main, String text) throws Exception {
        AddResourceActivity resources = reachResources(main, text);
        return (PayLiveActivity) AppStart.start(opens(resources.findViewById(R.id.tv_submit)));
    }

    /** Taps the view and returns the intent of the page the app opens for it. */
    static Intent opens(View view) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing first means the wait below can only match a start caused by this tap.
        app.clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // AppStart.until keeps waiting while the app's background work runs, so starts that follow
        // a network reply are also caught.
        assertTrue(AppStart.until(() -> app.peekNextStartedActivity() != null));
        return app.getNextStartedActivity();
    }

    /**
     * ffmpeg writes a two-second 330 Hz tone to the given file. A non-zero exit fails the test.
     */
    static File tone(File out) throws Exception {
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=330:duration=2",
                out.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Size of what the backend serves at the url. */
    static long download(String url) throws Exception {
        // Bytes are counted one by one until read returns -1, so an empty body gives 0.
        try (InputStream in = new URL(url).openStream()) {
            long n = 0;
            while (in.read() >= 0) {
                n++;
            }
            return n;
        }
    }

    /**
     * Asks the backend for the order's status through the app's own queryOrder call.
     */
    static String status(String crgid) {
        return fetch(ApiClient.getInstance().queryOrder(crgid)).getModel().getStatus();
    }

    /** The first reply of one of the app's backend calls (delivered on the main looper). */
    static <T> T fetch(Observable<T> call) {
        // The reply arrives through a callback, so it is held in a reference that the wait can
        // read.
        AtomicReference<T> reply = new AtomicReference<>();
        // An error is only printed and leaves the reference null, so the wait below fails the
        // assertion instead of returning null.
        call.subscribe(reply::set, Throwable::printStackTrace);
        try {
            assertTrue(AppStart.until(() -> reply.get() != null));
        } catch (InterruptedException e) {
            // fetch declares no checked exceptions, so an interrupt is rethrown as an assertion
            // failure.
            throw new AssertionError(e);
        }
        return reply.get();
    }

    /**
     * What WeChat sends back to the app's WXPayEntryActivity after a payment (its message format:
     * the SDK's PayResp bundle plus the message check the SDK verifies). Test code only: no WeChat
     * app runs here, so nothing else ever answers a WeChat payment.
     */
    static Intent wxPayAnswer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // Only errCode is set, so the other PayResp fields keep their defaults when written to the
        // bundle.
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras, which the SDK reads back on the
        // receiving side.
        resp.toBundle(extras);
        // The content names the app's own WeChat app id. It is used both in the extras and in the
        // checksum below.
        String content = "weixin://sendresp?appid=" + com.yz.studio.mfpyzs.base.BaseApplication.wxAppId;
        // The same number goes in the extras and into the checksum call, so the two agree.
        int sdk = 0x27000d41;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // The explicit component sends the answer straight to the app's WXPayEntryActivity.
        return new Intent(app, WXPayEntryActivity.class).putExtras(extras);
    }
}
