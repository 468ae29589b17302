/*
 * Lets the user mix a synthesized speech track with optional background music, preview the mix,
 * and publish it as a work. onCreate seeds the controls from launch extras. composeVoice hashes
 * the current settings into a cached mix file name and either reuses that file or starts a chain
 * of RxFFmpeg steps (cut or repeat music, delay speech, volume fade, mix, export). The subscriber
 * and listener classes continue that chain through the static accessors at the bottom. Once a mix
 * exists, nextAction picks playback (0) or upload (1), and an upload ends in submitWork, which
 * posts the work-creation request; MessageHandler turns results into UI actions.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkRequest;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.service.MediaService;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import app.page.decor.ActivityDecorator;
import common.util.PrefUtils;
import app.ui.listener.EditVoiceAgreementListener;
import app.ui.listener.EditVoiceTitleInputListener;
import app.ui.listener.EditVoiceUploadCallback;
import app.ui.listener.EditVoiceSubmitCallback;
import app.ui.listener.EditVoiceDownloadConsumer;
import app.ui.listener.EditVoiceErrorConsumer;
import app.ui.listener.EditVoiceCopyRunnable;
import app.ui.listener.EditVoiceFFmpegSubscriber;
import app.ui.listener.EditVoiceCancelListener;
import app.ui.listener.EditVoicePreparedListener;
import app.ui.listener.EditVoiceBgMusicSubscriber;
import app.ui.listener.EditVoiceCancelListener2;
import app.ui.listener.EditVoiceProgressSubscriber;
import app.ui.listener.EditVoiceCancelListener22;
import app.ui.listener.EditVoiceMergeSubscriber;
import app.ui.listener.EditVoiceCancelListener3;
import app.ui.listener.EditVoiceFfmpegSubscriber;
import app.ui.listener.EditVoiceExitListener;
import app.voice.core.module.callback.EditVoiceAddWhiteVoiceSubscriber;
import app.voice.core.module.callback.EditVoiceComposeCancelListener;
import app.voice.core.module.callback.EditVoiceCompletionListener;
import app.voice.core.module.callback.EditVoiceBgMusicSwitchListener;
import app.voice.core.module.callback.EditVoiceBgReduceSwitchListener;
import app.voice.core.module.callback.EditVoiceMusicLoopSwitchListener;
import app.ui.listener.VoiceSeekPlaybackListener;
import app.ui.listener.AnchorVolumeSeekListener;
import app.ui.listener.BgVolumeSeekListener;
import app.ui.listener.EditVoicePlayTask;
import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;

/**
 * State lives in public fields that are mirrored by static getters and setters, because the
 * external listener, subscriber and callback classes read and change this activity's state through
 * them rather than holding their own copies.
 */
