/*
 * Builds a playable and uploadable mix from a synthesized voice file and an optional background
 * track using FFmpeg commands, then previews it with a MediaPlayer or uploads it to OSS.
 * composeAudio picks the pipeline: voice only (optionally joined with a white-noise file, then
 * volume-scaled), background cut to length, or background looped and then cut. Each FFmpeg step
 * runs asynchronously and hands off to a subscriber class, which calls back through the static
 * helpers here to start the next step. Intermediate files sit at fixed paths in FileUtils.workDir,
 * while the final mix path is keyed by an MD5 of the background name and both volumes, so
 * repeating a setting reuses the existing file. composeMode, set by the click that started the
 * run, decides whether a finished mix is played or uploaded, and every step shares loadingDialog,
 * installing its own cancel listener over the previous one.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.db.SoundRecordDao;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.db.AppDaoSession;

import app.ui.listener.SeekBarListener;
import app.ui.listener.EditRecordRxConsumer;
import app.ui.listener.EditRecordErrorConsumer;
import app.ui.listener.PlaybackPollEmitter;
import app.ui.listener.InputNameDialogListener;
import app.ui.listener.UploadProgressCallback;
import app.ui.listener.UploadRecordCallback;
import app.ui.listener.UploadCancelListener2;
import app.ui.listener.RecordUploadProgressCallback;
import app.ui.listener.SaveRecordHolder;
import app.ui.listener.UploadFileCancelListener;
import app.ui.listener.CleanupRunnable;
import app.ui.listener.EditRecordVoiceSubscriber;
import app.ui.listener.EditRecordVoiceCancelListener;
import app.ui.listener.BackgroundMusicSubscriber;
import app.ui.listener.EditRecordVoiceCancelListener2;
import app.ui.listener.EditRecordVoiceSubscriber2;
import app.ui.listener.EditRecordVoicePreparedListener;
import app.ui.listener.RecordVoiceCancelListener;
import app.ui.listener.RecordVoiceFFmpegSubscriber;
import app.ui.listener.RecordVoiceSecondCancelListener;
import app.ui.listener.EditRecordVoiceFfmpegSubscriber;
import app.ui.listener.EditRecordVoiceCancelListener3;
import app.ui.listener.EditRecordVoiceFinishSubscriber;
import app.ui.listener.FfmpegCancelListener3;
import app.ui.listener.EditRecordCompletionListener;

import common.util.PrefUtils;
import app.util.FileUtils;
import app.util.FileNameGenerator;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Keeps all pipeline state in public fields so the listener classes in app.ui.listener can read
 * and write it, mostly through the static helpers below.
 */
public class EditRecordVoiceActivity extends BaseActivity {
    public MediaPlayer mediaPlayer;
    public ExecutorService executor;
    public TextView title;
    public CircleDialog loadingDialog;
    public AppDaoSession appData;
    public SoundRecordDao soundRecordDao;
    public String ttsMusicFile, bgMusicFile, bgMusicName, bgMusicUrl;
    /**
     * Fixed intermediate paths reused by every run rather than named per mix.
     */
    public String cutBgMusicPath = FileUtils.workDir + "/cutBgMusic.mp3";
    public String concatBgMusicPath = FileUtils.workDir + "/concatBgMusic.mp3";
    public String fadeBgMusicPath = FileUtils.workDir + "/fadeBgMusic.mp3";
    public String textVolumeMusicPath = FileUtils.workDir + "/textVolumeMusic.mp3";
    /**
     * Unlike the others, this file sits in FileUtils.musicDir, and composeAudio only joins it to a
     * voice-only mix when it already exists there.
     */
    public String whiteMusicPath = FileUtils.musicDir + "/whiteMusic.mp3";
    public String addWhiteVoicePath = FileUtils.workDir + "/addWhiteVoice.mp3";
    /**
     * mixedFilePath is derived from mixHash in composeAudio; the URL and key fields are filled by
     * the upload methods and, through the static setters, by the callback classes.
     */
    public String mixHash, mixedFilePath, audioUrl, uploadedObjectKey, remoteUrl, uploadedUrl;
    public boolean isPlaying = false;
    /**
     * Linear gain factors; the seek bars hold them times ten, so 0.6 shows as progress 6.
     */
    public double textVolume = 1.0, bgVolume = 0.6;
    /**
     * Seconds of background before the voice starts; together with continueDuration, the seconds
     * kept after it, it fixes how long the background is cut to.
     */
    public int textDelay = 2;
    public int continueDuration = 2;
    /**
     * Set by onClick before composeAudio runs, then read again when a finished mix exists and by
     * the listeners through getComposeMode.
     */
    public int composeMode = 0; // 0 试听 1 作品

