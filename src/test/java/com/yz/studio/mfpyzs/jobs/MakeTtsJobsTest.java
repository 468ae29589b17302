/*
 * Exercises the text-to-speech screens from a fresh app launch under Robolectric, with a backend
 * that DubServer runs for the whole class. The backend supplies synthesis, speakers, music,
 * templates and works. Tests move between screens with tap, which clicks and then builds and
 * starts the next activity through next. giveBack hands a finished picker's result to the screen
 * that asked for it, since Robolectric does not. Audio lengths are measured with ffprobe on the
 * real files the app writes, and known registers those lengths with ShadowMediaMetadataRetriever
 * so the app's own duration reads agree.
 */
package com.yz.studio.mfpyzs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.AppStart;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.bean.ContentModel;
import com.yz.studio.mfpyzs.dialog.BgMusicTipsDialog;
import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.dialog.GoldSpeakerDialog;
import com.yz.studio.mfpyzs.dialog.SpeakerDialog;
import com.yz.studio.mfpyzs.dialog.SpeechRateDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SeekbarDialog;
import com.yz.studio.mfpyzs.fragment.HomeFragment;
import com.yz.studio.mfpyzs.fragment.SpeakerFragment;
import com.yz.studio.mfpyzs.fragment.WorksFragment;
import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;
import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;
import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;
import com.yz.studio.mfpyzs.service.MediaService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.FileUtils;
import common.util.PrefUtils;
import dubserver.DubServer;

