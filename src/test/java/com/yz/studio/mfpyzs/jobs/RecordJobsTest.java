/*
 * Runs the recording features end to end against the local DubServer backend under Robolectric:
 * recording from a Microphone source fed into ShadowAudioRecord, naming and saving, pausing, the
 * 10-minute export limit, mixing with background music, and playing, renaming, exporting and
 * deleting in the recording folder. Most UI and wait helpers come from WorksJobsTest.
 * saveRecording creates recordings directly (upload plus SoundRecord row) so that tests of the
 * folder and the mixer don't have to record first. row looks up results in the SoundRecord table
 * by title, and manageRecording is shared by any screen that lists that table.
 */
package com.yz.studio.mfpyzs.jobs;

import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.await;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.click;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.duration;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.item;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.measured;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.opened;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.probe;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.shown;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.tap;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.texts;
import static com.yz.studio.mfpyzs.jobs.WorksJobsTest.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.dao.SoundRecord;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import common.util.PrefUtils;
import dubserver.DubServer;
import modules.recorder.core.record.task.RecordSource;
import modules.recorder.core.record.task.RecordTaskHost;
import modules.recorder.core.record.task.processor.AudioProcessor;

/** Recording, from the app's start on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, so SoundRecord rows and uploads made by one test can still
        // be there in later tests.
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Test
    public void recordingIsMadeUploadedAndSavedInTheTable() throws Exception {
        Activity main = AppStart.launch();
        // Recording needs the microphone permission; without it the screen only shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Microphone mic = new Microphone();
        // ShadowAudioRecord reads all its audio from this source, so mic.seconds() tells how much
        // audio the recorder has consumed.
        ShadowAudioRecord.setSource(mic);

        // Home → 录音: record two seconds, then 确定 and a name.
        tap(main.findViewById(R.id.linear_record));
        SoundRecordActivity screen = (SoundRecordActivity) opened(SoundRecordActivity.class);
        tap(screen.imgRecordBtn);
        // Waits on the microphone's own clock, which runs in real time, then moves the main looper
        // on by two seconds so the on-screen timer counts them.
        assertTrue(AppStart.until(() -> mic.seconds() >= 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the timer shows the seconds counted
        assertTrue(screen.recordSeconds >= 2);
        // The timer shows hours, minutes and seconds, so recordSeconds 2 is displayed as
        // "00:00:02".
        assertEquals(String.format("00:00:%02d", screen.recordSeconds), screen.chronometerTime.getText().toString());
        tap(screen.linearSure);
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof InputDialog));
        Dialog name = shown(InputDialog.class);
        ((EditText) name.findViewById(R.id.et_input)).setText("晨读");
        click(name, R.id.tv_sure);

        // The recording is an mp3 of the microphone's length, uploaded to storage and listed in SoundRecord.
        assertTrue(AppStart.until(() -> row("晨读") != null));
        SoundRecord saved = row("晨读");
        // musicTime is stored in whole seconds as a string.
        assertEquals("2", saved.getMusicTime());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File file = new File(screen.recordName);
        assertTrue(file.getName().endsWith(".mp3"));
        // The encoded file's length must match the audio handed out by the microphone, within 0.2
        // s.
        assertEquals(mic.seconds(), duration(file), 0.2);
        // The saved path begins with the ossHttpurl preference, so the row points at the uploaded
        // copy and not at the local file.
        assertTrue(saved.getRecordPath().startsWith(PrefUtils.getString(main, "ossHttpurl", "")));
        // After saving, the screen opens the recording folder.
        opened(RecordFolderActivity.class);
    }

    @Test
    public void recordingNeedsTheMicrophoneKeepsItsPartsAcrossAPauseAndExportsOver10MinutesOnlyForVips() throws Exception {
        Activity main = AppStart.launch();
        Microphone mic = new Microphone();
        ShadowAudioRecord.setSource(mic);
        tap(main.findViewById(R.id.linear_record));
        SoundRecordActivity screen = (SoundRecordActivity) opened(SoundRecordActivity.class);
        // Rows are counted before recording, so a cancelled save can be shown to leave the table
        // unchanged.
        int rows = BaseApplication.daoSession.soundRecordDao.loadAll().size();

        // Without the microphone permission nothing starts.
        tap(screen.imgRecordBtn);
        assertEquals("暂无录音权限，无法录音", ShadowToast.getTextOfLatestToast());
        // Not even a single read reached the microphone.
        assertEquals(0, mic.seconds(), 0);

        // 1 s, pause, 1 s more: one file with both parts. A name is required; cancelling drops it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(screen.imgRecordBtn);
        assertTrue(AppStart.until(() -> mic.seconds() >= 1));
        // The same button pauses and resumes; the second tap waits until the record host is in
        // PAUSE before the third tap resumes.
        tap(screen.imgRecordBtn);
        assertTrue(AppStart.until(() -> RecordTaskHost.getInstance().getState() == RecordTaskHost.RecordState.PAUSE));
        tap(screen.imgRecordBtn);
        assertTrue(AppStart.until(() -> mic.seconds() >= 2));
        tap(screen.linearSure);
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof InputDialog));
        // One file covers both parts: its length equals all the seconds the microphone gave, about
        // 2.
        assertEquals(mic.seconds(), duration(new File(screen.recordName)), 0.2);
        Dialog name = shown(InputDialog.class);
        click(name, R.id.tv_sure);
        // An empty name is refused and the dialog stays open, so cancel can still be tapped.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        click(name, R.id.tv_cancel);
        assertEquals("录音已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, BaseApplication.daoSession.soundRecordDao.loadAll().size());

        // In the folder, a recording over 10 minutes leads a user who isn't a VIP to the VIP prompt.
        SoundRecord long11 = saveRecording(main, "长录音", 1);
        // 660 seconds is 11 minutes, just over the 10-minute export limit.
        long11.setMusicTime("660");
        BaseApplication.daoSession.soundRecordDao.update(long11);
        tap(screen.linearFolder);
        RecordFolderActivity folder = (RecordFolderActivity) opened(RecordFolderActivity.class);
        tap(item(folder.recyclerView, 0).findViewById(R.id.ll_export_mp3));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp3);
        click(shown(ExportDialog.class), R.id.ll_download_phone);
        assertTrue(texts(shown(TipsExportDialog.class)).contains("当前时长超过10分钟\n仅支持VIP用户导出使用"));
        // The blocked export writes no file under the title in the audio folder.
        assertFalse(new File(FileUtils.audioDir, "长录音").exists());
    }

    @Test
    public void recordingWhoseEncodingFailsKeepsItsPcmData() throws Exception {
        // ffmpeg can't write the recording where a folder of its name stands: the PCM data stays.
        File result = new File(RuntimeEnvironment.getApplication().getCacheDir(), "晨读.mp3");
        // A folder is created at the MP3's path so the encoder can't write its output there.
        assertTrue(result.mkdirs());
        RecordSource.RecordConfig config = new RecordSource.RecordConfig();
        config.setFormat(RecordSource.RecordConfig.RecordFormat.MP3);
        AudioProcessor processor = new AudioProcessor(result, config);
        processor.write(new byte[3200], 3200);
        // finish returns false on failure and never calls the completion callback; the callback
        // throws if it is called.
        assertFalse(processor.finish(() -> {
            throw new AssertionError("finished");
        }));
        // The 3200 bytes written are still in the PCM file after the failed encode.
        assertEquals(3200, processor.pcmFile.length());
    }

    @Test
    public void recordingIsMixedWithMusicAndSavedAsANewRecording() throws Exception {
        Activity main = AppStart.launch();
        // A two-second recording is saved first, so it is the folder's first item.
        saveRecording(main, "朗诵", 2);

        // 录音 → 录音文件 → More → 配乐: the recording is fetched and the music picker opens.
        tap(main.findViewById(R.id.linear_record));
        tap(opened(SoundRecordActivity.class).findViewById(R.id.linear_folder));
        RecordFolderActivity folder = (RecordFolderActivity) opened(RecordFolderActivity.class);
        tap(item(folder.recyclerView, 0).findViewById(R.id.ll_more));
        click(shown(RecordWorksMoreDialog.class), R.id.tv_bg_music);
        MusicActivity music = (MusicActivity) opened(MusicActivity.class);
        // The music screen first shows a tips dialog, which has to be read before the list can be
        // used.
        click(shown(BgMusicTipsDialog.class), R.id.tv_read);
        OnlineMusicFragment online = (OnlineMusicFragment) music.fragments.get(0);
        // The online music list loads asynchronously from the backend.
        assertTrue(AppStart.until(() -> !online.bgMusicList.isEmpty()));

        // Pick 晨光, then 保存 with a name: the mix is made, uploaded and listed as a new recording.
        tap(item(online.recyclerView, 0));
        EditRecordVoiceActivity editor = (EditRecordVoiceActivity) opened(EditRecordVoiceActivity.class);
        measured(editor.ttsMusicFile);
        measured(editor.bgMusicFile);
        // The voice is rounded up to whole seconds, as the mix lays it out.
        double voice = Math.ceil(duration(new File(editor.ttsMusicFile)));
        tap(editor.findViewById(R.id.btn_compose));
        Dialog name = shown(InputDialog.class);
        ((EditText) name.findViewById(R.id.et_input)).setText("朗诵配乐");
        click(name, R.id.tv_sure);
        assertTrue(AppStart.until(() -> row("朗诵配乐") != null));
        SoundRecord mix = row("朗诵配乐");
        assertEquals("晨光", mix.getBgName());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // 2 s of music, the voice (in whole seconds), 2 s more: music and voice merged in two channels.
        File got = new File(main.getCacheDir(), "mix.mp3");
        // The mixed file is fetched into mix.mp3 with ApiClient.queryPayStatus, whose result await
        // returns.
        assertTrue(await(ApiClient.getInstance().queryPayStatus(mix.getMixMusicPath(), got.getPath())));
        // Two seconds of music before the voice and two after: a 2 s voice gives 6 s, within 0.3
        // s.
        assertEquals(2 + voice + 2, duration(got), 0.3);
        assertEquals("2", probe(got, "stream=channels"));
    }

    @Test
    public void folderPlaysRenamesExportsAndDeletesARecording() throws Exception {
        Activity main = AppStart.launch();
        // The mix path of the saved recording is its uploaded URL; playback uses it.
        String url = saveRecording(main, "晚读", 2).getMixMusicPath();

        tap(main.findViewById(R.id.linear_record));
        tap(opened(SoundRecordActivity.class).findViewById(R.id.linear_folder));
        RecordFolderActivity folder = (RecordFolderActivity) opened(RecordFolderActivity.class);
        // The player is passed as a supplier because the folder's mediaPlayer field is read afresh
        // on every poll, after playback has set it.
        manageRecording(folder.recyclerView, () -> folder.mediaPlayer, url, "晚读改");
    }

    /**
     * On a screen listing the SoundRecord table (Works → 录音, or the recording folder), the newest
     * recording: More → 播放, More → 备注, 导出 → MP3 → 下载到手机, More → 删除.
     */
    static void manageRecording(RecyclerView list, Supplier<MediaPlayer> player, String url, String newTitle) throws Exception {
        // Without media info for this URL the shadow player can't prepare it; 2000 ms matches the
        // two-second recordings.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        tap(item(list, 0).findViewById(R.id.ll_more));
        click(shown(RecordWorksMoreDialog.class), R.id.tv_play_music);
        assertTrue(AppStart.until(() -> player.get().isPlaying()));

        tap(item(list, 0).findViewById(R.id.ll_more));
        click(shown(RecordWorksMoreDialog.class), R.id.tv_remark);
        Dialog input = shown(InputDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText(newTitle);
        click(input, R.id.tv_sure);
        // The new title is written to the table as well as shown in the list item.
        assertTrue(row(newTitle) != null);
        assertEquals(newTitle, ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());

        // Under 10 minutes the export is free; the file is named after the title (the code's extension is hidden).
        tap(item(list, 0).findViewById(R.id.ll_export_mp3));
        click(shown(SelectExportDialog.class), R.id.linear_export_mp3);
        click(shown(ExportDialog.class), R.id.ll_download_phone);
        // The export is finished when its progress dialog closes.
        assertTrue(AppStart.until(() -> !shown(CustomProgressDialog.class).isShowing()));
        // The exported file in the audio folder keeps the two-second length.
        assertEquals(2.0, duration(new File(FileUtils.audioDir, newTitle)), 0.2);

        // The count is taken before deleting, so removal of exactly one item can be checked.
        int before = list.getAdapter().getItemCount();
        tap(item(list, 0).findViewById(R.id.ll_more));
        click(shown(RecordWorksMoreDialog.class), R.id.tv_delete);
        click(shown(RemindDialog.class), R.id.tv_sure);
        // After the confirmation the row is gone from the table and the list has one item fewer.
        assertEquals(null, row(newTitle));
        assertEquals(before - 1, list.getAdapter().getItemCount());
    }

    /** The row of the SoundRecord table with that title. */
    static SoundRecord row(String title) {
        // Returns the first row whose title matches, or null when none does.
        for (SoundRecord r : BaseApplication.daoSession.soundRecordDao.loadAll()) {
            if (title.equals(r.getTitle())) return r;
        }
        return null;
    }

    /** A recording as SoundRecordActivity saves one: its file in storage and a SoundRecord row. */
    static SoundRecord saveRecording(Activity context, String title, int seconds) throws Exception {
        // tone writes an MP3 of the given length to the cache; that file is then uploaded as a
        // recording would be.
        File mp3 = tone(new File(context.getCacheDir(), title + ".mp3"), seconds);
        AtomicReference<String> url = new AtomicReference<>();
        HttpManager.getInstance().uploadAudio(context, "上传中...", ApiUrls.uploadMp3Url, mp3, new WorksJobsTest.Reply(body ->
                url.set(new Gson().fromJson(body, UploadMp3Response.class).getModel().getMp3url())));
        assertTrue(AppStart.until(() -> url.get() != null));
        // The uploaded URL fills the path fields, and the length is stored as whole seconds in a
        // string.
        SoundRecord record = new SoundRecord(null, title, "", "", url.get(), url.get(), String.valueOf(seconds), 1.0, 0.6, url.get(), false, 0);
        BaseApplication.daoSession.soundRecordDao.insert(record);
        return record;
    }

    /** The device's microphone: a 440 Hz tone at 16 kHz mono, handed out in real time like a microphone does. */
    static class Microphone implements ShadowAudioRecord.AudioRecordSource {
        /**
         * A running total of the bytes handed out; it sets both the elapsed time and the phase of
         * the tone.
         */
        final AtomicLong bytes = new AtomicLong();

        double seconds() {
            // 16 000 samples a second at 2 bytes each is 32 000 bytes a second, so 64 000 bytes is
            // 2.0 s.
            return bytes.get() / 32000.0;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            try {
                // Sleeps as long as the requested audio would last: 3200 bytes takes 100 ms, so
                // reads keep pace with real time.
                Thread.sleep(size * 1000L / 32000);
            } catch (InterruptedException e) {
                return 0;
            }
            // The sample index continues from the total so far, which keeps the tone continuous
            // from one read to the next.
            long at = bytes.get() / 2;
            for (int i = 0; i + 1 < size; i += 2, at++) {
                short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * at / 16000.0));
                // Each 16-bit sample is written little-endian, low byte first, at 8000 of full
                // scale.
                data[offset + i] = (byte) s;
                data[offset + i + 1] = (byte) (s >> 8);
            }
            bytes.addAndGet(size);
            return size;
        }
    }
}