    public SeekBar seekbarAnchorVolume;
    public SeekBar seekbarBgVolume;
    public TextView tvPlayMusic;

    public SeekBar seekbarProgress;
    public TextView tvStartTime;
    public TextView tvAllTime;
    /**
     * Taken from the launching Intent and only exposed through getToFolderPage.
     */
    public String toFolderPage;
    /**
     * Taken from the Intent extra of the same name, 0 when absent.
     */
    public int saveCurrentRecordTime = 0;

    /**
     * The static helpers in this class let the listener classes reach this activity's state and
     * methods; each one only forwards to a field or instance method.
     */
    public static void startProgressTimer(EditRecordVoiceActivity activity) {
        activity.startProgressTimerInstance();
    }

    public static CircleDialog getLoadingDialog(EditRecordVoiceActivity activity) {
        return activity.loadingDialog;
    }

    public static String getRemoteUrl(EditRecordVoiceActivity activity) {
        return activity.remoteUrl;
    }

    public static int getSavedRecordTime(EditRecordVoiceActivity activity) {
        return activity.saveCurrentRecordTime;
    }

    public static String getBgMusicName(EditRecordVoiceActivity activity) {
        return activity.bgMusicName;
    }

    public static String getBgMusicUrl(EditRecordVoiceActivity activity) {
        return activity.bgMusicUrl;
    }

    public static double getTextVolume(EditRecordVoiceActivity activity) {
        return activity.textVolume;
    }

    public static double getBgVolume(EditRecordVoiceActivity activity) {
        return activity.bgVolume;
    }

    public static SoundRecordDao getSoundRecordDao(EditRecordVoiceActivity activity) {
        return activity.soundRecordDao;
    }

    public static String getToFolderPage(EditRecordVoiceActivity activity) {
        return activity.toFolderPage;
    }

    public static int getComposeMode(EditRecordVoiceActivity activity) {
        return activity.composeMode;
    }

    public static String getTtsMusicFile(EditRecordVoiceActivity activity) {
        return activity.ttsMusicFile;
    }

    public static String getCutBgMusicPath(EditRecordVoiceActivity activity) {
        return activity.cutBgMusicPath;
    }

    public static String getFadeBgMusicPath(EditRecordVoiceActivity activity) {
        return activity.fadeBgMusicPath;
    }

    public static int getTextDelay(EditRecordVoiceActivity activity) {
        return activity.textDelay;
    }

    public static MediaPlayer getMediaPlayer(EditRecordVoiceActivity activity) {
        return activity.mediaPlayer;
    }

    public static String getAudioUrl(EditRecordVoiceActivity activity) {
        return activity.audioUrl;
    }

    public static void composeAudioFor(EditRecordVoiceActivity activity) {
        activity.composeAudio();
    }

    /**
     * Returns uploadedUrl, the field that setRecordFilePath writes.
     */
    public static String getRecordFilePath(EditRecordVoiceActivity activity) {
        return activity.uploadedUrl;
    }

    public static String getUploadedObjectKey(EditRecordVoiceActivity activity) {
        return activity.uploadedObjectKey;
    }

    public static String getMixedFilePath(EditRecordVoiceActivity activity) {
        return activity.mixedFilePath;
    }