/** Make text-to-speech, speakers, music, edit, save and export, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MakeTtsJobsTest {

    /**
     * Runs once for the class, so all tests share one backend and whatever works it stores.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        DubServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        DubServer.stop();
    }

    @Before
    public void players() {
        // Robolectric's MediaPlayer plays every source for one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The bus is a static that outlives each test's app, whose screens are never stopped (and
        // so never clear their sticky events).
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void typedTextWithAPauseIsSynthesizedAndAuditioned() throws Exception {
        // tap waits for the screen opened from the home button, then builds and starts it.
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        make.etInput.setText("今天天气很好我们去公园散步");
        // Putting the cursor after the sixth character, 今天天气很好, makes the pause go in at that
        // point.
        make.etInput.setSelection(6);
        click(make.findViewById(R.id.tv_insert));
        assertEquals("今天天气很好[0.5秒]我们去公园散步", make.etInput.getText().toString());
        // Each edit saves the text as a draft under cacheMakeText, including the inserted pause
        // tag.
        assertEquals(make.etInput.getText().toString(), PrefUtils.getString(make, "cacheMakeText", ""));

        // The audition synthesizes the text on the backend and plays the result.
        click(make.findViewById(R.id.tv_audition));
        assertTrue(AppStart.until(() -> make.playing));
        // While playing, the play label changes to its stop prompt.
        assertEquals("点击停止", make.tvPlay.getText().toString());
        // ffprobe reads the real output file, and a sentence of this length with a 0.5 s pause
        // runs over two seconds.
        assertTrue(duration(make.outputFilePath) > 2);
    }

    // Speed 1 with pitch 23, then speed 12 with pitch 3: the new settings are spoken anew.
    @Test
    public void changedSpeedAndPitchAreSpokenAnew() throws Exception {
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        make.etInput.setText("今天天气很好");
        // The seekbars hold value plus 100. Speed 1 with pitch 23 sets the speed dialog's ruler to
        // 101 and the intonation bar to 123.
        speedAndPitch(make, 1, 23);
        click(make.findViewById(R.id.tv_audition));
        assertTrue(AppStart.until(() -> make.playing));
        String first = make.outputFilePath;
        speedAndPitch(make, 12, 3);
        // Only the second settings change happens here, and the test waits for playback of a file
        // path different from the first.
        assertTrue(AppStart.until(() -> make.playing && !first.equals(make.outputFilePath)));
    }

    @Test
    public void speakerTabPreviewAndEmotionStartMakingWithThem() throws Exception {
        Activity main = AppStart.launch();
        // Category tab 0 on the speaker tab of the main screen.
        SpeakerListMakeFragment page = speakerPage(main, 0);
        View row = item(page.recyclerView, 0);
        click(row.findViewById(R.id.ll_play));
        // The preview plays through the fragment's own MediaPlayer, which the shadow reports as
        // playing for one second.
        assertTrue(AppStart.until(() -> page.mediaPlayer.isPlaying()));

        click(row.findViewById(R.id.tv_emotion_select));
        EmotionDialog emotions = (EmotionDialog) ShadowDialog.getLatestDialog();
        // Picking an emotion row opens the make screen with both the speaker and the emotion,
        // shown by next(main) finding that start.
        click(item(emotions.recyclerView, 1));
        MakeTtsActivity make = (MakeTtsActivity) next(main);
        assertEquals("小达", make.tvDubbingPlayerName.getText().toString());
        assertEquals("情绪: 悲伤", make.tvEmotionType.getText().toString());
        // Row 1 of the emotion list is 悲伤, whose code is sad. Choosing an emotion also shows the
        // degree row.
        assertEquals("sad", make.emotionCode);
        assertEquals(View.VISIBLE, make.linearEmotionDegree.getVisibility());
    }

    // The bottom sheets for speakers and speech rates, built on the make screen.
    @Test
    public void speakerAndSpeechRateSheetsListTheirRows() throws Exception {
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        SpeakerDialog speakers = new SpeakerDialog(make) {};
        speakers.show();
        // The speaker list is filled from the backend, so the test waits for at least one entry.
        assertTrue(AppStart.until(() -> speakers.zhuboList.size() > 0));
        // Waiting for row 0 to be bound shows that the list renders its rows.
        item(speakers.recyclerView, 0);

        SpeechRateDialog rates = new SpeechRateDialog(make) {};
        // With currentRate at 1.2X, row 3 is the one marked when the sheet opens.
        rates.currentRate = "1.2X";
        rates.show();
        assertTrue(rates.rateList.get(3).isSelect());
        click(item(rates.recyclerView, 0));
        // Tapping row 0 moves the mark, so only one row is marked at a time.
        assertTrue(rates.rateList.get(0).isSelect());
        assertFalse(rates.rateList.get(3).isSelect());
        click(rates.findViewById(R.id.tv_close));
        assertFalse(rates.isShowing());
    }

    @Test
    public void localMp3PickedAsBackgroundMusicIsCopiedForMaking() throws Exception {
        // A real four-second 440 Hz mp3 is placed under Music on external storage for the local
        // music scan to find.
        File mp3 = tone(new File(Environment.getExternalStorageDirectory(), "Music/海浪.mp3"), 4);
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        MusicActivity music = (MusicActivity) tap(make, R.id.relative_bgmusic);
        click(shown(BgMusicTipsDialog.class).findViewById(R.id.tv_read));
        click(music.findViewById(R.id.tv_local_music));
        // Fragment 1 is the local music tab.
        LocalMusicFragment local = (LocalMusicFragment) music.fragments.get(1);
        // The search bar becomes visible once the local list has loaded.
        assertTrue(AppStart.until(() -> local.linearSearch.getVisibility() == View.VISIBLE));
        // Finds the mp3's row by path. The loop has no bound, so a missing file ends with an
        // IndexOutOfBoundsException rather than a clean failure.
        int index = 0;
        while (!mp3.getPath().equals(local.musicList.get(index).getMusicPath())) index++;
        click(item(local.recyclerView, index));
        giveBack(make, music);

        assertEquals("海浪", make.tvBgMusic.getText().toString());
        // The pick is copied into the app's background music folder. The copy is complete when its
        // length matches the original.
        assertTrue(AppStart.until(() -> new File(FileUtils.bgMusicDir, "海浪.mp3").length() == mp3.length()));
        assertTrue(PrefUtils.getBoolean(make, "isAgreeBgMusic", false));
    }

    /** Text in, spoken by the backend, mixed with music, saved as a work, exported, listed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the MP4's picture is drawn and saved as a PNG
    public void speechMixedWithMusicIsSavedExportedAndListed() throws Exception {
        Activity main = AppStart.launch();
        AppStart.logIn("13900000911"); // a work needs a user or a device id, which Robolectric has none of
        shadowOf(main).getNextStartedActivity(); // the main screen the log-in returns to
        MakeTtsActivity make = (MakeTtsActivity) tap(main, R.id.linear_tts);
        SpeakerActivity speakers = (SpeakerActivity) tap(make, R.id.relative_speaker);
        // Row 1's use button in the speaker list picks 晓云.
        click(item(speakers.recyclerView, 1).findViewById(R.id.ll_use));
        giveBack(make, speakers);
        assertEquals("晓云", make.tvDubbingPlayerName.getText().toString());

        MusicActivity music = (MusicActivity) tap(make, R.id.relative_bgmusic);
        click(shown(BgMusicTipsDialog.class).findViewById(R.id.tv_read));
        // Row 0 of the online music tab, 晨光, is downloaded before it can be used.
        click(item(((OnlineMusicFragment) music.fragments.get(0)).recyclerView, 0));
        giveBack(make, music);
        // The progress dialog closes when the music download has finished.
        assertTrue(AppStart.until(() -> !make.getProgressDialog().isShowing()));

        make.etInput.setText("欢迎光临本店，今天全场八折。");
        // Compose opens the edit screen with the synthesized speech and the music files.
        EditVoiceActivity edit = (EditVoiceActivity) tap(make, R.id.tv_compose);
        assertEquals("晨光", edit.tvBgMusicName.getText().toString());
        // Both files' real lengths are registered so the edit screen's duration reads match
        // ffprobe.
        known(edit.ttsMusicFile);
        known(edit.bgMusicFile);
        click(edit.findViewById(R.id.btn_compose));
        // Compose asks for a work name in a dialog, and an empty name is refused with a toast.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_input)).setText("");
        click(name.findViewById(R.id.tv_sure));
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_input)).setText("八折促销");
        // A valid name saves the work, and the export screen opens from the edit screen.
        ExportActivity export = (ExportActivity) tap(name.findViewById(R.id.tv_sure), edit);
        assertEquals("", make.oldwkid); // the saved work's sticky event reached the make screen

        // 导出 → MP3 → 下载到手机: a free speaker's work is exported free.
        click(export.findViewById(R.id.btn_export));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.linear_export_mp3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_download_phone));
        // Export runs in the background, and it is finished when the latest dialog shows the
        // success text.
        assertTrue(AppStart.until(() -> texts(ShadowDialog.getLatestDialog()).contains("导出成功")));
        // The music runs 3 s before and 3 s after the speech.
        double speech = Math.ceil(duration(edit.ttsMusicFile));
        String mp3 = FileUtils.mp3Dir + "/八折促销.mp3";
        assertEquals(3 + speech + 3, duration(mp3), 0.3);
        // 导出 → MP4: a still picture with the sound, as long as the sound.
        known(mp3);
        click(export.findViewById(R.id.btn_export));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.linear_export_mp4));
        // The MP4 is finished when the dialog shows its path on the storage card.
        assertTrue(AppStart.until(() -> texts(ShadowDialog.getLatestDialog()).contains("存储卡/0_peiyin_mp4/八折促销.mp4")));
        // The video's length matches the mp3's length rounded up to whole seconds.
        assertEquals(Math.ceil(duration(mp3)), duration(FileUtils.videoDir + "/八折促销.mp4"), 0.3);

        // 完成: the main screen turns to the works, which list the new work.
        click(export.findViewById(R.id.rl_right_btn));
        assertEquals(MainActivity.class.getName(), shadowOf(export).getNextStartedActivity().getComponent().getClassName());
        // Page 2 of the main pager is the works page.
        assertTrue(AppStart.until(() -> ((MainActivity) main).viewPager.getCurrentItem() == 2));
        WorksFragment works = (WorksFragment) ((MainActivity) main).fragments.get(2);
        // The list is complete when the first works fragment exists and holds exactly the one new
        // work, named 八折促销.
        assertTrue(AppStart.until(() -> !works.fragments.isEmpty() && ((TtsWorkFragment) works.fragments.get(0)).worksList.size() == 1
                && "八折促销".equals(((TtsWorkFragment) works.fragments.get(0)).worksList.get(0).getWorksName())));
    }

    @Test
    public void templateIsPlayedWithItsNotificationAndReusedForMaking() throws Exception {
        Activity main = AppStart.launch();
        Application app = RuntimeEnvironment.getApplication();
        // The service is built directly, and its binder is registered so that the app's
        // bindService reaches this instance.
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), service.onBind(null));
        HomeFragment home = (HomeFragment) ((MainActivity) main).fragments.get(0);
        // Home row 0 opens the template list, and its row 0 opens the template's detail page,
        // which plays it.
        TemplateListActivity templates = (TemplateListActivity) tap(item(home.recyclerview, 0), main);
        VoiceDetailActivity detail = (VoiceDetailActivity) tap(item(templates.recyclerView, 0), templates);
        assertEquals("开业大吉", detail.title.getText().toString());
        assertTrue(AppStart.until(() -> service.mediaPlayer != null && service.mediaPlayer.isPlaying()));
        // Playback through the service posts exactly one notification.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // 编辑: the make screen gets the template's text, speaker, music, volumes and delays.
        MakeTtsActivity make = (MakeTtsActivity) tap(detail, R.id.tv_edit);
        assertEquals("本店隆重开业，全场商品八折优惠，欢迎新老顾客光临选购。", make.etInput.getText().toString());
        assertEquals("小达", make.tvDubbingPlayerName.getText().toString());
        assertEquals("晨光", make.tvBgMusic.getText().toString());
        // The template's background volume of 0.5 and text delay of 1 carry over to the make
        // screen.
        assertEquals(0.5, make.bgVolume, 0.001);
        assertEquals(1, make.textDelayTime);
        assertTrue(AppStart.until(() -> !make.getProgressDialog().isShowing()));
        // The template's music is downloaded for making, and it runs over 20 seconds.
        assertTrue(duration(make.bgMusicFilePath) > 20);
    }

    @Test
    public void checks_emptyTextTextOverTheLimitAndClearing() throws Exception {
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        // Auditioning with no text gives a toast and nothing else.
        click(make.findViewById(R.id.tv_audition));
        assertEquals("请先输入文本内容", ShadowToast.getTextOfLatestToast());
        // Resetting means the next assertion cannot pass on the toast that is already showing.
        ShadowToast.reset();
        // Text that is only spaces counts as empty for compose too.
        make.etInput.setText("   ");
        click(make.findViewById(R.id.tv_compose));
        assertEquals("请先输入文本内容", ShadowToast.getTextOfLatestToast());

        // Over 20000 characters the text is cut to 20000, and so is the saved draft.
        make.etInput.setText(repeat("好", 20005));
        assertEquals(20000, make.etInput.length());
        assertEquals("字数20000", make.tvTextNumber.getText().toString());
        assertEquals(20000, PrefUtils.getString(make, "cacheMakeText", "").length());

        // Clearing asks for confirmation first. After confirmation, both the text and the draft
        // are empty.
        click(make.findViewById(R.id.tv_clear));
        RemindDialog clear = (RemindDialog) ShadowDialog.getLatestDialog();
        click(clear.findViewById(R.id.tv_sure));
        assertEquals(0, make.etInput.length());
        assertEquals("", PrefUtils.getString(make, "cacheMakeText", "x"));
        click(make.findViewById(R.id.tv_clear));
        // With the text already empty, clearing shows no new dialog, so the latest dialog is still
        // the old one.
        assertTrue(ShadowDialog.getLatestDialog() == clear);
    }

    /** A paid speaker for a user without VIP; this one also needs its pauses made by the app, piece by piece. */
    @Test
    public void checks_paidSpeakerForAFreeUserAndPausesMadeByTheApp() throws Exception {
        // Category 1 holds the paid speaker 粤语阿强, and the gold medal marks it on the make screen.
        MakeTtsActivity make = makeWith(AppStart.launch(), 1, "粤语阿强");
        assertEquals(View.VISIBLE, make.imgGoldMedal.getVisibility());
        click(make.findViewById(R.id.tv_compose));
        // Compose with no text gives this screen's other empty-text toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // The text is 2 + 4 + 120 = 126 characters, because the tag [1秒] counts as four.
        make.etInput.setText("你好[1秒]" + repeat("大家好", 40));
        click(make.findViewById(R.id.tv_compose));
        GoldSpeakerDialog gold = (GoldSpeakerDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(gold).contains("开通超级会员后，不限次使用"));
        // Switching speaker opens SpeakerActivity for a result.
        click(gold.findViewById(R.id.tv_change_speaker));
        assertEquals(SpeakerActivity.class.getName(), shadowOf(make).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The audition speaks only the first 100 characters, one piece per pause, joined with the pause.
        click(make.findViewById(R.id.tv_audition));
        assertTrue(AppStart.until(() -> make.playing));
        List<ContentModel> pieces = make.contentModels;
        // The first 100 characters are 你好, the four-character tag and 94 more. That makes two
        // pieces, and the second piece carries the 1000 ms pause.
        assertEquals(2, pieces.size());
        assertEquals(94, pieces.get(1).getFileText().length());
        assertEquals(1000, pieces.get(1).getDelayTime());
        // The joined audio should run as long as the first piece, plus one second of pause, plus
        // the second piece.
        double joined = duration(FileUtils.ttsDir + "/" + pieces.get(0).getFileName() + ".mp3") + 1
                + duration(FileUtils.ttsDir + "/" + pieces.get(1).getFileName() + ".mp3");
        assertEquals(joined, duration(make.outputFilePath), 0.3);
        // When it has played, the offer to open super VIP comes up again.
        assertFalse(make.goldSpeakerDialog.isShowing());
        // Every source plays for one second in the shadow player, so two seconds of main-looper
        // time get past the end of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(make.goldSpeakerDialog.isShowing());
    }

    @Test
    public void checks_characterQuotaUsedUpOffersCharacterPacks() throws Exception {
        MakeTtsActivity make = (MakeTtsActivity) tap(AppStart.launch(), R.id.linear_tts);
        // 5001 characters are enough to bring up the offer to buy character packs instead of an
        // audition.
        make.etInput.setText(repeat("好", 5001));
        click(make.findViewById(R.id.tv_audition));
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof BuyTextNumDialog));
        Dialog buy = ShadowDialog.getLatestDialog();
        // The loading dialog is closed when the offer appears.
        assertFalse(make.loadingDialog.isShowing());
        click(buy.findViewById(R.id.tv_cancel));
        // Cancelling the offer opens SpeakerActivity for a result.
        assertEquals(SpeakerActivity.class.getName(), shadowOf(make).getNextStartedActivityForResult().intent.getComponent().getClassName());

        click(make.findViewById(R.id.tv_audition));
        // A second audition shows a new offer dialog, not the one that was cancelled.
        assertTrue(AppStart.until(() -> ShadowDialog.getLatestDialog() instanceof BuyTextNumDialog && ShadowDialog.getLatestDialog() != buy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(BuyTextNumActivity.class.getName(), shadowOf(make).getNextStartedActivity().getComponent().getClassName());
        // No audio was made, so no output file exists.
        assertFalse(new File(make.outputFilePath).exists());
    }

    // ---- helpers ----

    /** Taps a view of a screen and returns the screen the app opens from it. */
    static Activity tap(Activity screen, int viewId) throws Exception {
        return tap(screen.findViewById(viewId), screen);
    }

    /**
     * Clicks and then waits for whatever screen the given activity starts. This lets taps on list
     * rows and dialog views name the activity that opens the next screen.
     */
    static Activity tap(View view, Activity screen) throws Exception {
        click(view);
        return next(screen);
    }

    /** A tap; then the main looper runs, which also lets ButterKnife take the next tap. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen an activity opens (waiting for its background work), built and started. */
    static Activity next(Activity screen) throws Exception {
        // Waits through background work until the screen has recorded a started activity.
        assertTrue(AppStart.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        return AppStart.start(shadowOf(screen).getNextStartedActivity());
    }

    /** Hands the result a finished screen set back to the screen that asked for it. */
    static void giveBack(Activity caller, Activity picker) throws Exception {
        // The picker finishes itself once it has set its result.
        assertTrue(AppStart.until(picker::isFinishing));
        // The picker's own starting intent is handed back, so the result matches the caller's
        // request.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle();
    }

    /** Main tab 2 (主播), category tab {@code category}: its speaker page. */
    static SpeakerListMakeFragment speakerPage(Activity main, int category) throws Exception {
        // Tab index 1 of the main tab layout, which is fragment 1 of the main screen.
        click(((MainActivity) main).tabLayout.getTabAt(1).view);
        SpeakerFragment tab = (SpeakerFragment) ((MainActivity) main).fragments.get(1);
        // The category tabs come from the backend, so the test waits until the requested index
        // exists.
        assertTrue(AppStart.until(() -> tab.tlSpeakerType.getTabCount() > category));
        click(tab.tlSpeakerType.getTabAt(category).view);
        AppStart.idle();
        return (SpeakerListMakeFragment) tab.fragments.get(category);
    }

    /** Picks a speaker on the Speaker tab ("使用"); returns the make screen it opens. */
    static void speedAndPitch(MakeTtsActivity make, int speed, int pitch) {
        // The intonation bar is set directly. The speed is set through its dialog, whose sure
        // button applies the ruler value.
        make.seekbarIntonation.setProgress(pitch + 100);
        click(make.findViewById(R.id.relative_speed));
        SeekbarDialog dialog = (SeekbarDialog) shown(SeekbarDialog.class);
        dialog.rulerSeekbar.setProgress(speed + 100);
        click(dialog.findViewById(R.id.btn_sure));
    }

    /**
     * Picks a speaker on the speaker tab with its use button and returns the make screen that
     * opens. The name search has no bound, so a missing name ends with an
     * IndexOutOfBoundsException.
     */
    static MakeTtsActivity makeWith(Activity main, int category, String speaker) throws Exception {
        SpeakerListMakeFragment page = speakerPage(main, category);
        int index = 0;
        while (!speaker.equals(page.speakerList.get(index).getSpeakername())) index++;
        click(item(page.recyclerView, index).findViewById(R.id.ll_use));
        return (MakeTtsActivity) next(main);
    }

    static View item(RecyclerView list, int position) throws Exception {
        // A row has a view holder only once it has been laid out, so the wait covers both loading
        // and layout.
        assertTrue(AppStart.until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last dialog of a type that the app showed. */
    static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back, so the latest dialog of that type wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) return dialogs.get(i);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> texts(Dialog dialog) {
        // Collects the text of the whole dialog window, from its decor view down.
        return AppStart.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    static String repeat(String s, int times) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < times; i++) b.append(s);
        return b.toString();
    }

    /** Lets Robolectric's MediaMetadataRetriever report the real length of a file (ffprobe). */
    static void known(String path) throws Exception {
        // ffprobe reports seconds, and the shadow expects milliseconds as a string, so 4.237 s
        // becomes "4237".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(duration(path) * 1000)));
    }

    /** Seconds of audio in a file, read by ffprobe. */
    static double duration(String path) throws Exception {
        // With the csv=p=0 format, the duration alone is printed on one line.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)
                .redirectErrorStream(true).start();
        String out = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream())).readLine();
        p.waitFor();
        return Double.parseDouble(out);
    }

    static File tone(File out, int seconds) throws Exception {
        out.getParentFile().mkdirs();
        // The tone lasts the given number of seconds at 440 Hz. A non-zero ffmpeg exit fails the
        // test.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                out.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }
}
