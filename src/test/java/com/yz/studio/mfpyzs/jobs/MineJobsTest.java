/*
 * Runs the Mine tab, its help screens and the app's other entry points against the local DubServer
 * backend under Robolectric: membership display, cache clearing, about and tutorial pages, the
 * service chat, feedback with a picture, version checks, the player notification's actions, the
 * push service and WeChat share answers. Most tests start the app with AppStart.launch, tap views,
 * and then wait with AppStart.until for asynchronous results. The next helper takes each started
 * activity off Robolectric's queue so that later taps can be checked in order. The backend is
 * started once per class, so any store setting a test changes must be undone in that test.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.android.yl.ggpys.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.AboutActivity;
import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.activity.ServiceNewActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.UpdateActivity;
import com.yz.studio.mfpyzs.activity.VersionActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dao.ServiceMessageDaoManager;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.MineFragment;
import com.yz.studio.mfpyzs.service.MediaService;
import com.yz.studio.mfpyzs.service.YourHmsMessageService;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import common.util.PrefUtils;
import dubserver.DubServer;

/**
 * Mine, help and the remaining entry points (the player notification, push and WeChat
 * share results), from the app's start on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, so store changes such as VIP grants or the free period
        // carry over from one test to the next unless a test resets them.
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    /**
     * Each test is a fresh start of the app on a phone with its storage mounted: no subscribers
     * left over from an earlier one.
     */
    @Before
    public void freshStart() throws Exception {
        // Cache clearing and the gallery picture both write to external storage, which needs the
        // mounted state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // EventBus keeps its default bus in a static field; setting it to null makes
        // EventBus.getDefault() build a new bus, which drops activities registered by an earlier
        // test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void mineShowsLoginThenMembershipAsTheBackendReportsIt() throws Exception {
        // When nobody is logged in, the name and id rows show placeholders, and the notice bar
        // carries the local-service message.
        MineFragment mine = mine(AppStart.launch());
        assertEquals("点击登录", mine.tvName.getText().toString());
        assertEquals("--", mine.tvMyid.getText().toString());
        assertEquals("本地服务运行中，合成与作品仅保存在本机。", mine.simpleMarqueeView.getText().toString());
        // The notice bar's close button hides the whole bar (GONE), not only its text.
        click(mine, R.id.img_close);
        assertEquals(View.GONE, mine.rlNotice.getVisibility());

        // The log-in starts MainActivity again; open consumes that start and runs a fresh
        // MainActivity through setup, so the tab reads the logged-in user.
        String uid = AppStart.logIn("13900000040");
        ActivityController<MainActivity> main = open(MainActivity.class);
        MineFragment mine2 = mine(main.get());
        assertEquals("用户0040", mine2.tvName.getText().toString());
        assertEquals("开通配音会员", mine2.tvVipTips.getText().toString());
        assertEquals(View.GONE, mine2.tvVipTime.getVisibility());

        // the backend grants a permanent VIP: the tab shows it on its next resume
        DubServer.store().setVip(uid, "4", "2099-12-31 23:59:59");
        // The membership is read again only when the tab resumes, so the controller is paused and
        // resumed after the store changes.
        main.pause().resume();
        assertTrue(AppStart.until(() -> "配音会员".equals(mine2.tvVipTips.getText().toString())));
        assertEquals("普通vip，永久免费", mine2.tvVipTime.getText().toString());
    }

    @Test
    public void mineStatusSuperVipFirstAndFreePeriodNeedsNoVip() throws Exception {
        // The finally block switches the free period off again, because the store is shared with
        // the other tests in the class.
        DubServer.store().setFreePeriod(true);
        try {
            AppStart.launch();
            String uid = AppStart.logIn("13900000140");
            DubServer.store().setVip(uid, "1", "2099-01-31 00:00:00");
            // With both a VIP and a super VIP set, the tab shows the super VIP title and the super
            // VIP end date (02-28, not 01-31).
            DubServer.store().setSvip(uid, "1", "2099-02-28 00:00:00");
            MineFragment mine = mine(open(MainActivity.class).get());
            assertTrue(AppStart.until(() -> "超级会员".equals(mine.tvVipTips.getText().toString())));
            assertEquals("2099-02-28到期", mine.tvVipTime.getText().toString());
            assertEquals(View.VISIBLE, mine.llSvipTextNum.getVisibility());
            // During the free period, tapping the open-VIP row only shows a toast and starts no
            // purchase screen.
            click(mine, R.id.linear_open_vip);
            assertEquals("活动期间免费使用，无需开通VIP", ShadowToast.getTextOfLatestToast());
        } finally {
            DubServer.store().setFreePeriod(false);
        }
    }

    @Test
    public void clearCacheEmptiesBothCacheFolders() throws Exception {
        Activity main = AppStart.launch();
        MineFragment mine = mine(main);
        // One 2048-byte file goes into the internal cache (in a subfolder) and one into the
        // external cache, so the check needs both folders emptied, subfolders included.
        File inner = new File(main.getCacheDir(), "img/a.jpg");
        File outer = new File(main.getExternalCacheDir(), "b.mp3");
        for (File f : new File[] {inner, outer}) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[2048]);
        }
        click(mine, R.id.linear_clear_cache);
        RemindDialog ask = (RemindDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要清除缓存吗？", ask.tvMessage.getText().toString());
        // Confirming the RemindDialog starts the clearing; the toast comes asynchronously, so it
        // is polled for.
        ask.tvSure.performClick();
        assertTrue(AppStart.until(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The two folder sizes are summed, so a leftover byte in either folder fails the
        // assertion.
        assertEquals(0, PrefUtils.getFolderSize(main.getCacheDir()) + PrefUtils.getFolderSize(main.getExternalCacheDir()));
        AppStart.idle();

        // With nothing left to clear, the row shows a toast straight away instead of asking again.
        click(mine, R.id.linear_clear_cache);
        assertEquals("没有缓存可以清除了！", ShadowToast.getTextOfLatestToast());
        // No new dialog was built: the latest dialog is still the confirmation shown earlier.
        assertEquals(ask, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsVersionAndOpensTheAgreements() throws Exception {
        MineFragment mine = mine(AppStart.launch());
        click(mine, R.id.linear_about_me);
        // next takes the AboutActivity start off the queue, and AppStart.start runs it so its
        // views can be read.
        AboutActivity about = (AboutActivity) AppStart.start(next(AboutActivity.class));
        assertEquals("版本号：V1.0", about.tvVersion.getText().toString());
        about.findViewById(R.id.tv_privacy).performClick();
        WebviewActivity web = (WebviewActivity) AppStart.start(next(WebviewActivity.class));
        assertEquals("隐私政策", web.title.getText().toString());
        assertEquals("http://docs.example/privacy_policy.html", shadowOf(web.webview).getLastLoadedUrl());
        // Lets the WebviewActivity start settle before the next tap, so the following next call
        // sees only the user-agreement start.
        AppStart.idle();
        about.findViewById(R.id.tv_user_manager).performClick();
        // This URL is checked only in the start intent's "url" extra; that WebviewActivity is
        // never run.
        assertEquals("http://docs.example/user_agreement.html", next(WebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void tutorialOpensItsArticle() throws Exception {
        MineFragment mine = mine(AppStart.launch());
        click(mine, R.id.linear_tutorial);
        TutorialActivity tutorial = (TutorialActivity) AppStart.start(next(TutorialActivity.class));
        // The fast-use entry opens the quick-start article in the WebviewActivity with its own
        // title.
        tutorial.findViewById(R.id.ll_fast_use).performClick();
        WebviewActivity web = (WebviewActivity) AppStart.start(next(WebviewActivity.class));
        assertEquals("配音助手新手教程", web.title.getText().toString());
        assertEquals("https://articles.example/s/quick-start", shadowOf(web.webview).getLastLoadedUrl());
    }

    @Test
    public void serviceBotAnswersAndKeepsTheHistory() throws Exception {
        MineFragment mine = mine(AppStart.launch());
        ServiceNewActivity chat = openChat(mine);
        // A fresh chat shows two messages: the greeting text, then an entry of type "problemList"
        // that holds the suggested questions.
        assertTrue(AppStart.until(() -> chat.messages.size() == 2));
        assertEquals("您好，我是智能客服，请问有什么可以帮您？", chat.messages.get(0).getMsgText());
        assertEquals("problemList", chat.messages.get(1).getType());

        // An empty field is refused with a toast, and no message is added.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        chat.editText.setText("请问怎么导出");
        // the user taps into the field before sending (the send hides the keyboard of the focused
        // view); Robolectric keeps the activity's focused view apart from the view tree's
        assertTrue(chat.editText.requestFocus());
        shadowOf(chat).setCurrentFocus(chat.editText);
        chat.findViewById(R.id.btn_send).performClick();
        // A successful send clears the field right away; the user's message and the bot's answer
        // arrive later as messages 2 and 3.
        assertEquals("", chat.editText.getText().toString());
        assertTrue(AppStart.until(() -> chat.messages.size() == 4));
        assertEquals("请问怎么导出", chat.messages.get(2).getMsgText());
        assertEquals("在作品页点击作品右侧的更多按钮，选择导出即可保存到手机。", chat.messages.get(3).getMsgText());
        // Finishing and idling closes the chat, so the next openChat builds a new activity that
        // has to reload its messages.
        chat.finish();
        AppStart.idle();

        // opened again: the history comes back from the database, then a new greeting
        ServiceNewActivity again = openChat(mine);
        // Six messages in all: the four stored ones (greeting, problem list, question, answer)
        // followed by a new greeting and problem list.
        assertTrue(AppStart.until(() -> again.messages.size() == 6));
        assertEquals("请问怎么导出", again.messages.get(2).getMsgText());
        // The database holds all six, so the greeting shown on reopening is stored too.
        assertEquals(6, ServiceMessageDaoManager.getInstance().queryServiceMessage().size());
        // a tap on a suggested problem asks it
        RecyclerView problems = again.recyclerView.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.recyclerView_pro);
        problems.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a suggestion sends it as a user message, so a question and its answer add two
        // more messages (6 and 7).
        assertTrue(AppStart.until(() -> again.messages.size() == 8));
        assertEquals("怎么添加背景音乐", again.messages.get(6).getMsgText());
        assertEquals("制作页面点击“背景音乐”，可选择在线音乐或本地音乐。", again.messages.get(7).getMsgText());
    }

    @Test
    public void feedbackWithAPictureReachesTheBackend() throws Exception {
        Activity main = AppStart.launch();
        click(mine(main), R.id.linear_feedback);
        FeedbackActivity feedback = (FeedbackActivity) AppStart.start(next(FeedbackActivity.class));
        // Validation runs in a fixed order: content, then phone present, then phone format; each
        // submit stops at the first failure and shows its toast.
        submit(feedback);
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.etProblem.setText("导出的音频没有声音");
        submit(feedback);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Seven digits is too short to be a valid phone number, so the format check rejects it.
        feedback.etPhone.setText("1390000");
        submit(feedback);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // a picture from the gallery: the grid's add cell opens the picker
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shot.png");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gallery.photo is a static field, so it has to be set before the provider is created and
        // queried.
        Gallery.photo = photo.getPath();
        // Registering Gallery under MediaStore's authority sends the picker's MediaStore queries
        // to it, and every query returns this one photo.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Position 0 of the feedback grid is the add cell when no picture has been chosen yet.
        shadowOf(feedback.mGridView).performItemClick(0);
        PhotoSelectActivity picker = (PhotoSelectActivity) AppStart.start(next(PhotoSelectActivity.class));
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        // The picker lays out one column under the content root: child 0 is the confirm button and
        // child 1 the photo grid.
        ViewGroup column = (ViewGroup) root.getChildAt(0);
        shadowOf((GridView) column.getChildAt(1)).performItemClick(0);
        ((Button) column.getChildAt(0)).performClick();
        assertEquals(1, feedback.imagePaths.size());

        // tv_gnyc is tapped before submitting; the stored entry then carries stype "2".
        feedback.findViewById(R.id.tv_gnyc).performClick();
        AppStart.idle();
        feedback.etPhone.setText("13900000045");
        submit(feedback);
        // The upload and the submit both run asynchronously; the success toast comes once the
        // backend has stored the entry, and the screen closes itself.
        assertTrue(AppStart.until(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(feedback.isFinishing());
        Map<String, Object> stored = lastFeedback();
        assertEquals("2", stored.get("stype"));
        assertEquals("导出的音频没有声音", stored.get("content"));
        assertEquals("13900000045", stored.get("connect"));
        // tpurl1 is the picture's URL on the backend, and downloading it must give the PNG's bytes
        // unchanged.
        try (InputStream in = new URL((String) stored.get("tpurl1")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
    }

    @Test
    public void versionCheckFindsNoUpdateThenAForcedOne() throws Exception {
        MineFragment mine = mine(AppStart.launch());
        click(mine, R.id.linear_update);
        VersionActivity version = (VersionActivity) AppStart.start(next(VersionActivity.class));
        assertEquals("V1.0", version.tvVersion.getText().toString());
        // With no update set on the backend, the check ends in a toast and no dialog.
        version.tvUpdate.performClick();
        assertTrue(AppStart.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        AppStart.idle();

        // A forced update is set: its NewUpdateDialog hides the close button and cannot be
        // cancelled, so the only way out is the update itself.
        DubServer.store().setUpdate("2", new byte[1024]);
        version.tvUpdate.performClick();
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof NewUpdateDialog));
        NewUpdateDialog forced = (NewUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.imgClose.getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.tvSure.performClick();
        // Confirming starts UpdateActivity with the package URL in its "url" extra.
        assertTrue(next(UpdateActivity.class).getStringExtra("url").endsWith(".apk"));
    }

    @Test
    public void playerNotificationPausesPlaysAgainAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1/files/morning.mp3";
        // Gives the shadow player a 5000 ms length for this URL with no preparation delay; without
        // media info the shadow player can't prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // onBind ignores its intent here, so null is passed and the binder is cast to the
        // service's PlayerBinder.
        MediaService.PlayerBinder player = (MediaService.PlayerBinder) service.onBind(null);
        player.play(url, "早安问候", "小达", "");
        assertTrue(AppStart.until(() -> service.mediaPlayer.isPlaying()));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Playback posts the player notification under id 1.
        assertNotNull(shadowOf(notifications).getNotification(1));

        // a second in, paused and played again from the notification: it goes on from there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent play = notificationAction(app, "com.yz.studio.booknotify.PLAY");
        // The PLAY action toggles: the first one pauses, the second resumes. The start ids 2, 3
        // and 4 differ so that each call counts as a new start.
        service.onStartCommand(play, 0, 2);
        assertFalse(service.mediaPlayer.isPlaying());
        service.onStartCommand(play, 0, 3);
        assertTrue(AppStart.until(() -> service.mediaPlayer.isPlaying()));
        // Resuming keeps the position reached before the pause instead of starting over from 0.
        assertTrue(service.mediaPlayer.getCurrentPosition() >= 1000);

        // paused in the app, closed from the notification, played again in the app
        player.pause();
        // CLOSE releases the player, which nulls the field, cancels notification 1 and stops the
        // service; an earlier pause from the app doesn't prevent this.
        service.onStartCommand(notificationAction(app, "com.yz.studio.booknotify.CLOSE"), 0, 4);
        assertNull(service.mediaPlayer);
        assertNull(shadowOf(notifications).getNotification(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // After a close, a play through the binder builds a new player.
        player.play(url, "早安问候", "小达", "");
        assertTrue(AppStart.until(() -> service.mediaPlayer.isPlaying()));
    }

    @Test
    public void pushServiceTakesItsStartAndKeepsNoToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built with the messaging-event action that push messages arrive with.
        YourHmsMessageService push = Robolectric.buildService(YourHmsMessageService.class,
                new Intent("com.huawei.push.action.MESSAGING_EVENT")).create().get();
        // START_NOT_STICKY: the system won't restart the service after killing it.
        assertEquals(Service.START_NOT_STICKY, push.onStartCommand(new Intent("com.huawei.push.action.MESSAGING_EVENT"), 0, 1));
        push.onNewToken("hms-token-16");
        // first commit: the token is written under a name it hides (""), and with an empty value
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).getAll().containsValue("hms-token-16"));
    }

    @Test
    public void wechatShareResultsJustCloseTheCallback() throws Exception {
        AppStart.launch();
        // Toasts are counted from here so that only toasts shown during the three answers are
        // compared.
        int toasts = ShadowToast.shownToastCount();
        // Success, user cancel and a general error each get their own WXEntryActivity, and each
        // finishes itself.
        for (int code : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM}) {
            Activity entry = wechatShareAnswers(code);
            assertTrue(entry.isFinishing());
        }
        AppStart.idle();
        // no log-in is started and nothing is shown ("用户取消" is for log-ins)
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The userId preference keeps its default, so no log-in came from any of the answers.
        assertEquals("", PrefUtils.getString(RuntimeEnvironment.getApplication(), "userId", ""));
    }

    // ---- helpers ----

    static MineFragment mine(Activity main) throws Exception {
        ((MainActivity) main).tabLayout.getTabAt(4).view.performClick();
        // Lets the tab switch finish so that fragment 4 is attached and has its views before it is
        // used.
        AppStart.idle();
        // Tab 4 and the fragments list share the same index.
        return (MineFragment) ((MainActivity) main).fragments.get(4);
    }

    /** Taps a row of the Mine tab. */
    static void click(MineFragment mine, int id) throws Exception {
        mine.getView().findViewById(id).performClick();
        // Idles after every tap so that dialogs, toasts and activity starts from the click have
        // happened before the caller checks them.
        AppStart.idle();
    }

    static ServiceNewActivity openChat(MineFragment mine) throws Exception {
        // The service row starts ServiceNewActivity; it is taken off the queue and run so the
        // chat's fields can be read.
        click(mine, R.id.linear_service);
        return (ServiceNewActivity) AppStart.start(next(ServiceNewActivity.class));
    }

    static void submit(FeedbackActivity feedback) throws Exception {
        // Idles after the tap so that validation toasts are up before the caller reads the latest
        // one.
        feedback.findViewById(R.id.tv_submit).performClick();
        AppStart.idle();
    }

    /** The next activity the app started, which must be of the given type. */
    static Intent next(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the start on the queue while waiting, because the start may come
        // asynchronously.
        assertTrue(AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the start from the queue, so each start is checked once,
        // in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A start of any other class fails here, which keeps unexpected screens from passing
        // unnoticed.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the app started last, run through its lifecycle with its controller kept. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) throws Exception {
        // setup runs create, start, resume and visibility; the returned controller lets a test
        // pause and resume the activity later.
        return Robolectric.buildActivity(type, next(type)).setup();
    }

    /** What a button of the player notification sends to MediaService. */
    static Intent notificationAction(Application app, String action) {
        // An explicit intent for MediaService; the action string alone picks what onStartCommand
        // does.
        return new Intent(app, MediaService.class).setAction(action);
    }

    /** WeChat's answer to a share, delivered through the SDK's channel to WXEntryActivity. */
    static Activity wechatShareAnswers(int errCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The answer is built like a real share answer: the Resp is written into a bundle, plus
        // the token key the SDK adds to its messages.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's WXEntryActivity, which the SDK starts with the bundle.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // The content carries the app's WeChat app id from BaseApplication.
        args.content = "weixin://sendresp?appid=" + BaseApplication.wxAppId;
        // A context that reports WeChat's package name, so the message goes out as if from WeChat.
        Context wechat = new android.content.ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send must succeed; the activity it starts is then taken from the queue and run, so the
        // answer is handled.
        assertTrue(MMessageActV2.send(wechat, args));
        return AppStart.start(next(WXEntryActivity.class));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> lastFeedback() throws Exception {
        // The store keeps submitted feedback in a private list named "feedback", so reflection
        // reads it straight from the running store.
        Field list = DubServer.store().getClass().getDeclaredField("feedback");
        list.setAccessible(true);
        List<Map<String, Object>> all = (List<Map<String, Object>>) list.get(DubServer.store());
        // The last entry is the newest one; an empty list throws here, which fails the test.
        return all.get(all.size() - 1);
    }

    static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read returns -1 at the end of the stream; with an 8192-byte buffer a read
        // never returns 0 before the end.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The device's gallery (MediaStore) as the picker queries it: the photos' paths. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; tests set the path before
         * registering it.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's projection as its columns, so the query has to ask for
            // exactly one column or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The URI, selection, arguments and order are all ignored: every query gives the same
            // single row with the photo's path.
            cursor.addRow(new Object[] {photo});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