    /**
     * Receives clicks from the view binding for the back, play and compose views. The play view
     * toggles: while isPlaying it stops, otherwise it starts a preview compose; the compose button
     * only opens the name dialog and leaves the rest to InputNameDialogListener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_play_music: // 播放合成后的音乐
                // Set before composeAudio runs, because composeAudio and the listeners read
                // composeMode to choose between playing and uploading.
                composeMode = 0;
                if (isPlaying) {
                    // 当前音乐正在播放，停止播放
                    stopPlayback();
                } else {
                    // 没有音乐播放，开始合成音乐并合成后播放
                    composeAudio();
                }
                break;
            case R.id.btn_compose:
                composeMode = 1;
                // 弹框输入作品名称
                InputDialog dialog = new InputDialog(this);
                dialog.setTitle("作品名称");
                dialog.setHint("请输入作品名称");
                dialog.setOnClickBottomListener(new InputNameDialogListener(this, dialog));
                dialog.show();
                break;
        }
    }

    /**
     * Reads the launch extras, mirrors the volumes onto the seek bars, prepares the work directory
     * and player, and takes the DAO from the application's shared session. ButterKnife.bind has to
     * come before any view field is used, since the binding class fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_record_voice);
        ButterKnife.bind(this);
        title.setText("编辑音乐");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingDialog = new CircleDialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            ttsMusicFile = intent.getStringExtra("ttsMusicFile");
            bgMusicFile = intent.getStringExtra("bgMusicFile");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            // Defaults match the field initializers, so a missing extra keeps 1.0 and 0.6.
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            saveCurrentRecordTime = intent.getIntExtra("saveCurrentRecordTime", 0);
            toFolderPage = intent.getStringExtra("toFolderPage");

            // Progress is the volume times ten, truncated: 0.6 gives 6, and 0.65 would give 6 as
            // well.
            seekbarAnchorVolume.setProgress((int) (textVolume * 10));
            seekbarBgVolume.setProgress((int) (bgVolume * 10));

            // A name of 无, or no name, means no background was chosen, so the local path is
            // dropped.
            if ("无".equals(bgMusicName) || TextUtils.isEmpty(bgMusicName)) {
                // 没有选择背景音乐时，将背景音频文件的本地路径置空
                bgMusicFile = "";
            }
        }

        boolean isExist = FileUtils.exists(FileUtils.workDir);
        if (!isExist) {
            FileUtils.createDir(FileUtils.workDir);
        }

        // Listeners are attached once here: the prepared listener gets its callback after
        // playAudio's prepareAsync finishes, and the completion listener when playback reaches the
        // end.
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new EditRecordVoicePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new EditRecordCompletionListener(this));

        seekbarProgress.setOnSeekBarChangeListener(new SeekBarListener(this));

        // 清空temp目录
        FileUtils.cleanTempDir();

        // 获取数据库会话
        appData = BaseApplication.daoSession;
        this.soundRecordDao = appData.soundRecordDao;
    }

    /**
     * Tears down the player, executor, dialog and DAO identity scope, then runs CleanupRunnable
     * once on a fresh single-thread executor. Calling shutdown right after execute still lets the
     * queued task run, and the thread ends once it finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (appData != null) {
            appData.clearIdentityScopes();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // executor was set to null above, so this always creates a new one.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // The Runnable is wrapped in a Thread object, but the executor only calls its run method
        // on the pool thread.
        executor.execute(new Thread(new CleanupRunnable(this)));
        executor.shutdown();
    }

    /**
     * Halts preview playback whenever the activity leaves the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * These setters return their argument so listener code can use them inside expressions.
     */
    public static boolean setPlaying(EditRecordVoiceActivity activity, boolean playing) {
        activity.isPlaying = playing;
        return playing;
    }

    public static void playAudioFor(EditRecordVoiceActivity activity, String path) {
        activity.playAudio(path);
    }

    public static void applyTextVolumeFor(EditRecordVoiceActivity activity, String textFilePath) {
        activity.applyTextVolume(textFilePath);
    }

    public static String setAudioUrl(EditRecordVoiceActivity activity, String url) {
        activity.audioUrl = url;
        return url;
    }

    public static String setRecordFilePath(EditRecordVoiceActivity activity, String url) {
        activity.uploadedUrl = url;
        return url;
    }

