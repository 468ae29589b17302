package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkRequest;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.dialog.WorksMoreDialog;
import com.yz.studio.mfpyzs.fragment.WorksFragment;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;
import com.yz.studio.mfpyzs.service.MediaService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import common.util.PrefUtils;
import dubserver.DubServer;
import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Response;

/** Works tab, from the app's start on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Test
    public void ttsWorkIsListedPlayedRenamedExportedAndDeleted() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000014");
        String mp3url = createWork(main, "早安问候", "2", true);

        TtsWorkFragment tts = (TtsWorkFragment) openWorks(main).fragments.get(0);
        assertTrue(AppStart.until(() -> tts.worksList.size() == 1));
        String wkid = tts.worksList.get(0).getWkid();

        // Tapping the work opens its detail, which plays it through MediaService.
        Application app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), service.onBind(null));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        tap(item(tts.rlvWorks, 0));
        Activity detail = opened(VoiceDetailActivity.class);
        assertTrue(AppStart.until(() -> service.mediaPlayer.isPlaying()));
        detail.finish();

        // More → 备注: the new name is stored on the backend and listed.
        tap(item(tts.rlvWorks, 0).findViewById(R.id.ll_more));
        click(shown(WorksMoreDialog.class), R.id.tv_remark);
        Dialog input = shown(InputDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText("晚安问候");
        click(input, R.id.tv_sure);
        assertEquals("晚安问候", await(ApiClient.getInstance().querySignWork(wkid)).getModel().getWkname());
        assertTrue(AppStart.until(() -> "晚安问候".equals(tts.worksList.get(0).getWorksName())));

        // Export → MP3 → 下载到手机: a free-speaker work is free; the file lands in the export folder.
        tap(item(tts.rlvWorks, 0).findViewById(R.id.ll_export));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp3);
        click(shown(ExportDialog.class), R.id.ll_download_phone);
        File exported = new File(FileUtils.audioDir, "晚安问候.mp3");
        assertTrue(AppStart.until(() -> texts(ShadowDialog.getLatestDialog()).contains("导出成功")));
        assertEquals(2.0, duration(exported), 0.2);

        // Export → MP4: the audio over a cover of the title, as a video of its length in whole seconds.
        measured(exported.getPath());
        Dialog mp3Done = shown(Remind2Dialog.class);
        tap(item(tts.rlvWorks, 0).findViewById(R.id.ll_export));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp4);
        assertTrue(AppStart.until(() -> shown(Remind2Dialog.class) != mp3Done));
        File video = new File(FileUtils.videoDir, "晚安问候.mp4");
        assertEquals("h264", probe(video, "stream=codec_name"));
        assertEquals(Math.ceil(duration(exported)), duration(video), 0.2);

        // More → 删除 → 确定: the backend no longer lists it, nor does the screen.
        tap(item(tts.rlvWorks, 0).findViewById(R.id.ll_more));
        click(shown(WorksMoreDialog.class), R.id.tv_delete);
        click(shown(RemindDialog.class), R.id.tv_sure);
        assertTrue(AppStart.until(() -> tts.worksList.isEmpty()));
        assertEquals(0, await(ApiClient.getInstance().queryWorkList(1, 10)).getModel().getTotal());
    }

    @Test
    public void detailClosedBeforeThePlayerServiceConnectsIsDestroyed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MediaService.class));
        Robolectric.buildActivity(VoiceDetailActivity.class, new Intent(app, VoiceDetailActivity.class)).setup().destroy();
    }

    @Test
    public void ttsWorkExportNeedsItsAudioAndVipForAPaidSpeakerAndRenameTakesUpTo30Characters() throws Exception {
        Activity main = AppStart.launch();
        String uid = AppStart.logIn("13900000114");
        createWork(main, "付费主播作品", "0", true);
        createWork(main, "过期作品", "0", false);
        TtsWorkFragment tts = (TtsWorkFragment) openWorks(main).fragments.get(0);
        assertTrue(AppStart.until(() -> tts.worksList.size() == 2));

        // A work whose audio is gone: export offers 重新合成, which reopens it in the editor to replace it.
        tap(item(tts.rlvWorks, 0).findViewById(R.id.ll_export));
        click(shown(RemindDialog.class), R.id.tv_sure);
        String edit = started(MakeTtsActivity.class).getStringExtra("editWorkString");
        assertEquals(tts.worksList.get(0).getWkid(), new Gson().fromJson(edit, EditWorksBean.class).oldwkid);

        // Not a VIP: the export offers only the VIP prompt, and nothing is written.
        tap(item(tts.rlvWorks, 1).findViewById(R.id.ll_export));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp3);
        click(shown(ExportDialog.class), R.id.ll_download_phone);
        assertTrue(texts(shown(TipsExportDialog.class)).contains("当前主播不是限免主播\n仅支持VIP用户导出使用"));
        File exported = new File(FileUtils.audioDir, "付费主播作品.mp3");
        assertFalse(exported.exists());

        // A name must be given, of at most 30 characters; a refused one leaves the backend as it was.
        tap(item(tts.rlvWorks, 1).findViewById(R.id.ll_more));
        click(shown(WorksMoreDialog.class), R.id.tv_remark);
        Dialog input = shown(InputDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText("");
        click(input, R.id.tv_sure);
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_input)).setText(new String(new char[31]).replace('\0', '字'));
        click(input, R.id.tv_sure);
        assertEquals("请添加30字以内的标题", ShadowToast.getTextOfLatestToast());
        assertEquals("付费主播作品", await(ApiClient.getInstance().querySignWork(tts.worksList.get(1).getWkid())).getModel().getWkname());

        // Once the backend reports a permanent VIP (test-only) and the user logs in again, the export is free.
        DubServer.store().setVip(uid, "4", "");
        AppStart.logIn("13900000114");
        tap(item(tts.rlvWorks, 1).findViewById(R.id.ll_export));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp3);
        click(shown(ExportDialog.class), R.id.ll_download_phone);
        assertTrue(AppStart.until(() -> texts(ShadowDialog.getLatestDialog()).contains("导出成功")));
        assertTrue(exported.length() > 0);
    }

    @Test
    public void recordingsTabPlaysRenamesExportsAndDeletesARecording() throws Exception {
        Activity main = AppStart.launch();
        String url = RecordJobsTest.saveRecording(main, "午读", 2).getMixMusicPath();

        WorksFragment works = openWorks(main);
        tap(works.tabLayout.getTabAt(1).view);
        RecordWorkFragment records = (RecordWorkFragment) works.fragments.get(1);
        RecordJobsTest.manageRecording(records.recyclerView, () -> records.mediaPlayer, url, "午读改");
    }

    @Test
    public void liveOrderShowsItsStatusAndIsRemarkedAndDeleted() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000016");
        String wkid = await(ApiClient.getInstance().createLiveWork("", "", "l1", "林老师", "", "0", "欢迎光临本店，全场八折。", "开业欢迎",
                "", "", "", "13900000016", "", "", "", "", "")).getModel().getWkid();

        // Works tab → 真人配音: the unpaid order is listed as 待支付; its detail shows the price.
        WorksFragment works = openWorks(main);
        tap(works.tabLayout.getTabAt(2).view);
        LiveWorkFragment live = (LiveWorkFragment) works.fragments.get(2);
        assertTrue(AppStart.until(() -> live.worksList.size() == 1));
        assertEquals("待支付", ((TextView) item(live.rlvWorks, 0).findViewById(R.id.tv_status)).getText().toString());
        tap(item(live.rlvWorks, 0));
        LiveWorksDetailActivity detail = (LiveWorksDetailActivity) opened(LiveWorksDetailActivity.class);
        assertTrue(AppStart.until(() -> "待支付".equals(detail.tvStatus.getText().toString())));
        assertEquals("¥20", detail.tvAllPayMoney.getText().toString());
        assertEquals("去支付", detail.tvDownload.getText().toString());
        detail.finish();

        // Paid (only a test can pay the stand-in): the order is delivered and 下载成品 saves the spoken text.
        DubServer.store().setPaid(await(ApiClient.getInstance().createCashOrder("2", "2", "0", "20", wkid, "开业欢迎", "", "2")).getModel().getCrgid());
        tap(item(live.rlvWorks, 0));
        LiveWorksDetailActivity done = (LiveWorksDetailActivity) opened(LiveWorksDetailActivity.class);
        assertTrue(AppStart.until(() -> "已完成".equals(done.tvStatus.getText().toString())));
        assertEquals("下载成品", done.tvDownload.getText().toString());
        tap(done.tvDownload);
        assertTrue(AppStart.until(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(duration(new File(FileUtils.downloadDir, "开业欢迎.mp3")) > 1);
        done.finish();

        // More → 备注: the backend keeps the new name.
        tap(item(live.rlvWorks, 0).findViewById(R.id.ll_more));
        click(shown(LiveWorksMoreDialog.class), R.id.tv_remark);
        Dialog input = shown(InputDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText("周年庆欢迎");
        click(input, R.id.tv_sure);
        assertTrue(AppStart.until(() -> "周年庆欢迎".equals(live.worksList.get(0).getWkname())));
        assertEquals("周年庆欢迎", await(ApiClient.getInstance().queryWorkDetail(wkid)).getModel().getWkname());

        // Mine → 我的订单 → More → 删除 → 确定: gone from the backend's list and the screen.
        tap(((MainActivity) main).tabLayout.getTabAt(4).view);
        tap(main.findViewById(R.id.linear_order));
        OrderLiveActivity orders = (OrderLiveActivity) opened(OrderLiveActivity.class);
        assertTrue(AppStart.until(() -> orders.works.size() == 1));
        tap(item(orders.rlvWorks, 0).findViewById(R.id.ll_more));
        click(shown(LiveWorksMoreDialog.class), R.id.tv_delete);
        click(shown(RemindDialog.class), R.id.tv_sure);
        assertTrue(AppStart.until(() -> orders.works.isEmpty()));
        assertEquals(0, await(ApiClient.getInstance().queryLiveWorks(1, 10)).getModel().getTotal());
    }

    // ---- helpers ----

    /**
     * Makes a work the way EditVoiceActivity saves one: uploadmp3, then crtwork. Returns its mp3 url.
     * Without audio the work has no file any more, as a work past its retention.
     */
    static String createWork(Activity context, String name, String exttype, boolean audio) throws Exception {
        AtomicReference<String> url = new AtomicReference<>(audio ? null : "");
        if (audio) {
            File mp3 = tone(new File(context.getCacheDir(), name + ".mp3"), 2);
            HttpManager.getInstance().uploadAudio(context, "上传中...", ApiUrls.uploadMp3Url, mp3, new Reply(body ->
                    url.set(new Gson().fromJson(body, UploadMp3Response.class).getModel().getMp3url())));
        }
        assertTrue(AppStart.until(() -> url.get() != null));
        String did = PrefUtils.getString(context, "did", ""), uid = PrefUtils.getString(context, "userId", "");
        CrtWorkRequest.ListBean work = new CrtWorkRequest.ListBean("1", name, "", "小美", "xiaomei", "0", "", "", "早上好", "1.0", "0.5",
                "0", "0", url.get(), "", "", "", "0", "0", "", "", "50", exttype, "");
        CrtWorkRequest request = new CrtWorkRequest("20240101120000", "110615", "", "", did, uid, "1", Collections.singletonList(work));
        AtomicReference<String> done = new AtomicReference<>();
        HttpManager.getInstance().postEncrypted(context, "请求中...", ApiUrls.createWorkUrl, new Gson().toJson(request), new Reply(done::set));
        assertTrue(AppStart.until(() -> done.get() != null));
        return url.get();
    }

    /** Taps the Works tab of the main screen. */
    static WorksFragment openWorks(Activity main) throws Exception {
        tap(((MainActivity) main).tabLayout.getTabAt(2).view);
        return (WorksFragment) ((MainActivity) main).fragments.get(2);
    }

    /** Builds the next activity of that class the app started (those started before it are passed over). */
    static Activity opened(Class<? extends Activity> type) throws Exception {
        return AppStart.start(started(type));
    }

    /** The next intent of the app that starts an activity of that class. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> found = new AtomicReference<>();
        assertTrue(type.getSimpleName() + " was not opened", AppStart.until(() -> {
            for (Intent next; found.get() == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) found.set(next);
            }
            return found.get() != null;
        }));
        return found.get();
    }

    /** The row of a list at that position, scrolled into view. */
    static View item(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppStart.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(Dialog dialog, int id) throws Exception {
        tap(dialog.findViewById(id));
    }

    /** A click, then the main looper runs (ButterKnife's click listeners take no second click until it has). */
    static void tap(View view) throws Exception {
        view.performClick();
        AppStart.idle();
    }

    /** The last dialog of that class the app showed. */
    static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i))) return all.get(i);
        }
        throw new AssertionError(type.getSimpleName() + " was not shown");
    }

    /** The texts a dialog shows. */
    static List<String> texts(Dialog dialog) {
        return AppStart.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The reply of one of the app's client calls (delivered on the main looper). */
    static <T> T await(Observable<T> call) throws Exception {
        AtomicReference<T> reply = new AtomicReference<>();
        call.subscribe(reply::set);
        assertTrue(AppStart.until(() -> reply.get() != null));
        return reply.get();
    }

    /** Seconds of audio in a file, read by ffprobe. */
    static double duration(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration"));
    }

    /** Lets Robolectric's MediaMetadataRetriever report a file's real length (as ffprobe reads it). */
    static void measured(String path) throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(duration(new File(path)) * 1000)));
    }

    /** One entry of ffprobe's report on a file, e.g. "stream=channels". */
    static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0",
                file.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        p.waitFor();
        return out;
    }

    /** An mp3 of a 440 Hz tone, made by ffmpeg. */
    static File tone(File out, int seconds) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                out.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Hands the body of a reply of HttpManager (or the failure) on. */
    static class Reply implements HttpManager.ResponseCallback {
        final Consumer<String> body;

        Reply(Consumer<String> body) {
            this.body = body;
        }

        @Override
        public void onSuccess(Call call, Response response) throws IOException {
            body.accept(response.body().string());
        }

        @Override
        public void onFailure(Call call, IOException e) {
            body.accept("failed: " + e);
        }
    }
}