public class EditVoiceActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;

    public String ttsMusicFile;
    public String ttsText;
    public String bgMusicFile;
    public String speakerName;
    public String speakerHead;
    public String bgMusicName;
    public String bgMusicUrl;
    public String speakerCode;
    public String speechRate;
    public String pitchRate;
    /**
     * onCreate overwrites this default with the "zbid" extra, so the value is null when a
     * launching intent omits that extra; the same holds for emotion, emotionDegree and
     * featureFlag.
     */
    public String broadcastId = "61958a02ae71ebf4";
    public String emotion = "";
    public String emotionDegree = "0";
    public String featureFlag = "0";
    public String workName;

    /**
     * Filled from the "oldwkid" extra and sent unchanged as the last field of the work-creation
     * request in submitWork.
     */
    public String oldWorkId;

    /**
     * Both URLs are written through setMp3Url and setShareUrl by the callback classes;
     * MessageHandler message 200 opens the export screen only when both are non-empty.
     */
    public String mp3Url;
    public String shareUrl;

    public MediaPlayer mediaPlayer;
    public SeekBar seekbarProgress;
    public TextView tvStartTime, tvAllTime;
    public TextView tvPlayMusic;
    public View viewBgMusic, viewTextDelay, viewTextLoop;
    public TextView tvAnchorVolume, tvBgVolume, tvBgMusicName, tvTextDelay, tvMusicDelay, tvTextLoopDelay;
    public ImageView imgBgDelayAdd, imgBgDelayDel, imgTextDelayAdd, imgTextDelayDel, imgTextLoopDelayAdd, imgTextLoopDelayDel;
    public RelativeLayout relativeBgMusic;
    public TextView textBgMusicTips;
    public TextView bgMusicReduceTips;
    public TextView musicLoopTips;
    public TextView textDelayTips;
    public TextView textDelaySecond;
    public TextView musicDelayTips;
    public TextView musicDelaySecond;
    public TextView textLoopDelaySecond;
    public TextView textLoopDelayTips;
    public TextView tvBgVolumeTips;
    public CustomSwitch switchBgMusic, switchBgReduce, switchMusicLoop;
    public SeekBar seekbarAnchorVolume, seekbarBgVolume;

    /**
     * Intermediate files for the FFmpeg steps all sit in FileUtils.tempDir, which onCreate cleans;
     * whiteMusicPath is the exception in musicDir, and whether that file exists selects the
     * padding branch in composeVoice.
     */
    public String cutBgMusicPath = FileUtils.tempDir + "/cutBgMusic.mp3";
    public String concatBgMusicPath = FileUtils.tempDir + "/concatBgMusic.mp3";
    public String fadeBgMusicPath = FileUtils.tempDir + "/fadeBgMusic.mp3";
    public String textVolumeMusicPath = FileUtils.tempDir + "/textVolumeMusic.mp3";
    public String whiteMusicPath = FileUtils.musicDir + "/whiteMusic.mp3";
    public String addWhiteVoicePath = FileUtils.tempDir + "/addWhiteVoice.mp3";
    public String textDelayMusicPath = FileUtils.tempDir + "/textDelayMusic.mp3";
    public String concatTextMusicPath = FileUtils.tempDir + "/concatTextMusic.mp3";

    public ExecutorService executor;
    /**
     * Created at field initialisation so it exists before any callback class fetches it through
     * getMessageHandler.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * When true, playAudio resumes the already prepared player with start() instead of resetting
     * it and preparing the file again; playAudio clears it after use.
     */
    public boolean resumePlayback = false;
    public boolean isPlaying = false;
    public boolean hasBgMusic;
    public boolean bgReduce;
    public boolean musicLoop;

    /**
     * textVolume and bgVolume are the seek bar progress divided by 10 (progress 6 gives 0.6); the
     * three delay values are whole seconds, kept by onClick within 0..300 for text and background
     * delay and 0..30 for the loop delay.
     */
    public double textVolume = 1;
    public double bgVolume = 0.6;
    public int textDelayTime = 5;
    public int bgDelayTime = 5;
    public int textLoopDelayTime = 5;
    /**
     * Speech length in seconds rounded up; composeVoice sets it only on the background music
     * branch, and addDelay reads it when it builds the fade window.
     */
    public int textDurationSec;
    /**
     * Number of speech repetitions that fit in the background music when looping; composeVoice
     * computes it before calling addDelay, which reads it to choose between a fade and a concat.
     */
    public int loopCount = 0;

    /**
     * 0 means the finished mix is played for preview and 1 means it is uploaded; the two click
     * cases that start a compose set it first.
     */
    public int nextAction = 0;
    /**
     * The MD5 hex of all compose settings and the temp file named after it; the same settings
     * always map to the same path, so an existing file is reused instead of being encoded again.
     */
    public String mixFileHash;
    public String mixFilePath;

    public CircleDialog progressDialog;

    /**
     * Holds the background music download subscription so onDestroy can dispose it if the download
     * is still running.
     */
    public Disposable disposable;

    /**
     * Reads the launch extras into fields, mirrors them into the seek bars, labels and switches,
     * then attaches the listeners, so the listeners are only wired after the initial values are in
     * place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_voice);
        ButterKnife.bind(this);
        new ActivityDecorator(this);
        title.setText("音频编辑");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Keeps the screen on while encoding and playback run; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        progressDialog = new CircleDialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            ttsText = intent.getStringExtra("ttsText");
            ttsMusicFile = intent.getStringExtra("ttsMusicFile");
            bgMusicFile = intent.getStringExtra("bgMusicFile");
            speakerHead = intent.getStringExtra("speakerHead");
            speakerName = intent.getStringExtra("speakerName");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            speechRate = intent.getStringExtra("speechRate");
            pitchRate = intent.getStringExtra("pitchRate");
            speakerCode = intent.getStringExtra("speakerCode");
            // These defaults (1, 0.6, 3, 3) apply only when the extra is missing, and differ from
            // the field initialisers (5 seconds), which only survive when there is no intent at
            // all.
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            textDelayTime = intent.getIntExtra("textDelayTime", 3);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 3);

            broadcastId = intent.getStringExtra("zbid");
            emotion = intent.getStringExtra("emotion");
            emotionDegree = intent.getStringExtra("emotiondegree");
            featureFlag = intent.getStringExtra("feature");

            oldWorkId = intent.getStringExtra("oldwkid");

            // Volumes become seek bar units by multiplying by 10 and truncating, e.g. 0.6 becomes
            // progress 6 and label "6"; composeVoice later divides by 10 to get them back.
            seekbarAnchorVolume.setProgress((int) (textVolume * 10));
            tvAnchorVolume.setText(String.valueOf((int) (textVolume * 10)));
            seekbarBgVolume.setProgress((int) (bgVolume * 10));
            tvBgVolume.setText(String.valueOf((int) (bgVolume * 10)));
            tvTextDelay.setText(String.valueOf(textDelayTime));
            tvMusicDelay.setText(String.valueOf(bgDelayTime));
            tvTextLoopDelay.setText(String.valueOf(textLoopDelayTime));
            // A music name equal to the literal "背景音乐" is treated as no selection, so the path is
            // cleared and hasBgMusic below comes out false.
            if ("背景音乐".equals(bgMusicName)) {
                bgMusicFile = "";
            }
            tvBgMusicName.setText(bgMusicName);

            // Background music counts as present only when the path is non-empty and the file
            // exists on disk; a name alone is not enough.
            hasBgMusic = !TextUtils.isEmpty(bgMusicFile) && FileUtils.exists(bgMusicFile);
            if (hasBgMusic) {
                switchBgMusic.setChecked(true);
                // With music present, volume reduction starts on and looping off; without it both
                // flags keep their field default of false, so the two switches below end up
                // unchecked.
                bgReduce = true;
                musicLoop = false;
            } else {
                switchBgMusic.setChecked(false);
            }

            if (bgReduce) {
                switchBgReduce.setChecked(true);
            } else {
                switchBgReduce.setChecked(false);
            }

            if (musicLoop) {
                switchMusicLoop.setChecked(true);
            } else {
                switchMusicLoop.setChecked(false);
            }
        }

        // Must run after hasBgMusic and musicLoop are set, because it greys out or enables every
        // music-related control from those two flags.
        updateControlStates();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new EditVoicePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new EditVoiceCompletionListener(this));
        seekbarProgress.setOnSeekBarChangeListener(new VoiceSeekPlaybackListener(this));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new AnchorVolumeSeekListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new BgVolumeSeekListener(this));

        switchBgMusic.setOnCheckedChangeListener(new EditVoiceBgMusicSwitchListener(this));

        switchBgReduce.setOnCheckedChangeListener(new EditVoiceBgReduceSwitchListener(this));
        switchMusicLoop.setOnCheckedChangeListener(new EditVoiceMusicLoopSwitchListener(this));

        // Runs on every creation, before any compose step writes its intermediate or cached mix
        // files into tempDir.
        FileUtils.cleanTempDir();
    }

    /**
     * The +/- buttons read the current number back from the label rather than from the field, so
     * the label is the value that gets stepped; each step is one second, and a value already at a
     * limit only shows a toast.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_text_delay_add:
                // Text delay range is 0..300: at 300 the add button leaves the value unchanged and
                // shows a toast, and at 0 the minus button does the same.
                textDelayTime = Integer.parseInt(tvTextDelay.getText().toString());
                if (textDelayTime < 300) {
                    textDelayTime += 1;
                    tvTextDelay.setText(String.valueOf(textDelayTime));
                } else {
                    ToastUtils.showToast("已经到天花板了！！！");
                }
                break;
            case R.id.img_text_delay_del:
                textDelayTime = Integer.parseInt(tvTextDelay.getText().toString());
                if (textDelayTime > 0) {
                    textDelayTime -= 1;
                    tvTextDelay.setText(String.valueOf(textDelayTime));
                } else {
                    ToastUtils.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.img_bg_delay_add:
                bgDelayTime = Integer.parseInt(tvMusicDelay.getText().toString());
                if (bgDelayTime < 300) {
                    bgDelayTime += 1;
                    tvMusicDelay.setText(String.valueOf(bgDelayTime));
                } else {
                    ToastUtils.showToast("已经到天花板了！！！");
                }
                break;
            case R.id.img_bg_delay_del:
                bgDelayTime = Integer.parseInt(tvMusicDelay.getText().toString());
                if (bgDelayTime > 0) {
                    bgDelayTime -= 1;
                    tvMusicDelay.setText(String.valueOf(bgDelayTime));
                } else {
                    ToastUtils.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.img_text_loop_delay_add:
                textLoopDelayTime = Integer.parseInt(tvTextLoopDelay.getText().toString());
                // The loop delay has a lower ceiling than the other two delays, 30 seconds instead
                // of 300.
                if (textLoopDelayTime < 30) {
                    textLoopDelayTime += 1;
                    tvTextLoopDelay.setText(String.valueOf(textLoopDelayTime));
                } else {
                    ToastUtils.showToast("已经到天花板了！！！");
                }
                break;
            case R.id.img_text_loop_delay_del:
                textLoopDelayTime = Integer.parseInt(tvTextLoopDelay.getText().toString());
                if (textLoopDelayTime > 0) {
                    textLoopDelayTime -= 1;
                    tvTextLoopDelay.setText(String.valueOf(textLoopDelayTime));
                } else {
                    ToastUtils.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.btn_compose:
                // A result of -1 is PackageManager.PERMISSION_DENIED; without write access to
                // storage nothing is composed, and a dialog points the user to the system
                // settings.
                boolean isMissPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1;
                if (isMissPermission) {
                    showTipsDialog("获取当前权限是为了" + "\n 1、保障您的作品数据不会丢失。" + "\n 2、功能的完整性使用。\n请前往 设置->应用管理->允许权限", "2");
                    return;
                }
                // Set before the name dialog, so that when composeVoice finds the mix file already
                // cached it uploads it instead of playing it; getNextAction exposes the same value
                // to the callback classes.
                nextAction = 1;
                // The default work name is at most the first 5 characters of the cleaned speech
                // text plus the current time, with ASCII and full-width punctuation and spaces
                // then removed, e.g. cleaned text "abcdefg" gives "abcde" followed by the time
                // without separators.
                String tempTitle = ToastUtils.cleanText(ttsText);
                if (tempTitle.length() > 5) {
                    tempTitle = tempTitle.substring(0, 5);
                }
                tempTitle += ToastUtils.currentTime();
                tempTitle = tempTitle.replaceAll("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？]+", "");
                workName = tempTitle;

                final InputDialog inputDialog = new InputDialog(this);
                inputDialog.setTitle("作品名称");
                inputDialog.setHint("请输入作品名称");
                inputDialog.setInputText(workName);
                inputDialog.setOnClickBottomListener(new EditVoiceTitleInputListener(this, inputDialog));

                inputDialog.show();

                break;
            case R.id.relative_bg_music:
                // Opens the music picker with request code 300; a name of "无" is sent as empty, so
                // the picker gets no preselected track.
                Intent bgMusicIntent = new Intent(this, MusicActivity.class);
                if ("无".equals(bgMusicName)) {
                    bgMusicIntent.putExtra("musicName", "");
                } else {
                    bgMusicIntent.putExtra("musicName", bgMusicName);
                }
                startActivityForResult(bgMusicIntent, 300);
                PrefUtils.onEvent("bgMusicClick");
                break;
            case R.id.tv_play_music:
                boolean isLackPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1;
                if (isLackPermission) {
                    showTipsDialog("获取当前权限是为了" + "\n 1、保障您的作品数据不会丢失。" + "\n 2、功能的完整性使用。\n请前往 设置->应用管理->允许权限", "2");
                    return;
                }
                // Preview sets nextAction 0 and acts as a toggle: a running preview is stopped,
                // otherwise composeVoice builds or reuses the mix and plays it.
                nextAction = 0;
                if (isPlaying) {
                    stopPlayback();
                } else {
                    composeVoice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the music picker's result (request 300, result 301); any other request or
     * result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 301) {
            bgMusicName = data.getStringExtra("musicName");
            bgMusicUrl = data.getStringExtra("musicUrl");
            // An Id of -1 means no track was picked, so the name is cleared; a valid Id with an
            // empty name leaves the old label untouched.
            int bgMusicId = data.getIntExtra("Id", -1);
            final String localPath = data.getStringExtra("musicPath");
            LogUtils.log("EditVoiceActivity", "本地音乐的本地路径：" + localPath);
            if (!TextUtils.isEmpty(bgMusicName) && bgMusicId != -1) {
                tvBgMusicName.setText(bgMusicName);
            } else if (bgMusicId == -1) {
                bgMusicName = "";
                tvBgMusicName.setText("");
            }
            if (!FileUtils.exists(FileUtils.musicDir)) {
                FileUtils.createDir(FileUtils.musicDir);
            }
            // The local file name comes from the music name, e.g. "Rain" gives musicDir/Rain.mp3;
            // an empty name yields musicDir/.mp3, which the checks below then look for.
            bgMusicFile = FileUtils.musicDir + "/" + bgMusicName + ".mp3";

            // If the file is not cached yet, a remote URL is fetched into bgMusicFile through
            // ApiClient.queryPayStatus, with a progress dialog shown; otherwise a local source
            // path is copied there on the single-thread executor.
            if (!FileUtils.exists(bgMusicFile) && !TextUtils.isEmpty(bgMusicUrl)) {
                showProgressDialog("正在下载");
                disposable = ApiClient.getInstance()
                        .queryPayStatus(bgMusicUrl, bgMusicFile)
                        .subscribe(new EditVoiceDownloadConsumer(this), new EditVoiceErrorConsumer(this));
            } else if (!FileUtils.exists(bgMusicFile) && !TextUtils.isEmpty(localPath)) {
                // The executor is created lazily and recreated after onDestroy has shut it down,
                // so copy and playback tasks share one worker thread and run in order.
                if (executor == null || executor.isShutdown())
                    executor = Executors.newSingleThreadExecutor();
                executor.execute(new Thread(new EditVoiceCopyRunnable(this, localPath)));
            }
        }
    }

    /**
     * Resolves a color resource through the given context and applies it to one TextView;
     * updateControlStates calls it for each label.
     */
    private static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Draws one of three states: no background music, where every music control is grey and
     * disabled; music with looping, where only the loop delay controls are active; and music
     * without looping, where the text and music delay controls are active instead. Active means
     * black text, the _select icons and a color_80 divider; inactive means color_999, the plain
     * icons and color_bcd.
     */
    public final void updateControlStates() {
        if (hasBgMusic) {
            relativeBgMusic.setEnabled(true);
            setTextColor(this, R.color.colorBlack, textBgMusicTips);

            setTextColor(this, R.color.colorBlack, bgMusicReduceTips);
            switchBgReduce.setEnabled(true);

            setTextColor(this, R.color.colorBlack, musicLoopTips);

            switchMusicLoop.setEnabled(true);
            // Looping and the fixed delays exclude each other: the loop delay buttons are enabled
            // exactly when the text delay and music delay buttons are disabled.
            if (musicLoop) {
                setTextColor(this, R.color.colorBlack, textLoopDelayTips);
                setTextColor(this, R.color.colorBlack, tvTextLoopDelay);
                textLoopDelaySecond.setTextColor(getResources().getColor(R.color.colorBlack));
                Glide.with(this).load(R.drawable.del_icon_select).into(imgTextLoopDelayDel);
                viewTextLoop.setBackgroundColor(getResources().getColor(R.color.color_80));
                Glide.with(this).load(R.drawable.add_icon_select).into(imgTextLoopDelayAdd);
                imgTextLoopDelayDel.setEnabled(true);
                imgTextLoopDelayAdd.setEnabled(true);

                setTextColor(this, R.color.color_999, musicDelayTips);
                setTextColor(this, R.color.color_999, tvMusicDelay);
                musicDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
                Glide.with(this).load(R.drawable.del_icon).into(imgBgDelayDel);
                viewBgMusic.setBackgroundColor(getResources().getColor(R.color.color_bcd));
                Glide.with(this).load(R.drawable.add_icon).into(imgBgDelayAdd);

                setTextColor(this, R.color.color_999, textDelayTips);
                setTextColor(this, R.color.color_999, tvTextDelay);
                textDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
                Glide.with(this).load(R.drawable.del_icon).into(imgTextDelayDel);
                viewTextDelay.setBackgroundColor(getResources().getColor(R.color.color_bcd));
                Glide.with(this).load(R.drawable.add_icon).into(imgTextDelayAdd);
                imgBgDelayDel.setEnabled(false);
                imgBgDelayAdd.setEnabled(false);
                imgTextDelayDel.setEnabled(false);
                imgTextDelayAdd.setEnabled(false);
            } else {
                setTextColor(this, R.color.color_999, textLoopDelayTips);
                setTextColor(this, R.color.color_999, tvTextLoopDelay);
                textLoopDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
                Glide.with(this).load(R.drawable.del_icon).into(imgTextLoopDelayDel);
                viewTextLoop.setBackgroundColor(getResources().getColor(R.color.color_bcd));
                Glide.with(this).load(R.drawable.add_icon).into(imgTextLoopDelayAdd);
                imgTextLoopDelayDel.setEnabled(false);
                imgTextLoopDelayAdd.setEnabled(false);

                setTextColor(this, R.color.colorBlack, musicDelayTips);
                setTextColor(this, R.color.colorBlack, tvMusicDelay);
                musicDelaySecond.setTextColor(getResources().getColor(R.color.colorBlack));
                Glide.with(this).load(R.drawable.del_icon_select).into(imgBgDelayDel);
                viewBgMusic.setBackgroundColor(getResources().getColor(R.color.color_80));
                Glide.with(this).load(R.drawable.add_icon_select).into(imgBgDelayAdd);

                setTextColor(this, R.color.colorBlack, textDelayTips);
                setTextColor(this, R.color.colorBlack, tvTextDelay);
                textDelaySecond.setTextColor(getResources().getColor(R.color.colorBlack));
                Glide.with(this).load(R.drawable.del_icon_select).into(imgTextDelayDel);
                viewTextDelay.setBackgroundColor(getResources().getColor(R.color.color_80));
                Glide.with(this).load(R.drawable.add_icon_select).into(imgTextDelayAdd);

                imgBgDelayDel.setEnabled(true);
                imgBgDelayAdd.setEnabled(true);
                imgTextDelayDel.setEnabled(true);
                imgTextDelayAdd.setEnabled(true);
            }

            setTextColor(this, R.color.colorBlack, tvBgVolumeTips);
            seekbarBgVolume.setEnabled(true);
            setTextColor(this, R.color.colorBlack, tvBgVolume);
        } else {
            relativeBgMusic.setEnabled(false);
            setTextColor(this, R.color.color_999, textBgMusicTips);

            setTextColor(this, R.color.color_999, bgMusicReduceTips);
            switchBgReduce.setEnabled(false);

            setTextColor(this, R.color.color_999, musicLoopTips);
            switchMusicLoop.setEnabled(false);

            setTextColor(this, R.color.color_999, textLoopDelayTips);
            setTextColor(this, R.color.color_999, tvTextLoopDelay);
            textLoopDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
            Glide.with(this).load(R.drawable.del_icon).into(imgTextLoopDelayDel);
            viewTextLoop.setBackgroundColor(getResources().getColor(R.color.color_bcd));
            Glide.with(this).load(R.drawable.add_icon).into(imgTextLoopDelayAdd);
            imgTextLoopDelayDel.setEnabled(false);
            imgTextLoopDelayAdd.setEnabled(false);

            setTextColor(this, R.color.color_999, musicDelayTips);
            setTextColor(this, R.color.color_999, tvMusicDelay);
            musicDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
            Glide.with(this).load(R.drawable.del_icon).into(imgBgDelayDel);
            viewBgMusic.setBackgroundColor(getResources().getColor(R.color.color_bcd));
            Glide.with(this).load(R.drawable.add_icon).into(imgBgDelayAdd);

            setTextColor(this, R.color.color_999, textDelayTips);
            setTextColor(this, R.color.color_999, tvTextDelay);
            textDelaySecond.setTextColor(getResources().getColor(R.color.color_999));
            Glide.with(this).load(R.drawable.del_icon).into(imgTextDelayDel);
            viewTextDelay.setBackgroundColor(getResources().getColor(R.color.color_bcd));
            Glide.with(this).load(R.drawable.add_icon).into(imgTextDelayAdd);

            setTextColor(this, R.color.color_999, tvBgVolumeTips);
            seekbarBgVolume.setEnabled(false);
            setTextColor(this, R.color.color_999, tvBgVolume);
            imgBgDelayDel.setEnabled(false);
            imgBgDelayAdd.setEnabled(false);
            imgTextDelayDel.setEnabled(false);
            imgTextDelayAdd.setEnabled(false);
        }
    }

    /**
     * 合成语音
     */
    public final void composeVoice() {
        // Requires the speech file to exist. The method then picks a path: music present (cached
        // mix, loop mode or cut/repeat mode), no music but a padding file (concat), or neither
        // (optional leading delay, then export).
        if (!FileUtils.exists(ttsMusicFile)) {
            ToastUtils.showToast("找不到音频了，请返回上一页重新操作");
            return;
        }

        // Settings are re-read from the controls here, so the hash below reflects what the user
        // currently sees, e.g. anchor progress 8 gives textVolume 0.8.
        textVolume = seekbarAnchorVolume.getProgress() / 10.0;
        bgVolume = seekbarBgVolume.getProgress() / 10.0;
        textDelayTime = Integer.parseInt(tvTextDelay.getText().toString());
        bgDelayTime = Integer.parseInt(tvMusicDelay.getText().toString());

        LogUtils.log("EditVoiceActivity", "主播音量：" + textVolume + ", 背景音量: " + bgVolume
                + ", 文本延迟: " + textDelayTime + ", 续播时长: " + bgDelayTime);

        // Every setting that changes the output goes into the cache key; changing any one of them,
        // such as the loop delay from 5 to 6, produces a different mixFilePath, and identical
        // settings hit the existing file.
        String hashSrc = ttsText + bgMusicName + textVolume + bgVolume +
                textDelayTime + bgDelayTime + speakerCode + speechRate + pitchRate + hasBgMusic + bgReduce + musicLoop + textLoopDelayTime;
        byte[] bytes = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            bytes = md.digest(hashSrc.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // The 16 MD5 bytes become 32 lowercase hex characters: b & 0xFF turns a signed byte such
        // as -1 into 255 ("ff"), and values below 16 get a leading "0" so 10 becomes "0a" rather
        // than "a".
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 0xFF;
            if (v < 16) {
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(v));
        }
        mixFileHash = stringBuilder.toString();
        mixFilePath = FileUtils.tempDir + "/mix" + mixFileHash + ".mp3";

        // Both conditions are needed: the file must exist and the background music switch must be
        // on, so turning the switch off skips the music even when the file is present.
        if (FileUtils.exists(bgMusicFile) && hasBgMusic) {
            if (!FileUtils.exists(mixFilePath)) {
                // getDuration returns milliseconds; music is rounded down and speech rounded up so
                // the fit checks never overestimate room, e.g. 59.9 s of music gives 59 and 12.1 s
                // of speech gives 13.
                int bgMusicDurationSec = (int) Math.floor(ToastUtils.getDuration(bgMusicFile) / 1000.0);
                textDurationSec = (int) Math.ceil(ToastUtils.getDuration(ttsMusicFile) / 1000.0);
                LogUtils.log("EditVoiceActivity", "背景音乐时长：" + bgMusicDurationSec + ", "
                        + "文本语音时长：" + textDurationSec);
                if (musicLoop) {
                    // One loop cycle is the loop delay plus the speech; e.g. 60 s of music, a 5 s
                    // delay and 13 s of speech give 18 s per cycle and loopCount 60 / 18 = 3,
                    // after which the speech gets its 5000 ms leading delay.
                    int eachLoopTime = textLoopDelayTime + textDurationSec;
                    if (bgMusicDurationSec >= eachLoopTime) {
                        loopCount = bgMusicDurationSec / eachLoopTime;
                        addDelay(ttsMusicFile, textDelayMusicPath, textLoopDelayTime * 1000);
                    } else {
                        ToastUtils.showToast("背景音乐过短，无法循环文本");
                    }
                } else {
                    // Without looping, the music must cover text delay + speech + tail delay, e.g.
                    // 3 + 13 + 3 = 19 s; music of at least 19 s is cut from the start to that
                    // length.
                    int bgMusicPutTime = textDelayTime + textDurationSec + bgDelayTime;
                    if (bgMusicDurationSec >= bgMusicPutTime) {
                        String finalDuration = ToastUtils.formatDuration(bgMusicPutTime * 1000);
                        cutBgMusic(bgMusicFile, cutBgMusicPath, "00:00:00", finalDuration, textDurationSec);
                    } else {
                        String finalDuration = ToastUtils.formatDuration(bgMusicPutTime * 1000);
                        // Shorter music is repeated enough times to reach the needed length,
                        // rounded up, e.g. 19 s needed from an 8 s track gives ceil(2.375) = 3
                        // copies; the repeat step's subscriber gets the cut path and length to
                        // trim the result afterwards.
                        int needLoop = (int) Math.ceil((double) bgMusicPutTime / bgMusicDurationSec);
                        LogUtils.log("EditVoiceActivity", "背景时长：" + bgMusicDurationSec
                                + ", 文本总时长：" + bgMusicPutTime + ", 循环次数: " + needLoop + ", 裁剪时长: " + finalDuration);
                        concatRepeatAudio(bgMusicFile, concatBgMusicPath, needLoop, finalDuration, cutBgMusicPath, textDurationSec);
                    }
                }
            } else {
                // A cached mix skips all encoding and goes straight to playback or upload
                // according to nextAction.
                if (nextAction == 0) {
                    playAudio(mixFilePath);
                } else if (nextAction == 1) {
                    uploadMixFile();
                }
            }
        } else if (FileUtils.exists(whiteMusicPath)) {
            final String outFile = addWhiteVoicePath;

            if (progressDialog != null) {
                progressDialog.setTitleText("制作中");
                progressDialog.show();
            }
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            cmdList.append("-i");
            cmdList.append(ttsMusicFile);
            cmdList.append("-i");
            cmdList.append(whiteMusicPath);
            cmdList.append("-filter_complex");
            // Joins stream 0 of the first input and stream 0 of the second one after the other,
            // with no video and one audio output labelled [a], which -map selects.
            cmdList.append("[0:0] [1:0] concat=n=2:v=0:a=1 [a]");
            cmdList.append("-map");
            cmdList.append("[a]");
            cmdList.append(outFile);

            String[] commands = cmdList.build();

            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands).subscribe(new EditVoiceAddWhiteVoiceSubscriber(this, outFile));

            progressDialog.setOnCancelListener(new EditVoiceComposeCancelListener(this));
        } else {
            int ttsFileDuration = (int) Math.ceil(ToastUtils.getDuration(ttsMusicFile) / 1000.0);
            LogUtils.log("EditVoiceActivity", "文本语音时长：" + ttsFileDuration);
            if (ttsFileDuration < 3) {
                addDelay(ttsMusicFile, textVolumeMusicPath, 2100);
            } else {
                exportWork(ttsMusicFile);
            }
        }
    }

    /**
     * Queued messages are removed first so no progress tick runs against the player after it has
     * been released and nulled; the executor, the dialog and any download subscription are then
     * shut down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        messageHandler.removeCallbacksAndMessages(null);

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

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Leaving the foreground always ends the preview; resumePlayback is not set here, so the next
     * preview prepares the file again from the start.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * stop() followed by reset() returns the player to the idle state, which is required before
     * playAudio can call setDataSource again; the button label and the progress display are reset
     * to match.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlayMusic.setText("试听");
            seekbarProgress.setProgress(0);
            tvStartTime.setText(R.string.default_time);
        }
    }

    /**
     * Sends MediaService an intent with the CLOSE action before playing. In resume mode it starts
     * the prepared player and submits the progress task; otherwise it resets, loads the path and
     * calls prepareAsync, which returns at once while the OnPreparedListener set in onCreate
     * receives the prepared event.
     */
    public final void playAudio(String path) {
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            if (resumePlayback) {
                mediaPlayer.start();
                submitBackgroundTask();
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            }
            // If setDataSource throws, the catch skips these lines, so isPlaying, resumePlayback
            // and the button label keep their previous values.
            isPlaying = true;
            resumePlayback = false;
            tvPlayMusic.setText("停止");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the hash-named mix with a progress text; the response goes to
     * EditVoiceUploadCallback, and MessageHandler message 500 is the step that takes an
     * UploadMp3Response into submitWork.
     */
    public final void uploadMixFile() {
        File file = new File(mixFilePath);
        HttpManager.getInstance().uploadAudio(this, "上传中...", ApiUrls.uploadMp3Url, file, new EditVoiceUploadCallback(this));
    }

    /**
     * Both permission checks pass type "2", which the dialog listener receives along with the
     * dialog; cancelling is disabled, so the dialog only closes through its button.
     */
    public final void showTipsDialog(String tips, String type) {
        AgreementTipDialog tipDialog = new AgreementTipDialog(this);
        tipDialog.setButtonText("提示");
        tipDialog.setTitle(tips);
        tipDialog.setContent("去授权");
        tipDialog.setOnClickBottomListener(new EditVoiceAgreementListener(this, tipDialog, type));
        tipDialog.enableCancel(false);
        tipDialog.show();
    }

    /**
     * Builds the work-creation request. It stamps a 14-digit yyyyMMddHHmmss time, reads channel
     * and device identifiers from preferences, and refuses to send when both did and userId are
     * empty.
     */
    public final void submitWork(String mp3Url, String shareUrl) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String channelCode = PrefUtils.getString(BaseApplication.appContext, "qd", "");
        String bimei = PrefUtils.getString(BaseApplication.appContext, "bimei", "");
        String simei = PrefUtils.getString(BaseApplication.appContext, "simei", "");
        String did = PrefUtils.getString(BaseApplication.appContext, "did", "");
        String userId = PrefUtils.getString(BaseApplication.appContext, "userId", "");
        String ver = PrefUtils.getString(BaseApplication.appContext, "appVersionCode", "");
        StringBuilder paramInfo = new StringBuilder();
        paramInfo.append("=== 通用参数 === time: ").append(time).append("\n qd: ").append(channelCode)
                .append("\n bimei: ").append(bimei).append("\n simei: ").append(simei)
                .append("\n did: ").append(did).append("\n uid: ").append(userId).append("\n ver: ").append(ver);
        LogUtils.log("EditVoiceActivity", paramInfo.toString());

        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            LogUtils.log("EditVoiceActivity", "=== 没有did和uid 不能上传作品到服务器端  ===");
            ToastUtils.showToast("该设备无法识别，请登录后再操作");
            return;
        }

        String isvip = "0";
        // The VIP flag is "1" when either membership check passes and "0" otherwise.
        if (ToastUtils.isVip() || ToastUtils.isSvip()) {
            isvip = "1";
        }

        String feature;
        // Only a featureFlag of exactly "2" is forwarded as "2"; any other value, including null
        // from a missing extra, becomes "0".
        if ("2".equals(featureFlag)) {
            feature = "2";
        } else {
            feature = "0";
        }

        // The ListBean arguments are positional, so their order must match the constructor:
        // volumes and delays are sent as strings (e.g. 0.6 as "0.6", 3 as "3"), with the uploaded
        // mp3Url and shareUrl in the middle.
        CrtWorkRequest.ListBean listBean = new CrtWorkRequest.ListBean("1", workName
                , speakerHead, speakerName, speakerCode, speechRate, bgMusicName
                , bgMusicUrl, ttsText, String.valueOf(textVolume), String.valueOf(bgVolume)
                , String.valueOf(textDelayTime), String.valueOf(bgDelayTime), mp3Url
                , shareUrl, "", "", isvip, pitchRate, broadcastId, emotion, emotionDegree, feature, oldWorkId);
        List<CrtWorkRequest.ListBean> listBeans = new ArrayList<>();
        listBeans.add(listBean);

        CrtWorkRequest crtWorkRequest = new CrtWorkRequest(time, channelCode, bimei, simei, did, userId, ver, listBeans);
        final Gson gson = new Gson();
        String json = gson.toJson(crtWorkRequest);
        LogUtils.log("EditVoiceActivity", "========= 准备传参的json字符串 =========" + json);
        // The request is serialized with Gson and posted encrypted; the same Gson instance and
        // mp3Url are handed to EditVoiceSubmitCallback for the response.
        HttpManager.getInstance().postEncrypted(this, "请求中...", ApiUrls.createWorkUrl, json,
                new EditVoiceSubmitCallback(this, gson, mp3Url));
    }

    /**
     * Runs EditVoicePlayTask on the shared single-thread executor, recreating it after a shutdown;
     * with one thread, a new task waits until the previous task has returned.
     */
    public final void submitBackgroundTask() {
        Thread playbackThread = new Thread(new EditVoicePlayTask(this));
        if (executor == null || executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();
        executor.execute(playbackThread);
    }

    /**
     * Trims musicFile to [start, start + duration] with -ss and -t; -vn drops any video stream and
     * -acodec copy copies the audio without re-encoding. putTime goes to
     * EditVoiceProgressSubscriber for the next step.
     */
    public final void cutBgMusic(String musicFile, String outFile, String start, String duration, final int putTime) {
        if (progressDialog != null) {
            progressDialog.setTitleText("背景音乐裁剪中");
            progressDialog.show();
        }

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();

        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(musicFile);
        cmdList.append("-vn");
        cmdList.append("-acodec");
        cmdList.append("copy");
        cmdList.append("-ss");
        cmdList.append(start);
        cmdList.append("-t");
        cmdList.append(duration);
        cmdList.append(outFile);

        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new EditVoiceProgressSubscriber(this, putTime));
        progressDialog.setOnCancelListener(new EditVoiceCancelListener22(this));
    }

    /**
     * Adds audioFile as an input loop times, e.g. loop 3 gives three "-i audioFile" pairs and n=3
     * in the concat filter, written to outFile. Called for short background music and for looped
     * speech, the latter with empty duration and cut path.
     */
    public final void concatRepeatAudio(String audioFile, String outFile, int loop, String duration, final String sourceCutFile, int cutTime) {
        if (progressDialog != null) {
            progressDialog.setTitleText("音乐保存中(较耗时)");
            progressDialog.show();
        }
        String streamNumString = "[0:0] [1:0] concat=n=" + loop + ":v=0:a=1 [a]";

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();

        cmdList.append("-y");
        for (int i = 0; i < loop; i++) {
            cmdList.append("-i");
            cmdList.append(audioFile);
        }
        cmdList.append("-filter_complex");
        cmdList.append(streamNumString);
        cmdList.append("-map");
        cmdList.append("[a]");

        cmdList.append(outFile);

        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new EditVoiceBgMusicSubscriber(this, cutTime, outFile, sourceCutFile, duration));
        progressDialog.setOnCancelListener(new EditVoiceCancelListener2(this));
    }

    /**
     * Writes sourceFile with a volume that depends on time and hands the result and fadeMergePath
     * to EditVoiceMergeSubscriber, which continues the merge.
     */
    public final void applyVolumeFade(String sourceFile, String sfadeBgMusicPath, String start, String end, String fadeMergePath) {
        if (progressDialog != null) {
            progressDialog.setTitleText("背景音乐制作中");
            progressDialog.show();
        }

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();

        // Inside the [start, end] window the volume is bgVolume, or a fifth of it when reduction
        // is on, e.g. 0.6 becomes 0.12; outside the window it stays bgVolume, so with reduction
        // off the volume is the same throughout.
        double exactBgVolume = bgVolume;
        if (bgReduce) {
            exactBgVolume = bgVolume / 5;
        }

        // eval=frame makes FFmpeg re-evaluate the expression every frame so t advances; e.g. start
        // 5 and end 18 give volume='if(between(t, 5,18), 0.12, 0.6)':eval=frame.
        String volumeFilter = "volume='if(between(t, " + start + "," + end + "), " + exactBgVolume + ", " + bgVolume + ")':eval=frame";

        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(sourceFile);
        cmdList.append("-af");
        cmdList.append(volumeFilter);
        cmdList.append(sfadeBgMusicPath);
        String[] command = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command).subscribe(new EditVoiceMergeSubscriber(this, sfadeBgMusicPath, fadeMergePath));
        progressDialog.setOnCancelListener(new EditVoiceCancelListener3(this));
    }

    /**
     * Final encode: scales the input by textVolume and writes stereo, 128 kbit/s, 44.1 kHz to
     * mixFilePath. Because that path is the hash-keyed cache, a later composeVoice with the same
     * settings finds it and skips straight to play or upload.
     */
    public final void exportWork(String audioFile) {
        if (progressDialog != null) {
            progressDialog.setTitleText("作品制作中");
            progressDialog.show();
        }
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();

        cmdList.append("-i");
        cmdList.append(audioFile);
        cmdList.append("-filter:");
        cmdList.append("volume=" + textVolume);
        cmdList.append("-ac");
        cmdList.append("2");
        cmdList.append("-ab");
        cmdList.append("128k");
        cmdList.append("-ar");
        cmdList.append("44100");
        cmdList.append(mixFilePath);

        String[] commands = cmdList.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new EditVoiceFfmpegSubscriber(this));

        progressDialog.setOnCancelListener(new EditVoiceExitListener(this));
    }

    /**
     * Static variant that takes the activity explicitly. Both inputs become float stereo at their
     * own volumes; the second input is delayed by textDelayTime milliseconds per channel and
     * padded with silence by apad, so the first input decides where the output stops before amerge
     * joins the two and -ac 2 downmixes.
     */
    public static void mixVoiceWithBg(EditVoiceActivity activity, String soundFile, String bgMusicPath, String outFile, double textVolume, double bgVolume, final int textDelayTime) {
        if (activity.progressDialog != null) {
            activity.progressDialog.setTitleText("作品合成中");
            activity.progressDialog.show();
        }
        // E.g. volumes 1.0 and 0.6 with a delay of 3000 give "...volume=1.0[a0];
        // [1:a]...volume=0.6,adelay=3000|3000|3000,apad[a1]; [a0][a1]amerge=inputs=2[aout]".
        String filtergraph = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + textVolume
                + "[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + bgVolume
                + ",adelay=" + textDelayTime + "|" + textDelayTime + "|" + textDelayTime + ",apad[a1]; [a0][a1]amerge=inputs=2[aout]";

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();

        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(soundFile);
        cmdList.append("-i");
        cmdList.append(bgMusicPath);
        cmdList.append("-filter_complex");

        cmdList.append(filtergraph);

        cmdList.append("-shortest");
        cmdList.append("-map");
        cmdList.append("[aout]");
        cmdList.append("-ac");
        cmdList.append("2");
        cmdList.append("-ab");
        cmdList.append("128k");
        cmdList.append("-ar");
        cmdList.append("44100");
        cmdList.append(outFile);

        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new EditVoiceFFmpegSubscriber(activity));
        activity.progressDialog.setOnCancelListener(new EditVoiceCancelListener(activity));
    }

    /**
     * The third argument is a delay in milliseconds applied to both channels by adelay, e.g. 5000
     * for a 5 s loop delay or 2100 for short speech; callers pass seconds multiplied by 1000.
     */
    public final void addDelay(String soundFile, String soundDelayPath, int downloadTime) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(soundFile);
        cmdList.append("-filter_complex");
        cmdList.append("adelay=" + downloadTime + "|" + downloadTime);
        cmdList.append(soundDelayPath);

        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommand(commands, null);

        // The next step depends on the mode: looping with music on disk either fades the music
        // around a single speech cycle or, for more cycles, repeats the delayed speech loopCount
        // times; every other case exports the delayed speech directly.
        if (musicLoop && FileUtils.exists(bgMusicFile)) {
            if (loopCount == 1) {
                // With one cycle the quiet window runs from the loop delay to the end of that
                // cycle, e.g. delay 5 and speech 13 give the window 5..18 seconds, and the delayed
                // speech file is passed on for merging.
                applyVolumeFade(bgMusicFile, fadeBgMusicPath,
                        String.valueOf(textLoopDelayTime),
                        String.valueOf((textLoopDelayTime + textDurationSec) * loopCount),
                        soundDelayPath);
            } else {
                concatRepeatAudio(soundDelayPath, concatTextMusicPath, loopCount, "", "", textDurationSec);
            }
        } else {
            exportWork(soundDelayPath);
        }
    }

    // Static accessors for this activity's state and steps.

    public static String getTtsText(EditVoiceActivity activity) {
        return activity.ttsText;
    }

    public static String getSpeakerCode(EditVoiceActivity activity) {
        return activity.speakerCode;
    }

    public static String getBgMusicName(EditVoiceActivity activity) {
        return activity.bgMusicName;
    }

    public static String getFeatureFlag(EditVoiceActivity activity) {
        return activity.featureFlag;
    }

    public static String getMp3Url(EditVoiceActivity activity) {
        return activity.mp3Url;
    }

    /**
     * Lets the callback classes start the progress task on the activity's own executor rather than
     * creating a thread of their own.
     */
    public static void runBackgroundTask(EditVoiceActivity activity) {
        activity.submitBackgroundTask();
    }

    public static boolean isBgReduce(EditVoiceActivity activity) {
        return activity.bgReduce;
    }

    public static void refreshControlStates(EditVoiceActivity activity) {
        activity.updateControlStates();
    }

    public static boolean isMusicLoop(EditVoiceActivity activity) {
        return activity.musicLoop;
    }

    public static MessageHandler getMessageHandler(EditVoiceActivity activity) {
        return activity.messageHandler;
    }

    public static void runComposeVoice(EditVoiceActivity activity) {
        activity.composeVoice();
    }

    public static String getShareUrl(EditVoiceActivity activity) {
        return activity.shareUrl;
    }

    public static int getNextAction(EditVoiceActivity activity) {
        return activity.nextAction;
    }

    public static String getMixFilePath(EditVoiceActivity activity) {
        return activity.mixFilePath;
    }

    public static void runUploadMixFile(EditVoiceActivity activity) {
        activity.uploadMixFile();
    }

    public static CircleDialog getProgressDialog(EditVoiceActivity activity) {
        return activity.progressDialog;
    }

    public static String getBgMusicFile(EditVoiceActivity activity) {
        return activity.bgMusicFile;
    }

    public static String getFadeBgMusicPath(EditVoiceActivity activity) {
        return activity.fadeBgMusicPath;
    }

    public static int getTextLoopDelayTime(EditVoiceActivity activity) {
        return activity.textLoopDelayTime;
    }

    public static String getSpeakerHead(EditVoiceActivity activity) {
        return activity.speakerHead;
    }

    public static int getLoopCount(EditVoiceActivity activity) {
        return activity.loopCount;
    }

    public static String getCutBgMusicPath(EditVoiceActivity activity) {
        return activity.cutBgMusicPath;
    }

    public static int getTextDelayTime(EditVoiceActivity activity) {
        return activity.textDelayTime;
    }

    public static String getTtsMusicFile(EditVoiceActivity activity) {
        return activity.ttsMusicFile;
    }

    public static double getBgVolume(EditVoiceActivity activity) {
        return activity.bgVolume;
    }

    public static double getTextVolume(EditVoiceActivity activity) {
        return activity.textVolume;
    }

    public static String getSpeakerName(EditVoiceActivity activity) {
        return activity.speakerName;
    }

    public static String getWorkName(EditVoiceActivity activity) {
        return activity.workName;
    }

    /**
     * Each setter returns the value it wrote, so a caller can assign the field and use the value
     * in one expression.
     */
    public static boolean setResumePlayback(EditVoiceActivity activity, boolean resumePlayback) {
        activity.resumePlayback = resumePlayback;
        return resumePlayback;
    }

    public static boolean setHasBgMusic(EditVoiceActivity activity, boolean hasBgMusic) {
        activity.hasBgMusic = hasBgMusic;
        return hasBgMusic;
    }

    public static boolean setBgReduce(EditVoiceActivity activity, boolean bgReduce) {
        activity.bgReduce = bgReduce;
        return bgReduce;
    }

    public static boolean setMusicLoop(EditVoiceActivity activity, boolean musicLoop) {
        activity.musicLoop = musicLoop;
        return musicLoop;
    }

    public static String setWorkName(EditVoiceActivity activity, String workName) {
        activity.workName = workName;
        return workName;
    }

    public static String setShareUrl(EditVoiceActivity activity, String shareUrl) {
        activity.shareUrl = shareUrl;
        return shareUrl;
    }

    public static void runPlayAudio(EditVoiceActivity activity, String path) {
        activity.playAudio(path);
    }

    public static void runExportWork(EditVoiceActivity activity, String audioFile) {
        activity.exportWork(audioFile);
    }

    /**
     * Null-checked, because callers may reach it before or after the dialog exists.
     */
    public static void dismissProgressDialog(EditVoiceActivity activity) {
        BaseDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns null after onDestroy, which is why MessageHandler checks the result before reading
     * the position.
     */
    public static MediaPlayer getMediaPlayer(EditVoiceActivity activity) {
        return activity.mediaPlayer;
    }

    public static void runSubmitWork(EditVoiceActivity activity, String mp3Url, String shareUrl) {
        activity.submitWork(mp3Url, shareUrl);
    }

    public static String setMp3Url(EditVoiceActivity activity, String mp3Url) {
        activity.mp3Url = mp3Url;
        return mp3Url;
    }

    public static boolean setPlaying(EditVoiceActivity activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return isPlaying;
    }

    public static void runApplyVolumeFade(EditVoiceActivity activity, String sourceFile, String fadePath, String start, String end, String fadeMergePath) {
        activity.applyVolumeFade(sourceFile, fadePath, start, end, fadeMergePath);
    }

    public static void runCutBgMusic(EditVoiceActivity activity, String musicFile, String outFile, String start, String duration, int putTime) {
        activity.cutBgMusic(musicFile, outFile, start, duration, putTime);
    }

    /**
     * Returns the given value unchanged.
     */
    public static String passString(EditVoiceActivity activity, String value) {
        return value;
    }

    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity alive; a message that arrives after the activity is collected is dropped.
     */
    public static class MessageHandler extends Handler {
        public WeakReference<EditVoiceActivity> activityRef;

        public MessageHandler(EditVoiceActivity editVoiceActivity) {
            activityRef = new WeakReference<>(editVoiceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditVoiceActivity editVoiceActivity = activityRef.get();
            if (editVoiceActivity != null) {
                switch (msg.what) {
                    // Progress tick: moves the seek bar to the player's current position in
                    // milliseconds and updates the elapsed-time label; nothing happens once the
                    // player has been released.
                    case 100:
                        if (EditVoiceActivity.getMediaPlayer(editVoiceActivity) != null) {
                            int currentPosition = EditVoiceActivity.getMediaPlayer(editVoiceActivity).getCurrentPosition();
                            editVoiceActivity.seekbarProgress.setProgress(currentPosition);
                            editVoiceActivity.tvStartTime.setText(ToastUtils.formatTime(EditVoiceActivity.getMediaPlayer(editVoiceActivity).getCurrentPosition()));
                        }
                        break;
                    // Opens the export screen only when both the MP3 and share URLs are set; the
                    // cached "cacheMakeText" preference is cleared either way.
                    case 200:
                        if (!TextUtils.isEmpty(EditVoiceActivity.getMp3Url(editVoiceActivity)) && !TextUtils.isEmpty(EditVoiceActivity.getShareUrl(editVoiceActivity))) {
                            ExportActivity.start(editVoiceActivity,
                                    EditVoiceActivity.getMp3Url(editVoiceActivity), EditVoiceActivity.getShareUrl(editVoiceActivity),
                                    EditVoiceActivity.getSpeakerHead(editVoiceActivity),
                                    EditVoiceActivity.getSpeakerName(editVoiceActivity),
                                    EditVoiceActivity.getWorkName(editVoiceActivity), EditVoiceActivity.getTtsText(editVoiceActivity),
                                    EditVoiceActivity.getSpeakerCode(editVoiceActivity),
                                    EditVoiceActivity.getBgMusicName(editVoiceActivity), EditVoiceActivity.getFeatureFlag(editVoiceActivity));
                        }
                        PrefUtils.putString(BaseApplication.appContext, "cacheMakeText", "");
                        break;
                    // Codes 300 and 400 only show a failure toast: the first for audio processing,
                    // the second for a failed request.
                    case 300:
                        ToastUtils.showToast("音频操作失败了，请稍后再试！");
                        break;
                    case 400:
                        ToastUtils.showToast("请求失败，请稍后再试！");
                        break;
                    // Expects msg.obj to be an UploadMp3Response and passes its MP3 and share URLs
                    // to submitWork, which links the upload step to work creation.
                    case 500:
                        UploadMp3Response response = (UploadMp3Response) msg.obj;
                        editVoiceActivity.submitWork(response.getModel().getMp3url(), response.getModel().getShareurl());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
