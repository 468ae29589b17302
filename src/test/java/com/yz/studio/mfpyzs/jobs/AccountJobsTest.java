/*
 * Drives the account flows end to end under Robolectric: each test starts the app with
 * AppStart.launch against the local DubServer, taps views as a user would, follows each started
 * activity with next, then checks toasts, stored preferences and what the server recorded. The
 * server runs once for the whole class, so each test uses its own phone number to keep SMS codes
 * and accounts apart. The helpers at the end wrap the shared steps: click runs the looper after a
 * tap, mine opens the fifth tab, and wechatAnswers feeds the SDK a login reply.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.android.peiyin.mfpyzs.R;
import com.android.yl.ggpys.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.SecurityActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.MineFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.net.api.ApiClient;

import common.util.PrefUtils;
import dubserver.DubServer;

/** Account and log-in, from the app's start on the backend and SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Test
    public void phoneLoginAsksForImageCaptchaFromSecondCodeOn() throws Exception {
        // openLogin taps the user header on the fifth tab, which opens LoginActivity while no one
        // is logged in.
        LoginActivity login = openLogin(AppStart.launch());
        login.checkboxPrivacy.setChecked(true);
        // The phone-login button opens BindPhoneActivity, which is checked by its title text.
        click(login.findViewById(R.id.tv_phone_login));
        BindPhoneActivity bind = (BindPhoneActivity) next(BindPhoneActivity.class);
        assertEquals("手机号码登录", bind.title.getText().toString());

        String phone = "13900000030";
        bind.etPhone.setText(phone);
        click(bind.tvGetCode);
        assertTrue(AppStart.until(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        String firstCode = DubServer.store().smsCode(phone);
        // Right after sending, the button shows a countdown such as "59s" and stays disabled.
        assertTrue(bind.tvGetCode.getText().toString().matches("\\d+s") && !bind.tvGetCode.isEnabled());
        // Advancing the main looper's clock by 60 s lets the countdown run out without real
        // waiting, after which the button offers another request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", bind.tvGetCode.getText().toString());

        // The second request fetches and shows an image captcha, and sends no SMS.
        click(bind.tvGetCode);
        // The second request shows the captcha row and writes the image to imgCodePath; the
        // unchanged SMS code proves that no SMS went out.
        assertTrue(AppStart.until(() -> bind.llImgCode.getVisibility() == View.VISIBLE));
        assertTrue(new File(bind.imgCodePath).length() > 0);
        assertEquals(firstCode, DubServer.store().smsCode(phone));
        // The captcha text is read from the server's map, as a user would read it off the image;
        // the third tap then sends a new SMS code.
        bind.etImgCode.setText(captcha(phone));
        click(bind.tvGetCode);
        assertTrue(AppStart.until(() -> !firstCode.equals(DubServer.store().smsCode(phone))));

        bind.etCode.setText(DubServer.store().smsCode(phone));
        click(bind.btnBind);
        // Binding with the new code logs in and returns to MainActivity; the uid starts with "U",
        // and the display name ends in the phone's last four digits, 0030.
        Activity main2 = next(MainActivity.class);
        String uid = PrefUtils.getString(main2, "userId", "");
        assertTrue(uid.startsWith("U"));
        assertEquals(phone, PrefUtils.getString(main2, "userPhone", ""));
        MineFragment mine = mine(main2);
        assertEquals("用户0030", mine.tvName.getText().toString());
    }

    @Test
    public void wechatLoginHandsOffToWechatAndLogsInOnItsAnswer() throws Exception {
        Activity main = AppStart.launch();
        LoginActivity login = openLogin(main);
        // Without the box ticked, the login buttons only toast the agreement notice (see
        // loginChecksInputAgreementAndCodes), so it is ticked first.
        login.checkboxPrivacy.setChecked(true);
        click(login.findViewById(R.id.btn_wx_login));
        // The SDK finds no WeChat app on this device, so the hand-off ends with its notice.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // "login" marks the pending answer as a log-in, as opposed to "bind" from the profile
        // screen.
        assertEquals("login", PrefUtils.getString(login, "wxBindOrLogin", ""));

        // A successful answer opens WXEntryActivity, which logs in with the code, finishes, and
        // starts MainActivity.
        Activity entry = wechatAnswers("wx-code-31");
        Activity main2 = next(MainActivity.class);
        assertTrue(entry.isFinishing());
        assertTrue(PrefUtils.getString(main2, "userId", "").startsWith("U"));
        assertEquals("微信用户", mine(main2).tvName.getText().toString());
    }

    @Test
    public void xiaomiLoginAndSessionCheckAtStart() throws Exception {
        // The manufacturer is set before launch so the app takes its vendor log-in path; the
        // stored uid "42" and session "stale" are unknown to the server.
        ShadowBuild.setManufacturer("Xiaomi");
        Application app = RuntimeEnvironment.getApplication();
        // A stored Xiaomi session the backend doesn't know: the check at start runs the SDK log-in again.
        PrefUtils.putString(app, "miUid", "42");
        PrefUtils.putString(app, "miSessionId", "stale");
        Activity main = AppStart.launch();
        // The start-up check replaces the session and changes the uid from "42" to a new non-empty
        // value.
        assertTrue(AppStart.until(() -> !"stale".equals(PrefUtils.getString(app, "miSessionId", ""))));
        String miUid = PrefUtils.getString(app, "miUid", "");
        assertTrue(!miUid.equals("42") && !miUid.isEmpty());

        LoginActivity login = openLogin(main);
        // With this manufacturer, the login screen shows the extra vendor log-in row.
        assertEquals(View.VISIBLE, login.linearXiaomiOtherLogin.getVisibility());
        login.checkboxPrivacy.setChecked(true);
        click(login.findViewById(R.id.ll_mi_login));
        Activity main2 = next(MainActivity.class);
        assertTrue(login.isFinishing());
        // The vendor log-in keeps the uid that the start-up check stored.
        assertEquals(miUid, PrefUtils.getString(app, "miUid", ""));
        assertEquals("小米用户", mine(main2).tvName.getText().toString());
    }

    @Test
    public void profileShowsEditsBindsAndLogsOut() throws Exception {
        AppStart.launch();
        // logIn goes through LoginActivity with the SMS code; once logged in, the same header tap
        // opens the profile instead of the login screen.
        String uid = AppStart.logIn("13900000033");
        UserInfoActivity info = openProfile(next(MainActivity.class));
        assertEquals(uid, info.tvMyid.getText().toString());
        assertEquals("13900000033", info.tvUserPhone.getText().toString());
        // A user logged in by phone gets no control for unbinding the phone.
        assertEquals(View.GONE, info.tvUnbindPhone.getVisibility());

        info.etUserName.setText("配音达人");
        click(info.findViewById(R.id.tv_save));
        assertTrue(AppStart.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // The save shows up in the stored userinfo JSON, which until polls for.
        assertTrue(AppStart.until(() -> PrefUtils.getString(info, "userinfo", "").contains("配音达人")));

        // Tapping the WeChat row stores "bind", so the answer that follows is bound to the
        // logged-in user rather than starting a new log-in.
        click(info.findViewById(R.id.tv_unbind_wx));
        assertEquals("bind", PrefUtils.getString(info, "wxBindOrLogin", ""));
        Activity entry = wechatAnswers("wx-code-33");
        assertTrue(AppStart.until(entry::isFinishing));
        // The backend now knows this WeChat account as the same user.
        AtomicReference<String> wechatUid = new AtomicReference<>();
        // Logging in directly with the same code must yield the phone user's uid, which proves the
        // bind reached the server.
        ApiClient.getInstance().loginWechat("0", "wx-code-33").subscribe(r -> wechatUid.set(r.getModel().getUserinfo().getUid()));
        assertTrue(AppStart.until(() -> wechatUid.get() != null));
        assertEquals(uid, wechatUid.get());

        // Alipay's stand-in answers "cancelled" to every authorisation.
        click(info.findViewById(R.id.tv_unbind_zfb));
        assertTrue(AppStart.until(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast())));

        click(info.findViewById(R.id.tv_loginout));
        // The logout tap shows a RemindDialog; confirming it finishes the profile and clears
        // userId.
        RemindDialog dialog = (RemindDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", dialog.tvMessage.getText().toString());
        click(dialog.tvSure);
        assertTrue(info.isFinishing());
        assertEquals("", PrefUtils.getString(info, "userId", ""));
    }

    @Test
    public void deleteAccountRemovesUserOnBackend() throws Exception {
        AppStart.launch();
        String uid = AppStart.logIn("13900000034");
        click(openProfile(next(MainActivity.class)).findViewById(R.id.ll_security));
        Activity security = next(SecurityActivity.class);
        click(security.findViewById(R.id.ll_deluser));
        // Deleting the account asks through the same RemindDialog before the request is sent.
        RemindDialog dialog = (RemindDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.tvMessage.getText().toString().startsWith("账号注销后所有数据都会丢失"));
        click(dialog.tvSure);
        next(MainActivity.class);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("注销账号成功"));
        assertEquals("", PrefUtils.getString(security, "userId", ""));
        // Logging in again with the same phone makes a new account.
        assertTrue(!uid.equals(AppStart.logIn("13900000034")));
    }

    @Test
    public void loginChecksInputAgreementAndCodes() throws Exception {
        LoginActivity login = openLogin(AppStart.launch());
        // With the box unticked and the phone empty, both buttons report the agreement notice, so
        // the agreement is checked before any input.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.btn_wx_login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        login.checkboxPrivacy.setChecked(true);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is rejected by the code button as invalid.
        login.etPhone.setText("1390000");
        click(login.findViewById(R.id.tv_get_code));
        assertEquals("请输入有效的号码", ShadowToast.getTextOfLatestToast());
        String phone = "13900000035";
        login.etPhone.setText(phone);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // A wrong SMS code: the backend's message, and the screen stays.
        click(login.tvGetCode);
        assertTrue(AppStart.until(() -> DubServer.store().smsCode(phone) != null));
        // Whatever the real code is, this picks one that differs from it: 000000, or 111111 when
        // the real code is 000000.
        login.etCode.setText("000000".equals(DubServer.store().smsCode(phone)) ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        assertTrue(AppStart.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected code leaves the login screen open.
        assertTrue(!login.isFinishing());

        // From the second request on, the image captcha is shown and must be filled in, and right.
        click(login.tvGetCode);
        // Once the captcha row is showing, a tap with it empty only toasts, and a wrong value
        // ("abcd") gets the server's captcha error.
        assertTrue(AppStart.until(() -> login.llImgCode.getVisibility() == View.VISIBLE));
        click(login.tvGetCode);
        assertEquals("请填写图片验证码", ShadowToast.getTextOfLatestToast());
        login.etImgCode.setText("abcd");
        click(login.tvGetCode);
        assertTrue(AppStart.until(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast())));
    }

    // ---- helpers ----

    /** Clicks a view, then lets the main looper run what the click posted (ButterKnife re-enables clicks so). */
    static void click(View view) {
        // Running the looper after the tap lets ButterKnife re-enable clicks, so the next click in
        // the same test is not dropped.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LoginActivity openLogin(Activity main) throws Exception {
        // mine switches to the fifth tab first, so the header view exists when it is tapped.
        click(mine(main).getView().findViewById(R.id.relative_user_info));
        return (LoginActivity) next(LoginActivity.class);
    }

    static UserInfoActivity openProfile(Activity main) throws Exception {
        click(mine(main).getView().findViewById(R.id.relative_user_info));
        return (UserInfoActivity) next(UserInfoActivity.class);
    }

    /**
     * WeChat's answer to the app's SendAuth request, as WeChat sends it: the SDK's bundle of a
     * SendAuth.Resp with WeChat's token, delivered through the SDK's own channel. Returns the
     * WXEntryActivity it opens.
     */
    static Activity wechatAnswers(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The response carries OK status, the given code and a fixed state, and is written into
        // the bundle in the SDK's own format.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + BaseApplication.wxAppId;
        // Only getPackageName is overridden, so the message names WeChat's package as its sender
        // while every other call goes to the app.
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send reports whether the message was handed over; next then builds the WXEntryActivity
        // it started.
        assertTrue(MMessageActV2.send(wechat, args));
        return next(WXEntryActivity.class);
    }

    static MineFragment mine(Activity main) throws Exception {
        // Tab and fragment index 4 is the fifth tab, which holds MineFragment; idle lets it attach
        // before its views are used.
        click(((MainActivity) main).tabLayout.getTabAt(4).view);
        AppStart.idle();
        return (MineFragment) ((MainActivity) main).fragments.get(4);
    }

    /** Builds the next activity the app started, which must be of the given type. */
    static Activity next(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits up to 30 s for a start; peek leaves the intent queued, so the following get takes
        // it, and a different activity class fails the assertion.
        assertTrue(AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppStart.start(intent);
    }

    /** The digits the backend drew on the captcha image it sent for a phone (what the user reads). */
    @SuppressWarnings("unchecked")
    static String captcha(String phone) throws Exception {
        // Reads the server store's private captchas map by reflection, keyed by phone; the result
        // is null if no captcha was issued for that phone.
        Field captchas = DubServer.store().getClass().getDeclaredField("captchas");
        captchas.setAccessible(true);
        return ((Map<String, String>) captchas.get(DubServer.store())).get(phone);
    }
}
