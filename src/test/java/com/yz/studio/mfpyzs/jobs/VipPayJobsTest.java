/*
 * Drives the app's paid features end to end under Robolectric, against a local DubServer backend.
 * It covers VIP orders and a retention coupon, guest and permanent members, SVIP character packs,
 * a paid MP3 export, the bill list and invoices. Each test launches the app, logs in with its own
 * phone number, then clicks views and reads fields of the activities and dialogs that open. To
 * settle a payment, a test marks the order paid in the backend store before delivering a WeChat
 * success answer. The helpers at the end reach the Mine tab and VIP page and create a finished
 * recording through the app's own HTTP client.
 */
package com.yz.studio.mfpyzs.jobs;

import static com.yz.studio.mfpyzs.jobs.LiveOrderJobsTest.fetch;
import static com.yz.studio.mfpyzs.jobs.LiveOrderJobsTest.opens;
import static com.yz.studio.mfpyzs.jobs.LiveOrderJobsTest.status;
import static com.yz.studio.mfpyzs.jobs.LiveOrderJobsTest.wxPayAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.peiyin.mfpyzs.R;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.activity.CashBillActivity;
import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.activity.InvoiceDetailsActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkRequest;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.dialog.CouponDialog;
import com.yz.studio.mfpyzs.dialog.InvoiceDialog;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;
import com.yz.studio.mfpyzs.fragment.MineFragment;
import com.yz.studio.mfpyzs.fragment.WorksFragment;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import common.util.PrefUtils;
import dubserver.DubServer;
import okhttp3.Call;
import okhttp3.Response;

