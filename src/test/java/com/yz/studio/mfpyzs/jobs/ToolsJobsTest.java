/*
 * Each test writes a tone with ffmpeg into the external Music folder, boots the app, optionally
 * grants membership through the backend store with paying, then opens a tool from the Tools tab.
 * It picks the tone on the local-audio tab and exports, then checks the toast or result dialog and
 * measures any output with ffprobe. ffmpeg and ffprobe run as host processes through run, which
 * fails the test on a non-zero exit. tap, row and localRow idle the looper after every action, and
 * openScreen and drainStarts empty the shared started-activity queue so the next intent read
 * belongs to the current step.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkRequest;
import com.yz.studio.mfpyzs.dialog.AudioAddMusicDialog;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog;
import com.yz.studio.mfpyzs.dialog.AudioFormatConversionDialog;
import com.yz.studio.mfpyzs.dialog.AudioModifyDialog;
import com.yz.studio.mfpyzs.dialog.AudioVolUpDialog;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;
import com.yz.studio.mfpyzs.widget.AudioEditView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.time.Duration;
import java.util.List;

import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import dubserver.DubServer;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The Tools tab, each run from the app's start on an audio file the test makes
 * with ffmpeg in the storage the local-audio tab scans; outputs are checked with ffprobe.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    /**
     * An expiry far in the future keeps granted memberships valid throughout every test.
     */
    static final String FOREVER = "2099-12-31 23:59:59";

    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Before
    public void mountStorage() {
        // Marks external storage as mounted before each test, so the app sees the files tone
        // writes there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    // The format list and the command carry hidden strings, so ffmpeg refuses the command.
    @Test
    public void formatConversionRunsFfmpegAndReportsItsRefusal() throws Exception {
        // 3 seconds, 1 channel.
        tone("j22", 3, 1);
        Activity main = AppStart.launch();
        paying("13900000022", true, false);
        AudioFormatConversionDialog dialog = (AudioFormatConversionDialog) openDialog(main, R.id.layout_gszh, "j22", R.id.layout_voice_format_conversion);
        // Row 5 of the format list is the one that selects flac.
        tap(row(dialog.recyclerView, 5));
        assertEquals("flac", dialog.format);
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> toastStarts("修改失败：")));
        assertFalse(new File(dialog.outputPath).exists());
        // The output name ends with the source name and the chosen extension, even though no file
        // was written.
        assertTrue(dialog.outputPath.endsWith("-j22.flac"));
    }

    // Export needs super VIP; the command's options are hidden strings, so ffmpeg refuses it.
    @Test
    public void volumeBoostRunsFfmpegAndReportsItsRefusal() throws Exception {
        tone("j23", 3, 1);
        Activity main = AppStart.launch();
        paying("13900000023", false, true);
        // The volume tool opens as a dialog from the tone's row on the local tab, after a
        // super-VIP-only grant.
        AudioVolUpDialog dialog = (AudioVolUpDialog) openDialog(main, R.id.layout_ylfd, "j23", R.id.layout_voice_up);
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> toastStarts("修改失败：")));
        assertEquals(1, dialog.exportMode);
        assertFalse(new File(dialog.outputFile).exists());
    }

    // A saved work (works tab) and a local file (local tab) ticked, a 3 s pause added, joined.
    @Test
    public void joinWorkFileAndPauseExportsOneFileOfTheSummedLength() throws Exception {
        tone("j24", 2, 1);
        Activity main = AppStart.launch();
        // The uid is needed to save a work that belongs to this user.
        String uid = paying("13900000024", false, true);
        // The saved work's audio URL is kept so its own length can be measured for the expected
        // total.
        String work = saveWork(main, uid, "j24work", "你好，拼接");
        ToolMusicActivity tool = openTool(main, R.id.layout_zppj);
        // The works tab must list exactly the one work saved above before its row is ticked.
        assertTrue(AppStart.until(() -> tool.userWorksFragment.worksList.size() == 1));
        // The work is ticked first and the local file second; the join screen keeps that order, so
        // the work is item 0.
        tap(row(tool.userWorksFragment.rlvWorks, 0).findViewById(R.id.layout_voice_split));
        tap(localRow(tool, "j24").findViewById(R.id.layout_voice_split));
        tap(tool.findViewById(R.id.tv_next));
        // The join screen is started from the tool screen, so the intent comes from the tool's
        // queue.
        AudioSplitActivity split = (AudioSplitActivity) AppStart.start(shadowOf(tool).getNextStartedActivity());
        assertEquals("j24work", split.audioModels.get(0).getMusicTitle());
        assertEquals(2, split.audioModels.size());
        tap(split.findViewById(R.id.linear_add_pause));
        tap(split.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> latest() instanceof Remind2Dialog));
        assertEquals("导出成功", ((Remind2Dialog) latest()).tvTitle.getText().toString());
        // ffprobe reads the work's length straight from its URL.
        double workLength = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "default=nw=1:nk=1", work));
        // Expected length is the work plus the 2 s tone plus the 3 s pause; for example a 1.8 s
        // work gives 6.8 s, within 0.3 s.
        assertEquals(workLength + 2 + 3, duration(new File(split.outputPath)), 0.3);
    }

    // Join rules: one item is not joined; "add audio" appends the picker's choice; rows stay in bounds.
    @Test
    public void joinScreenRefusesOneItemAppendsPickedAudioAndKeepsRowsInBounds() throws Exception {
        tone("j24c", 2, 1);
        Activity main = AppStart.launch();
        ToolMusicActivity tool = openTool(main, R.id.layout_zppj);
        tap(localRow(tool, "j24c").findViewById(R.id.layout_voice_split));
        tap(tool.findViewById(R.id.tv_next));
        AudioSplitActivity split = (AudioSplitActivity) AppStart.start(shadowOf(tool).getNextStartedActivity());
        // tv_play is the join action here; with one item it only shows the too-few toast.
        tap(split.findViewById(R.id.tv_play));
        assertEquals("数量太少，不需要进行拼接操作！", ShadowToast.getTextOfLatestToast());

        tap(split.findViewById(R.id.linear_add_audio));
        // The picker intent is kept because receiveResult must be given the same intent to match
        // the request.
        Intent pick = shadowOf(split).getNextStartedActivity();
        ToolMusicActivity picker = (ToolMusicActivity) AppStart.start(pick);
        // Opened from the join screen, the picker labels its next button 确定 and returns a result
        // instead of starting the join screen.
        assertEquals("确定", picker.tv_next.getText().toString());
        tap(localRow(picker, "j24c").findViewById(R.id.layout_voice_split));
        tap(picker.findViewById(R.id.tv_next));
        assertEquals(1001, shadowOf(picker).getResultCode());
        // The picker's result is delivered to the join screen by hand so its result handler
        // appends the chosen file.
        shadowOf(split).receiveResult(pick, 1001, shadowOf(picker).getResultIntent());
        assertEquals(2, split.audioModels.size());

        // After the pause is appended the rows are [tone, picked tone, pause].
        tap(split.findViewById(R.id.linear_add_pause));
        // Row 0 cannot move up, hence the top toast.
        tap(row(split.recyclerView, 0).findViewById(R.id.img_up));
        assertEquals("已经在最上面了", ShadowToast.getTextOfLatestToast());
        // The pause on row 2 cannot move down, hence the bottom toast.
        tap(row(split.recyclerView, 2).findViewById(R.id.img_down_pause));
        assertEquals("已经在最下面了", ShadowToast.getTextOfLatestToast());
        // Moving the pause up gives [tone, pause, picked tone]; item type "2" at index 1 marks the
        // pause.
        tap(row(split.recyclerView, 2).findViewById(R.id.img_up_pause));
        assertEquals("2", split.audioModels.get(1).getItemType());
    }

    // The local file is uploaded, changed by the backend ("快放", 1.5x), and downloaded.
    @Test
    public void changeVoiceSavesTheBackendsFasterVoice() throws Exception {
        // 6 s of tone played at 1.5x gives the 4 s checked at the end.
        tone("j25", 6, 1);
        Activity main = AppStart.launch();
        paying("13900000025", false, true);
        AudioChangeDialog dialog = (AudioChangeDialog) openDialog(main, R.id.layout_ypbs, "j25", R.id.layout_voice_change);
        // The five voice types are fetched asynchronously; idle lets the rows lay out before row 4
        // is tapped.
        assertTrue(AppStart.until(() -> dialog.soundList.size() == 5));
        AppStart.idle();
        tap(row(dialog.recyclerView, 4));
        // Row 4 maps to sound type "5".
        assertEquals("5", dialog.soundType);
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> latest() instanceof Remind2Dialog));
        // The result dialog shows the export path relative to storage.
        assertEquals("存储卡/0_peiyin_file/j25.mp3", ((Remind2Dialog) latest()).tvMessage.getText().toString());
        assertEquals(4.0, duration(new File(FileUtils.exportDir, "j25.mp3")), 0.3);
    }

    // Cancelling the "上传中..." dialog of an upload that gets no answer cancels the request.
    @Test
    public void cancellingTheUploadDialogCancelsItsRequest() throws Exception {
        Activity main = AppStart.launch();
        File audio = tone("j25c", 1, 1);
        AtomicReference<IOException> failure = new AtomicReference<>();
        // The socket is bound but never accepts, so the upload connects and then waits with no
        // answer until it is cancelled.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/upload";
            HttpManager.getInstance().uploadAudio(main, "上传中...", url, audio, new HttpManager.ResponseCallback() {
                @Override
                public void onSuccess(Call call, Response response) {
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    failure.set(e);
                }
            });
            // uploadAudio shows a progress dialog with the given text, which is the latest dialog
            // here.
            Dialog progress = latest();
            // Cancelling the dialog must cancel the call, and OkHttp then reports an IOException
            // to onFailure.
            progress.cancel();
            assertTrue(AppStart.until(() -> failure.get() != null));
            assertFalse(progress.isShowing());
        }
    }

    // A local track picked in MusicActivity is mixed under the voice: 5 s lead, 5 s tail, stereo.
    @Test
    public void addBackgroundMusicMixesATrackAroundTheVoice() throws Exception {
        File voice = tone("j26", 3, 1);
        File music = tone("j26music", 20, 1);
        // Robolectric's media retriever returns only metadata added this way, so both durations
        // are registered before the app reads them.
        ShadowMediaMetadataRetriever.addMetadata(voice.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(music.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        Activity main = AppStart.launch();
        paying("13900000026", true, false);
        ToolMusicActivity tool = openTool(main, R.id.layout_jbjy);
        tap(localRow(tool, "j26").findViewById(R.id.layout_voice_add_bg));
        Activity musicScreen = AppStart.start(shadowOf(tool).getNextStartedActivity());
        // The tips dialog shown on the music screen is dismissed with tv_read before the
        // local-music tab is reachable.
        tap(shown(BgMusicTipsDialog.class).findViewById(R.id.tv_read));
        tap(musicScreen.findViewById(R.id.tv_local_music));
        // Fragment 1 of the music screen is the local-music list.
        LocalMusicFragment local = (LocalMusicFragment) ((MusicActivity) musicScreen).fragments.get(1);
        assertTrue(AppStart.until(() -> index(local.musicList, "j26music") >= 0));
        AppStart.idle();
        // The row is found by name, since the scan can list other files before the track.
        tap(row(local.recyclerView, index(local.musicList, "j26music")));
        assertTrue(AppStart.until(() -> latest() instanceof AudioAddMusicDialog));
        AudioAddMusicDialog dialog = (AudioAddMusicDialog) latest();
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> latest() instanceof Remind2Dialog));
        File out = new File(dialog.outputPath);
        // named with the date and time it was made
        assertTrue(out.getName().startsWith("添加背景音" + String.format("%tY%<tm%<td", new java.util.Date())));
        // The time part must not contain ':'.
        assertFalse(out.getName().contains(":"));
        // 13 s is 5 s lead, 3 s voice and 5 s tail.
        assertEquals(13.0, duration(out), 0.3);
        // The output must have two channels even though both inputs are mono.
        assertEquals("2", probe(out, "stream=channels"));
    }

    // The encoder and option names are hidden strings, so ffmpeg refuses the command.
    @Test
    public void audioParametersRunFfmpegAndReportItsRefusal() throws Exception {
        tone("j27", 3, 1);
        Activity main = AppStart.launch();
        paying("13900000027", true, false);
        AudioModifyDialog dialog = (AudioModifyDialog) openDialog(main, R.id.layout_ypxg, "j27", R.id.layout_voice_modfiy);
        // tv_double_sound sets soundMode to 2.
        tap(dialog.findViewById(R.id.tv_double_sound));
        assertEquals(2, dialog.soundMode);
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> toastStarts("修改失败：")));
        assertFalse(new File(dialog.outputPath).exists());
    }

    // The right handle dragged to the middle; the export holds only the chosen range.
    @Test
    public void cutAudioExportsTheRangeBetweenTheHandles() throws Exception {
        File src = tone("j28", 6, 1);
        ShadowMediaMetadataRetriever.addMetadata(src.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        Activity main = AppStart.launch();
        paying("13900000028", false, true);
        AudioCutDialog dialog = (AudioCutDialog) openDialog(main, R.id.layout_ypjc, "j28", R.id.layout_voice_cut);
        // The handles seek the player before anything was loaded: a device answers with an error.
        shadowOf(dialog.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Advancing the main looper by 200 ms lets the dialog lay out, so the bar has a width
        // before it is dragged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AudioEditView bar = dialog.audioEditView;
        assertTrue(bar.getWidth() > 0);
        // The drag starts at the centre of the right handle (width minus half a thumb) and ends
        // mid-bar; for the 6000 ms file the end lands between 1 and 5 s.
        drag(bar, bar.getWidth() - bar.thumbWidth / 2, bar.getWidth() / 2f);
        assertEquals(0, dialog.startTime);
        assertTrue(dialog.endTime > 1000 && dialog.endTime < 5000);
        tap(dialog.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> latest() instanceof Remind2Dialog));
        // The exported file must be as long as the chosen range, endTime in seconds, within 0.1 s.
        assertEquals(dialog.endTime / 1000.0, duration(new File(FileUtils.exportDir, "j28.mp3")), 0.1);
    }

    // A link the backend can't resolve is refused; a share text naming a video it serves is saved.
    @Test
    public void watermarkRemovalSavesAResolvedVideoAndReportsARefusal() throws Exception {
        Activity main = AppStart.launch();
        paying("13900000029", true, false);
        VideoWatermarkActivity screen = (VideoWatermarkActivity) openScreen(main, R.id.layout_qsy);
        // An empty input is refused with a toast before any request.
        tap(screen.findViewById(R.id.tv_export));
        assertEquals("短视频分享链接不能为空", ShadowToast.getTextOfLatestToast());
        screen.etInput.setText("https://v.example/s/abc123");
        tap(screen.findViewById(R.id.tv_export));

        assertTrue(AppStart.until(() -> "下载失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        String[] saved = new File(FileUtils.videoDir).list();
        // The video folder may not exist yet, so a null listing counts as empty.
        assertTrue(saved == null || saved.length == 0);

        // The video URL is built from the stored ossEndpoint and embedded in share text, so the
        // app has to extract the link from the surrounding words.
        String video = common.util.PrefUtils.getString(main, "ossEndpoint", "") + "assets/vid-3f51b5.mp4";
        screen.etInput.setText("看看这个视频 " + video + " 复制此链接，打开App观看");
        tap(screen.findViewById(R.id.tv_export));
        assertTrue(AppStart.until(() -> latest() instanceof Remind2Dialog));
        assertEquals("下载成功", ((Remind2Dialog) latest()).tvTitle.getText().toString());
        // The single saved file must be the 3 s video.
        assertEquals(3.0, duration(new File(FileUtils.videoDir).listFiles()[0]), 0.2);
    }

    // Gates: an unpaid user is offered VIP (tab 1) for a VIP tool; a VIP is still refused a super-VIP tool.
    @Test
    public void unpaidAndVipOnlyUsersMeetTheGates() throws Exception {
        File src = tone("gate", 3, 1);
        ShadowMediaMetadataRetriever.addMetadata(src.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        Activity main = AppStart.launch();
        // No membership is granted, so this runs as an unpaid user.
        Dialog format = openDialog(main, R.id.layout_gszh, "gate", R.id.layout_voice_format_conversion);
        tap(format.findViewById(R.id.tv_export));
        assertTrue(latest() instanceof OpenSvipDialog);
        // The log-in and tool intents queued earlier are dropped, so the next intent is the one
        // from the offer.
        drainStarts(main);
        tap(latest().findViewById(R.id.img_open));
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(MyVipActivity.class.getName(), offer.getComponent().getClassName());
        // The VIP offer opens with option type 1.
        assertEquals(1, offer.getIntExtra("currentOptType", 0));

        // VIP only, without super VIP, so the cut tool still refuses to export.
        paying("13900000030", true, false);
        Dialog cut = openDialog(main, R.id.layout_ypjc, "gate", R.id.layout_voice_cut);
        tap(cut.findViewById(R.id.tv_export));
        assertTrue(latest() instanceof OpenSvipDialog);
        assertFalse(new File(FileUtils.exportDir, "gate.mp3").exists());
    }

    // ---- helpers ----

    /** Logs in, has the backend grant VIP / super VIP, and logs in again so the app reads it. */
    static String paying(String phone, boolean vip, boolean svip) throws Exception {
        String uid = AppStart.logIn(phone);
        // The grants go straight into the backend store; the app learns of them only through the
        // second log-in.
        if (vip) DubServer.store().setVip(uid, "1", FOREVER);
        if (svip) DubServer.store().setSvip(uid, "1", FOREVER);
        AppStart.logIn(phone);
        return uid;
    }

    /** Synthesizes a text and saves it as the user's work, as the TTS editor does; returns its audio url. */
    static String saveWork(Activity screen, String uid, String name, String text) throws Exception {
        // The same speaker id that StartJobsTest finds in the stored speaker list.
        String zbid = "61958a02ae71ebf4";
        AtomicReference<String> audio = new AtomicReference<>();
        ApiClient.getInstance().synthesizeTts(text, zbid, "50", "0", "0", "16K", "0", "2", "", "")
                .subscribe(r -> audio.set(r.getModel().getAudiourl()));
        assertTrue(AppStart.until(() -> audio.get() != null));
        CrtWorkRequest.ListBean work = new CrtWorkRequest.ListBean("1", name, "", "小达", "Aida", "0", "", "", text,
                "1.0", "0.6", "0", "0", audio.get(), "", "", "", "1", "0", zbid, "", "", "0", "");
        // The current time in milliseconds goes into the request alongside the uid and the
        // one-work list.
        String json = new Gson().toJson(new CrtWorkRequest(String.valueOf(System.currentTimeMillis()), "110615", "", "", "",
                uid, "", Collections.singletonList(work)));
        AtomicBoolean saved = new AtomicBoolean();
        // The work is posted through the app's encrypted post; saved turns true only on a
        // successful response, so a failure makes the wait below time out.
        HttpManager.getInstance().postEncrypted(screen, "请求中...", ApiUrls.createWorkUrl, json, new HttpManager.ResponseCallback() {
            @Override
            public void onSuccess(Call call, Response response) {
                saved.set(response.isSuccessful());
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
        assertTrue(AppStart.until(saved::get));
        return audio.get();
    }

    /** A sine tone made with ffmpeg, as NAME.mp3 in the storage the local-audio tab scans. */
    static File tone(String name, int seconds, int channels) throws Exception {
        // The Music folder under external storage is where the local-audio tab finds it; mkdirs
        // creates the folder on the first call.
        File out = new File(Environment.getExternalStorageDirectory(), "Music/" + name + ".mp3");
        out.getParentFile().mkdirs();
        // lavfi's sine source makes a 440 Hz tone of the given length, -ac sets the channel count
        // and -y overwrites a file left by an earlier run.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-ac", String.valueOf(channels), out.getPath());
        return out;
    }

    static double duration(File f) throws Exception {
        assertTrue(f + " missing", f.isFile());
        // ffprobe prints the duration in seconds as a decimal, for example 3.000000 for a 3 s
        // tone.
        return Double.parseDouble(probe(f, "format=duration"));
    }

    static String probe(File f, String entries) throws Exception {
        // default=nw=1:nk=1 prints only the bare values, with no section wrappers or key names, so
        // a single entry comes back as one plain number.
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", f.getPath());
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout so one loop drains both and the process cannot stall on a
        // full error pipe.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        // Reads until end of stream; the buffer is never empty, so read returns 0 only at end of
        // stream.
        for (int n; (n = p.getInputStream().read(b)) > 0; ) buf.write(b, 0, n);
        String out = buf.toString("UTF-8").trim();
        // A non-zero exit fails the test, with the tool's output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Started-activity intents are queued app-wide; drop those of earlier steps (log-in ...). */
    static void drainStarts(Activity any) {
        // Each call removes one queued intent; the loop ends when the queue is empty.
        while (shadowOf(any).getNextStartedActivity() != null) {
        }
    }

    /** A tap, then the looper runs (ButterKnife ignores a second tap until it has). */
    static void tap(View view) throws Exception {
        // performClick returns false when the view has no click listener, so a tap on an inert
        // view fails here.
        assertTrue(view.performClick());
        AppStart.idle();
    }

    /** The last dialog of this type that was shown. */
    static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        // Every shown dialog is scanned, so the last match wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) found = d;
        }
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }

    static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    static boolean toastStarts(String prefix) {
        String t = ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown yet.
        return t != null && t.startsWith(prefix);
    }

    /** Taps the Tools tab, then the tool's item, and returns the screen it opens. */
    static Activity openScreen(Activity main, int itemId) throws Exception {
        // Tab 3 of the main screen is the Tools tab.
        tap(((MainActivity) main).tabLayout.getTabAt(3).view);
        AppStart.idle();
        // Clears earlier intents so the one read after the item tap is the tool screen's.
        drainStarts(main);
        tap(main.findViewById(itemId));
        return AppStart.start(shadowOf(main).getNextStartedActivity());
    }

    static ToolMusicActivity openTool(Activity main, int itemId) throws Exception {
        return (ToolMusicActivity) openScreen(main, itemId);
    }

    /** Opens the tool, then taps the tool button on the local file's row; returns the dialog. */
    static Dialog openDialog(Activity main, int itemId, String name, int buttonId) throws Exception {
        // The tool's screen opens on its own tab, so localRow switches to the local-audio tab
        // before finding the file's row.
        tap(localRow(openTool(main, itemId), name).findViewById(buttonId));
        AppStart.idle();
        return latest();
    }

    /** Shows the local-audio tab and returns the row of the named file once the scan lists it. */
    static View localRow(ToolMusicActivity tool, String name) throws Exception {
        // Tab 1 of the tool screen is the local-audio list.
        tap(tool.tabLayout.getTabAt(1).view);
        List<LocalMusicModel> list = tool.localMusicFragment.musicList;
        // The row is used only once the file is listed and the search bar is visible.
        assertTrue(AppStart.until(() -> index(list, name) >= 0
                && tool.localMusicFragment.linearSearch.getVisibility() == View.VISIBLE));
        AppStart.idle();
        return row(tool.localMusicFragment.recyclerView, index(list, name));
    }

    static View row(RecyclerView list, int position) throws Exception {
        // A RecyclerView has holders only for laid-out rows, so the list is scrolled to the
        // position and idled before the lookup.
        list.scrollToPosition(position);
        AppStart.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Returns the first row whose name matches, or -1 when none does.
     */
    static int index(List<LocalMusicModel> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getMusicName())) return i;
        }
        return -1;
    }

    static void drag(View view, float fromX, float toX) {
        // Down, move and up are sent 10 ms apart at the view's vertical centre, with a single move
        // jumping straight to the target x.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