    /**
     * Picks and starts the next step of the mix pipeline. Every FFmpeg branch returns after
     * launching its job, and that job's subscriber continues the chain. It stops early with a
     * toast when the voice file is missing.
     */
    public final void composeAudio() {
        boolean exist = FileUtils.exists(ttsMusicFile);
        if (!exist) {
            ToastUtils.showToast("找不到音频了，请返回上一页重新操作");
            return;
        }

        // Volumes are re-read from the seek bars on every run, so progress 6 becomes 0.6 and the
        // stored fields follow the sliders.
        textVolume = seekbarAnchorVolume.getProgress() / 10.0;
        bgVolume = seekbarBgVolume.getProgress() / 10.0;

        LogUtils.log("EditRecordVoiceActivity", "主播音量：" + textVolume + ", 背景音量: " + bgVolume + ", 文本延迟: " + textDelay + ", 续播时长: " + continueDuration);

        // 根据音频文件名与音频的音量等比例关系生成指定的音频文件，
        // 如果生成过，则直接播放
        // 没生成过，则自动合成，并在合成后播放

        // 将 bgMusicName + textVolume + bgVolume 的MD5码作为生成文件的后缀
        String mixData = bgMusicName + textVolume + bgVolume;
        // Example: name rain with volumes 1.0 and 0.6 hashes the string rain1.00.6, so changing
        // the name or either volume yields a different mix file.
        try {
            // 将摘要转成16进制的字符串
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(mixData.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // 两个f是为了保留有效数字
                int v = b & 0xFF;
                // b & 0xFF turns the signed byte into 0 to 255, and values below 16 get a leading
                // zero so every byte is two hex digits: byte 10 becomes 0a and byte -1 becomes ff,
                // so the 16-byte digest gives 32 characters.
                if (v < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(v));
            }
            mixHash = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 and UTF-8 are required on every standard Java platform, so these rethrows only
            // surface a broken runtime.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }

        // The cache key: if this file exists from an earlier run with the same settings,
        // composeAudio goes straight to play or upload.
        mixedFilePath = FileUtils.workDir + "/mix" + mixHash + ".mp3";
        // 合成的文件如果存在，则直接播放
        // 否则自动合成
        if (!FileUtils.exists(bgMusicFile)) {
            // 有白噪音文件时，将文本语音与白噪音拼接
            if (FileUtils.exists(whiteMusicPath)) {
                // White-noise branch: concat with n=2, audio only, joins the voice and then the
                // white noise end to end into addWhiteVoicePath, and
                // EditRecordVoiceFinishSubscriber receives that path to continue.
                String outFilePath = addWhiteVoicePath;
                loadingDialog.setTitleText("制作中...");
                loadingDialog.show();
                RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                commandList.append("-y");
                commandList.append("-i");
                commandList.append(ttsMusicFile);
                commandList.append("-i");
                commandList.append(whiteMusicPath);
                commandList.append("-filter_complex");
                commandList.append("[0:0] [1:0] concat=n=2:v=0:a=1 [a]");
                commandList.append("-map");
                commandList.append("[a]");
                commandList.append(outFilePath);
                String[] commands = commandList.build();
                // 执行指令，获取结果
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new EditRecordVoiceFinishSubscriber(this, outFilePath));
                // Set after subscribing, replacing whatever cancel listener the previous step
                // installed.
                loadingDialog.setOnCancelListener(new FfmpegCancelListener3(this));
                return;
            }
            // Voice-only branch without white noise; it rebuilds the mix on every run and does not
            // check mixedFilePath.
            boolean textLessThreeSecond = false;
            // Duration arrives in milliseconds and is rounded up: 2400 ms counts as 3 s, 1500 ms
            // as 2 s.
            int textDuration = (int) Math.ceil(ToastUtils.getAudioDuration(ttsMusicFile) / 1000.0);
            LogUtils.log("EditRecordVoiceActivity", "文本语音时长：" + textDuration);
            // Clips under 3 s get 2100 ms of leading silence on both adelay channel slots, written
            // to textVolumeMusicPath.
            if (textDuration < 3) {
                textLessThreeSecond = true;

                // 文本语音开头延迟 2.1 秒
                RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                commandList.append("-i");
                commandList.append(ttsMusicFile);
                commandList.append("-filter_complex");
                commandList.append("adelay=" + (2 * 1000 + 100) + "|" + (2 * 1000 + 100));
                commandList.append(textVolumeMusicPath);
                String[] commands = commandList.build();
                // Unlike the other steps this uses runCommand with no listener, and the code below
                // reads its output right after.
                RxFFmpegInvoke.getInstance().runCommand(commands, null);
            }

            // 将最终音量改为设定音量
            if (textLessThreeSecond) {
                applyTextVolume(textVolumeMusicPath);
            } else {
                applyTextVolume(ttsMusicFile);
            }
            return;
        }

        // Background present but no cached mix: the background has to span delay plus voice plus
        // tail seconds.
        if (!FileUtils.exists(mixedFilePath)) {
            // 获取背景音时长
            int bgTime = (int) Math.floor(ToastUtils.getAudioDuration(bgMusicFile) / 1000.0);
            // 获取文本语音时长
            int textTime = (int) Math.ceil(ToastUtils.getAudioDuration(ttsMusicFile) / 1000.0);

            LogUtils.log("EditRecordVoiceActivity", "背景音乐时长：" + bgTime + ", 文本语音时长：" + textTime);

            // 计算剩余音频时长，大于等于 文字播音+开头剩余时间+结束剩余时间 ，则直接使用ffmpeg裁剪
            int totalTextTime = textDelay + textTime + continueDuration;
            // Example: delay 2, voice 10, tail 2 gives 14, so a 30 s background is cut from
            // 00:00:00 for formatTime(14000), and textTime is passed through for the later steps.
            if (bgTime >= totalTextTime) {
                String totalCutTime = ToastUtils.formatTime(totalTextTime * 1000);
                LogUtils.log("EditRecordVoiceActivity", "背景音本地路径 " + bgMusicFile);
                // 裁剪 背景音
                cutBackgroundMusic(bgMusicFile, cutBgMusicPath, "00:00:00", totalCutTime, textTime);
                return;
            }

            // 背景音小于文字时长，使用背景音拼接,之后裁剪背景音
            // 裁剪时长
            String cutTime = ToastUtils.formatTime((textDelay + continueDuration + textTime) * 1000);
            // 循环次数
            int loopTime = (int) Math.ceil((textDelay + continueDuration + textTime) * 1.0 / bgTime);
            LogUtils.log("EditRecordVoiceActivity", "背景时长：" + bgTime + ", 文本总时长：" + totalTextTime + ", 循环次数: " + loopTime + ", 裁剪时长: " + cutTime);
            loadingDialog.setTitleText("音乐保存中(较耗时)...");
            loadingDialog.show();

            String concatCommand = "[0:0] [1:0] concat=n=" + loopTime + ":v=0:a=1 [a]";
            RxFFmpegCommandList commandList = new RxFFmpegCommandList();
            commandList.append("-y");
            // Adds one -i per copy, so the number of inputs equals loopTime.
            for (int i = 0; i < loopTime; i++) {
                commandList.append("-i");
                commandList.append(bgMusicFile);
            }
            commandList.append("-filter_complex");
            commandList.append(concatCommand);
            commandList.append("-map");
            commandList.append("[a]");
            commandList.append(concatBgMusicPath);
            String[] commands = commandList.build();
            // 执行指令，获取结果
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new BackgroundMusicSubscriber(this, concatBgMusicPath, cutBgMusicPath, cutTime, textTime));
            loadingDialog.setOnCancelListener(new EditRecordVoiceCancelListener2(this));
        } else {
            // 合成文件存在，直接播放
            if (composeMode == 0) {
                playAudio(mixedFilePath);
            } else if (composeMode == 1) {
                // 上传文件
                uploadAudio(ttsMusicFile, "mp3");
            }
        }
    }

    /**
     * reset returns the player to idle, so the next playAudio has to set the source again; the
     * button text, progress bar and start time go back to their preview state.
     */
    public final void stopPlayback() {
        if (null != mediaPlayer) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlayMusic.setText("试听");
            seekbarProgress.setProgress(0);
            tvStartTime.setText(R.string.default_time);
        }
    }

    /**
     * 更新播放时间
     */
    public final void startProgressTimerInstance() {
        // PlaybackPollEmitter runs on an io thread and its values are delivered on the main
        // thread, where EditRecordRxConsumer can touch views; errors go to
        // EditRecordErrorConsumer.
        Observable.create(new PlaybackPollEmitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditRecordRxConsumer(this), new EditRecordErrorConsumer(this));
    }

    public static String setRemoteUrl(EditRecordVoiceActivity activity, String url) {
        activity.remoteUrl = url;
        return url;
    }

    /**
     * pendingStart tells playAudio to resume the already prepared player instead of loading path.
     */
    public static boolean setPendingStart(EditRecordVoiceActivity activity, boolean start) {
        activity.pendingStart = start;
        return start;
    }

    public static void uploadAudioFor(EditRecordVoiceActivity activity, String path, String fileType) {
        activity.uploadAudio(path, fileType);
    }

    public static void uploadAudioFileFor(EditRecordVoiceActivity activity, String filePath, String fileType) {
        activity.uploadAudioFile(filePath, fileType);
    }

    public static void cutBackgroundMusicFor(EditRecordVoiceActivity activity, String inputFilePath, String outPutFilePath, String cutStartTime, String totalCutTime, int textTime) {
        activity.cutBackgroundMusic(inputFilePath, outPutFilePath, cutStartTime, totalCutTime, textTime);
    }

    /**
     * Set through setPendingStart; playAudio clears it after every successful call.
     */
    public boolean pendingStart = false;

    /**
     * Sends MediaService an intent with the CLOSE action, then either resumes or reloads. On
     * reload prepareAsync returns at once and the prepared listener from onCreate gets the
     * callback when loading ends, but isPlaying and the button text change immediately in both
     * cases.
     */
    public final void playAudio(String path) {
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (null == mediaPlayer) {
                if (null == mediaPlayer) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1, 1);
            }
            if (pendingStart) {
                mediaPlayer.start();
                startProgressTimerInstance();
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            }
            isPlaying = true;
            pendingStart = false;
            tvPlayMusic.setText("停止");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads path under a generated key; UploadRecordCallback handles the result, and
     * UploadCancelListener2 holds the task so cancelling the dialog can reach it.
     */
    public final void uploadAudio(String path, String fileType) {
        loadingDialog.setTitleText("上传中...");
        loadingDialog.show();

        // 构造上传请求。
        String bucketName = ToastUtils.getBucketName();
        // The key starts as prefix plus current milliseconds and then goes through
        // FileNameGenerator; uploadedObjectKey takes the .mp3 form only for mp3 uploads and is
        // left unchanged otherwise.
        String objectKey = ToastUtils.getObjectPrefix() + System.currentTimeMillis();
        // 生成文件名称
        objectKey = new FileNameGenerator().generate(objectKey);
        if ("mp3".equals(fileType)) {
            this.uploadedObjectKey = objectKey + ".mp3";
        }
        PutObjectRequest put = PrefUtils.buildPutRequest(path, fileType, bucketName, objectKey);

        // 进度条回调
        put.setProgressCallback(new UploadProgressCallback(this));
        OSSAsyncTask task = BaseApplication.ossClient.asyncPutObject(put,
                new UploadRecordCallback(this, fileType, bucketName));
        loadingDialog.setOnCancelListener(new UploadCancelListener2(this, task));
    }

    /**
     * Both inputs are converted to float stereo and scaled by their volume, for example volume=1.0
     * and volume=0.6. The background is also delayed by delayMilliSeconds and padded with apad,
     * amerge joins the two, and -ac 2 folds amerge's combined channels back to two.
     * EditRecordVoiceSubscriber continues afterward.
     */
    public static void mixVoiceAndBackground(EditRecordVoiceActivity editRecordVoiceActivity, String voiceFilePath, String backgroundFilePath, String outFilePath, double voiceVolume, double backgroundVolume, int delayMilliSeconds) {
        editRecordVoiceActivity.loadingDialog.setTitleText("作品合成中...");
        editRecordVoiceActivity.loadingDialog.show();

        // 人声与背景音混合，背景音延迟 delayMilliSeconds 毫秒
        String mixCommand = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + voiceVolume + "[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + backgroundVolume + ",adelay=" + delayMilliSeconds + "|" + delayMilliSeconds + "|" + delayMilliSeconds + ",apad[a1]; [a0][a1]amerge=inputs=2[aout]";
        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        commandList.append("-y");
        commandList.append("-i");
        commandList.append(voiceFilePath);
        commandList.append("-i");
        commandList.append(backgroundFilePath);
        commandList.append("-filter_complex");
        commandList.append(mixCommand);
        commandList.append("-shortest");
        commandList.append("-map");
        commandList.append("[aout]");
        commandList.append("-ac");
        commandList.append("2");
        commandList.append(outFilePath);
        String[] commands = commandList.build();
        // 执行指令，获取结果
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new EditRecordVoiceSubscriber(editRecordVoiceActivity));
        editRecordVoiceActivity.loadingDialog.setOnCancelListener(new EditRecordVoiceCancelListener(editRecordVoiceActivity));
    }

    /**
     * Same key and request steps as uploadAudio, but the dialog is neither shown nor retitled
     * here; the result goes to SaveRecordHolder and progress goes to RecordUploadProgressCallback.
     */
    public final void uploadAudioFile(String filePath, String fileType) {
        // 构造上传请求。
        String bucketName = ToastUtils.getBucketName();
        String objectKey = ToastUtils.getObjectPrefix() + System.currentTimeMillis();
        // 生成文件名称
        objectKey = new FileNameGenerator().generate(objectKey);
        if ("mp3".equals(fileType)) {
            this.uploadedObjectKey = objectKey + ".mp3";
        }
        PutObjectRequest put = PrefUtils.buildPutRequest(filePath, fileType, bucketName, objectKey);

        // 进度条回调
        put.setProgressCallback(new RecordUploadProgressCallback(this));
        OSSAsyncTask task = BaseApplication.ossClient.asyncPutObject(put, new SaveRecordHolder(this, fileType, bucketName));
        loadingDialog.setOnCancelListener(new UploadFileCancelListener(this, task));
    }

    /**
     * Keeps totalCutTime of input starting at cutStartTime; with -ss placed after -i, FFmpeg
     * decodes up to the start point rather than seeking the input. EditRecordVoiceSubscriber2 gets
     * textTime to continue.
     */
    public final void cutBackgroundMusic(String inputFilePath, String outPutFilePath, String cutStartTime, String totalCutTime, int textTime) {
        loadingDialog.setTitleText("背景音乐裁剪中...");
        loadingDialog.show();

        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        commandList.append("-y");
        commandList.append("-i");
        commandList.append(inputFilePath);
        commandList.append("-ss");
        commandList.append(cutStartTime);
        commandList.append("-t");
        commandList.append(totalCutTime);
        commandList.append(outPutFilePath);
        String[] commands = commandList.build();
        // 执行指令，获取结果
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new EditRecordVoiceSubscriber2(this, textTime));
        loadingDialog.setOnCancelListener(new RecordVoiceCancelListener(this));
    }

    /**
     * Ducks the background: with bgVolume 0.6, frames whose time t lies between start and end play
     * at 0.12, all others at 0.6. eval=frame makes the expression be evaluated on every frame
     * instead of once. RecordVoiceFFmpegSubscriber gets the fade path.
     */
    public static void applyBackgroundFade(EditRecordVoiceActivity editRecordVoiceActivity, String cutBackgroundPath, String fadeBackgroundPath, String start, String end) {
        editRecordVoiceActivity.loadingDialog.setTitleText("背景音乐制作中...");
        editRecordVoiceActivity.loadingDialog.show();

        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        // start 与 end 之间背景音量降为五分之一
        String command = "volume='if(between(t, " + start + "," + end + "), " + editRecordVoiceActivity.bgVolume / 5 + ", " + editRecordVoiceActivity.bgVolume + ")':eval=frame";
        commandList.append("-y");
        commandList.append("-i");
        commandList.append(cutBackgroundPath);
        commandList.append("-af");
        commandList.append(command);
        commandList.append(fadeBackgroundPath);
        String[] commands = commandList.build();
        // 执行指令，获取结果
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RecordVoiceFFmpegSubscriber(editRecordVoiceActivity, fadeBackgroundPath));
        editRecordVoiceActivity.loadingDialog.setOnCancelListener(new RecordVoiceSecondCancelListener(editRecordVoiceActivity));
    }

    /**
     * Scales the voice by textVolume into mixedFilePath, the same path the cache check in
     * composeAudio looks for, and EditRecordVoiceFfmpegSubscriber continues from there.
     */
    public final void applyTextVolume(String textFilePath) {
        loadingDialog.setTitleText("作品制作中...");
        loadingDialog.show();

        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        commandList.append("-i");
        commandList.append(textFilePath);
        commandList.append("-filter:");
        commandList.append("volume=" + textVolume);
        commandList.append(mixedFilePath);
        String[] commands = commandList.build();
        // 执行指令，获取结果
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new EditRecordVoiceFfmpegSubscriber(EditRecordVoiceActivity.this));
        loadingDialog.setOnCancelListener(new EditRecordVoiceCancelListener3(EditRecordVoiceActivity.this));
    }
}