/** VIP, character packs, pay per export, bills and invoices, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VipPayJobsTest {

    /**
     * The backend is started once for the whole class rather than per test, and each test logs in
     * with a different phone number, so its orders belong to its own user.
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
     * Brings the app back to a fresh start before each test through LiveOrderJobsTest's helper.
     */
    @Before
    public void setUp() {
        LiveOrderJobsTest.freshStart();
    }

    @Test
    public void vipOrderIsCreatedUnpaidAndAPaidOrderShowsTheSuccessPicture() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000035");
        MyVipActivity vip = openVip(main);
        // A logged-in user with no membership sees the not-yet-member tip and the default plan's
        // ¥18.0 price.
        assertEquals("您还没有开通会员哦~", vip.tvUserTips.getText().toString());
        assertEquals("¥18.0", vip.tvTotalPrice.getText().toString());

        vip.findViewById(R.id.btn_open_vip).performClick();
        // tradeNo is set once the order request returns, so waiting on it ensures the order exists
        // on the backend before its status is read.
        assertTrue(AppStart.until(() -> vip.tradeNo != null));
        String order = vip.tradeNo;
        // first commit: VipOrderHandler reads the price with replace("", "") (a hidden string), so
        // "¥18.0" does not parse and the order ends in the request-failed toast before any payment
        assertTrue(AppStart.until(() -> "请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        // Status "0" is the unpaid state named in the test: the failed client flow must leave the
        // order unpaid.
        assertEquals("0", status(order));

        // The order of these two steps matters: the backend already holds the paid state when the
        // success answer is delivered.
        DubServer.store().setPaid(order);
        AppStart.start(wxPayAnswer(PayResp.ErrCode.ERR_OK));
        assertTrue(AppStart.until(() -> vip.imageDialog != null && vip.imageDialog.isShowing()));
        // The image dialog's type tells which picture is shown, and vipSuccess is the one expected
        // after a paid order.
        assertEquals("vipSuccess", vip.imageDialog.type);
    }

    @Test
    public void retentionCouponIsClaimedAndAppliesOnlyAboveItsThreshold() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000135");
        MyVipActivity vip = openVip(main);

        // first back press of a non-member: the retention coupon offer
        vip.findViewById(R.id.ll_back).performClick();
        // Checking the dialog's context ties the offer to this VIP page and not to a dialog left
        // over from an earlier screen.
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog
                && ((CouponDialog) ShadowDialog.getLatestDialog()).context == vip));
        assertEquals("限时挽留券", ((CouponDialog) ShadowDialog.getLatestDialog()).tvCouponType.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_use).performClick();
        assertTrue(AppStart.until(() -> "恭喜您，领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // Idling lets the claim finish and the dialog close, so the second back press, with the
        // offer already used, simply closes the page.
        AppStart.idle();
        vip.findViewById(R.id.ll_back).performClick();
        assertTrue(vip.isFinishing());

        // A new page reloads the user's coupons, so the claimed coupon now appears in the coupon
        // row.
        MyVipActivity again = openVip(main);
        assertTrue(AppStart.until(() -> again.linearCoupons.getVisibility() == View.VISIBLE));
        assertEquals("¥10元", again.tvCouponMoney.getText().toString());
        // ¥18 is not above the coupon's ¥45 threshold
        again.findViewById(R.id.img_select_coupon).performClick();
        // Worked case: the default plan's ¥18 is below the ¥45 threshold, so selecting the coupon
        // is refused with a toast and the total stays ¥18.0.
        assertEquals("优惠券需要满45.0元才能使用", ShadowToast.getTextOfLatestToast());
        assertEquals("¥18.0", again.tvTotalPrice.getText().toString());
        // the ¥128 plan: the coupon applies, here and on the backend's order
        again.recyclerView.scrollToPosition(2);
        AppStart.idle();
        // Scrolling first makes the third plan's view holder exist; without it,
        // findViewHolderForAdapterPosition can return null.
        again.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // ¥128 is above the ¥45 threshold, so the ¥10 coupon applies: 128 − 10 = 118.
        assertEquals("¥118.0", again.tvTotalPrice.getText().toString());
        AppStart.idle();
        again.findViewById(R.id.btn_open_vip).performClick();
        assertTrue(AppStart.until(() -> again.tradeNo != null));
        // The backend's order carries the same discounted amount, formatted with two decimals.
        assertEquals("118.00", fetch(ApiClient.getInstance().queryOrder(again.tradeNo)).getModel().getRmb());
    }

    @Test
    public void guestIsSentToLogInAndPermanentVipIsNotSoldAgain() throws Exception {
        Activity main = AppStart.launch();
        MyVipActivity guest = openVip(main);
        assertEquals("游客", guest.tvUserName.getText().toString());
        // opens returns the intent that a click starts; a guest is sent to login instead of
        // ordering, tagged with source type "3".
        Intent login = opens(guest.findViewById(R.id.btn_open_vip));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("3", login.getStringExtra("loginSourceType"));
        // Finishing the guest page means the next openVip builds a new page that reads the
        // logged-in user.
        guest.finish();

        String uid = AppStart.logIn("13900000235");
        // Membership type "4" is written straight into the store, and the page then shows the
        // permanent-member tip.
        DubServer.store().setVip(uid, "4", "2099-12-31 23:59:59");
        MyVipActivity vip = openVip(main);
        assertTrue(AppStart.until(() -> "普通VIP会员 永久免费".equals(vip.tvUserTips.getText().toString())));
        vip.findViewById(R.id.btn_open_vip).performClick();
        // A permanent member's tap is refused with a toast, checked right after the click without
        // waiting.
        assertEquals("您已是永久VIP", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        vip.findViewById(R.id.ll_back).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void svipBuysACharacterPack() throws Exception {
        Activity main = AppStart.launch();
        String uid = AppStart.logIn("13900000036");
        // Setting SVIP in the store makes the Mine tab, which re-reads status as it opens, show
        // the character-pack entry.
        DubServer.store().setSvip(uid, "11", "2099-12-31 23:59:59");
        MineFragment mine = mine(main);
        assertTrue(AppStart.until(() -> mine.llSvipTextNum.getVisibility() == View.VISIBLE));
        BuyTextNumActivity packs = (BuyTextNumActivity) AppStart.start(opens(mine.llSvipTextNum));
        assertEquals("请在超级会员有效期内购买使用(有效期至2099-12-31)", packs.tvUseTime.getText().toString());
        AppStart.idle();
        // Position 0 is the first pack: 10000 characters at ¥9.9, as the order sheet then
        // confirms.
        packs.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_buy).performClick();
        TextNumOrderDialog sheet = (TextNumOrderDialog) ShadowDialog.getLatestDialog();
        assertEquals("10000", sheet.tvTextNum.getText().toString());
        assertEquals("¥9.9", sheet.tvTotalPrice.getText().toString());

        // Alipay: the stand-in cancels, the order is reported cancelled
        AppStart.idle();
        // Alipay path: a cancelled payment gives the cancel toast, and the backend order moves to
        // status "20".
        sheet.findViewById(R.id.linear_ali_pay).performClick();
        AppStart.idle();
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppStart.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        // The cancelled number is kept because orderNo is replaced when the WeChat order is
        // created.
        String cancelled = sheet.orderNo;
        assertTrue(AppStart.until(() -> "20".equals(status(cancelled))));

        // WeChat: paid on the backend, WeChat answers success
        sheet.findViewById(R.id.linear_wx_pay).performClick();
        AppStart.idle();
        sheet.findViewById(R.id.tv_confirm).performClick();
        // A new orderNo, different from the cancelled one, signals that the second order exists,
        // so the right order is marked paid.
        assertTrue(AppStart.until(() -> !cancelled.equals(sheet.orderNo)));
        DubServer.store().setPaid(sheet.orderNo);
        AppStart.start(wxPayAnswer(PayResp.ErrCode.ERR_OK));
        assertTrue(AppStart.until(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast())));
        // Success also closes the order sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void finishedRecordingIsPaidForThenDownloaded() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000037");
        // tone writes an audio file into the cache, and its byte length is later compared with the
        // saved copy.
        File recording = LiveOrderJobsTest.tone(new File(main.getCacheDir(), "record.mp3"));
        // The recording is created on the server so that it shows up in the works list.
        createFinishedRecording(main, "成品录音", recording);
        ((MainActivity) main).tabLayout.getTabAt(2).view.performClick();
        AppStart.idle();
        // The works page is fragment index 2 of the main activity, and its first inner fragment
        // lists the TTS works.
        TtsWorkFragment works = (TtsWorkFragment) ((WorksFragment) ((MainActivity) main).fragments.get(2)).fragments.get(0);
        assertTrue(AppStart.until(() -> works.rlvWorks.findViewHolderForAdapterPosition(0) != null));

        // 导出 → MP3 → 下载到手机: a non-VIP pays ¥9.99 for it
        works.rlvWorks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_export).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_export_mp3).performClick();
        // In the export sheet, choosing MP3 and then download-to-phone yields the pay intent for a
        // non-VIP user.
        Intent toPay = opens(ShadowDialog.getLatestDialog().findViewById(R.id.ll_download_phone));
        PayActivity pay = (PayActivity) AppStart.start(toPay);
        assertEquals("9.99元", pay.tvGold.getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(AppStart.until(() -> pay.orderNo != null));
        AppStart.idle();
        // The export order starts unpaid until the backend store is told otherwise.
        assertEquals("0", status(pay.orderNo));

        DubServer.store().setPaid(pay.orderNo);
        AppStart.start(wxPayAnswer(PayResp.ErrCode.ERR_OK));
        assertTrue(AppStart.until(pay::isFinishing));
        // Robolectric does not hand results back between activities, so the pay page's result code
        // and intent are passed to main by hand; only then can main go on to save the file.
        assertEquals(301, shadowOf(pay).getResultCode());
        shadowOf(main).receiveResult(toPay, 301, shadowOf(pay).getResultIntent());
        File saved = new File(FileUtils.audioDir, "成品录音.mp3");
        // The download is complete once the saved MP3, named after the work, has the source's byte
        // length.
        assertTrue(AppStart.until(() -> saved.length() == recording.length()));
    }

    @Test
    public void billsListTheOrdersAndRefresh() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000038");
        // The order is created directly through the API, bypassing the UI, so the bill list starts
        // with one entry.
        fetch(ApiClient.getInstance().createCashOrder("2", "2", "0", "9.9", "", "购买字符加量包", "", "7"));
        CashBillActivity bills = (CashBillActivity) AppStart.start(opens(mine(main).getView().findViewById(R.id.linear_bill)));
        assertTrue(AppStart.until(() -> bills.bills.size() == 1));
        // With one bill, the empty-state view stays hidden.
        assertEquals(View.GONE, bills.llNoData.getVisibility());
        AppStart.idle();
        // Bills are shown as outgoing amounts: a minus sign, a space, then the price.
        assertEquals("- 9.9", ((TextView) bills.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_gold_number)).getText().toString());

        fetch(ApiClient.getInstance().createCashOrder("2", "2", "0", "39", "", "购买字符加量包", "", "7"));
        // autoRefresh reloads the list, and the newest order comes first, so index 0 holds the ¥39
        // one.
        bills.refreshLayout.autoRefresh();
        assertTrue(AppStart.until(() -> bills.bills.size() == 2));
        assertEquals("39", bills.bills.get(0).getRmb());
    }

    @Test
    public void invoiceIsRequestedForAPaidOrderAndItsDetailShown() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000039");
        // The order is marked paid so that it appears in the invoice list as the single entry.
        DubServer.store().setPaid(fetch(ApiClient.getInstance().createCashOrder("2", "2", "0", "18", "", "会员", "", "7")).getModel().getCrgid());
        InvoiceActivity invoices = (InvoiceActivity) AppStart.start(opens(mine(main).getView().findViewById(R.id.ll_kaifapiao)));
        assertTrue(AppStart.until(() -> invoices.dataList.size() == 1));

        invoices.findViewById(R.id.tv_apply_invoice).performClick();
        // Applying with nothing selected is refused with a toast.
        assertEquals("请选择您要开发票的订单", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        invoices.findViewById(R.id.layout_check_all).performClick();
        // Select-all picks the one order, and the count and the sum are shown in two separate
        // views.
        assertEquals("已选择1笔，共", invoices.tv_check_num.getText().toString());
        assertEquals("￥18.0", invoices.tv_check_money.getText().toString());
        AppStart.idle();
        invoices.findViewById(R.id.tv_apply_invoice).performClick();
        InvoiceDialog form = (InvoiceDialog) ShadowDialog.getLatestDialog();
        AppStart.idle();
        form.findViewById(R.id.tv_apply_invoice).performClick();
        // On an empty form, the company name is the field the refusal toast names.
        assertEquals("请填写公司全称", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        form.et_company_name.setText("声动文化有限公司");
        form.et_duty_paragraph.setText("91110000123456789X");
        form.et_unit_email.setText("fapiao@example.com");
        form.findViewById(R.id.tv_apply_invoice).performClick();
        assertTrue(AppStart.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && !form.isShowing()));
        // Once the request is stored, the refreshed list shows kpzt "1" for the order.
        assertTrue(AppStart.until(() -> "1".equals(invoices.dataList.get(0).getKpzt())));

        AppStart.idle();
        InvoiceDetailsActivity detail = (InvoiceDetailsActivity) AppStart.start(
                opens(invoices.recyclerView.findViewHolderForAdapterPosition(0).itemView));
        // The detail page shows the amount with two decimals, unlike the list's one decimal.
        assertTrue(AppStart.until(() -> "金额: 18.00元".equals(detail.tv_money.getText().toString())));
        assertEquals("增值税电子普通发票", detail.tv_fplx.getText().toString());
        assertEquals("企业单位", detail.tv_ttlx.getText().toString());
        assertEquals("声动文化有限公司", detail.tv_ttmc.getText().toString());
        assertEquals("fapiao@example.com", detail.tv_dzyx.getText().toString());
        // The application time begins with today's date in yyyy-MM-dd form, which %tF produces,
        // followed by a space.
        assertTrue(detail.tv_sqsj.getText().toString().startsWith(String.format("%tF ", new java.util.Date())));
    }

    @Test
    public void invoiceTotalOfPricesWithCentsIsExact() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000139");
        // Two paid orders with cents: select-all must show 9.9 + 19.9 as exactly ¥29.8, and any
        // extra floating digits would fail the string comparison.
        for (String rmb : new String[]{"9.9", "19.9"}) {
            DubServer.store().setPaid(fetch(ApiClient.getInstance().createCashOrder("2", "2", "0", rmb, "", "会员", "", "7")).getModel().getCrgid());
        }
        InvoiceActivity invoices = (InvoiceActivity) AppStart.start(opens(mine(main).getView().findViewById(R.id.ll_kaifapiao)));
        assertTrue(AppStart.until(() -> invoices.dataList.size() == 2));
        invoices.findViewById(R.id.layout_check_all).performClick();
        assertEquals("￥29.8", invoices.tv_check_money.getText().toString());
    }

    // ---- helpers ----

    /** A finished recording (wktype "2") as the app saves one: uploadmp3, then crtwork. */
    static void createFinishedRecording(Activity context, String name, File mp3) throws Exception {
        // Uploads the MP3 first; the callback parses the returned mp3url and stores it, and the
        // wait ends once it is set.
        AtomicReference<String> url = new AtomicReference<>();
        HttpManager.getInstance().uploadAudio(context, "上传中...", ApiUrls.uploadMp3Url, mp3, new Reply(body ->
                url.set(new Gson().fromJson(body, UploadMp3Response.class).getModel().getMp3url())));
        assertTrue(AppStart.until(() -> url.get() != null));
        // The device and user ids are read from preferences, with an empty string when either is
        // absent.
        String did = PrefUtils.getString(context, "did", ""), uid = PrefUtils.getString(context, "userId", "");
        CrtWorkRequest.ListBean work = new CrtWorkRequest.ListBean("2", name, "", "真人配音", "", "1.0X", "背景音乐", "", "你好",
                "1.0", "0.6", "5", "5", url.get(), "", "", "", "0", "0", "", "", "", "0", "");
        // The uploaded URL, carried in the work record, is wrapped with the ids into a single-work
        // create request.
        CrtWorkRequest request = new CrtWorkRequest("20240101120000", "110615", "", "", did, uid, "1", Collections.singletonList(work));
        AtomicReference<String> done = new AtomicReference<>();
        // The request is posted encrypted to the create-work URL, and any reply, success body or
        // failure text, ends the wait.
        HttpManager.getInstance().postEncrypted(context, "请求中...", ApiUrls.createWorkUrl, new Gson().toJson(request), new Reply(done::set));
        assertTrue(AppStart.until(() -> done.get() != null));
    }

    /**
     * Adapts HttpManager's callback to a string consumer: success passes the body text, and
     * failure passes a message starting with "failed: ". Either way, a waiter polling for a
     * non-null value is given one.
     */
    static class Reply implements HttpManager.ResponseCallback {
        final java.util.function.Consumer<String> body;

        Reply(java.util.function.Consumer<String> body) {
            this.body = body;
        }

        @Override
        public void onSuccess(Call call, Response response) throws IOException {
            // An OkHttp response body can be read only once, and string() consumes it.
            body.accept(response.body().string());
        }

        @Override
        public void onFailure(Call call, IOException e) {
            body.accept("failed: " + e);
        }
    }

    /** Taps the Mine tab, which re-reads the user's status as it opens. */
    static MineFragment mine(Activity main) throws Exception {
        ((MainActivity) main).tabLayout.getTabAt(4).view.performClick();
        AppStart.idle();
        // Tab 4 and fragment index 4 must refer to the same page; idling lets the tab switch
        // finish before the fragment is returned.
        return (MineFragment) ((MainActivity) main).fragments.get(4);
    }

    /** Mine → 开通配音会员. */
    static MyVipActivity openVip(Activity main) throws Exception {
        // Idling after the start runs pending main-looper work before the tests read the page's
        // fields.
        MyVipActivity vip = (MyVipActivity) AppStart.start(opens(mine(main).getView().findViewById(R.id.linear_open_vip)));
        AppStart.idle();
        return vip;
    }
}
