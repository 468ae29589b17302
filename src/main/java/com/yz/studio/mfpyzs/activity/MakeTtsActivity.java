/*
 * Runs the text-to-speech screen. The user types text, picks speaker, speed, pitch, emotion,
 * pauses and background music, then either auditions the result or passes it to EditVoiceActivity.
 * startSynthesis hashes the text together with the voice settings into a cache file name and
 * reuses that file when it exists. Otherwise it requests synthesis for the whole text or, for
 * speakers without pause support, for each segment split at "[n秒]" markers, which
 * concatAudioSegments delays and joins with FFmpeg. Listener classes reach the activity's state
 * through the static accessors, and MessageHandler turns messages 1, 200, 400 and 500 into
 * playback, progress, completion and failure UI.
 */
package com.yz.studio.mfpyzs.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.ConcatMusicModel;
import com.yz.studio.mfpyzs.bean.ContentModel;
import com.yz.studio.mfpyzs.bean.EmotionListBean;
import com.yz.studio.mfpyzs.bean.TypedPart;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.bean.event.OldwkidEvent;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.dialog.BuyTextNumDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.dialog.GoldSpeakerDialog;
import com.yz.studio.mfpyzs.dialog.MakeTipsDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SeekbarDialog;
import com.yz.studio.mfpyzs.seekbar.RulerSeekBar;
import com.yz.studio.mfpyzs.service.MediaService;

import app.ui.listener.MakeTtsRemindListener;
import app.ui.listener.MakeTtsResultConsumer;
import app.ui.listener.MakeTtsErrorConsumer;
import app.ui.listener.MakeTtsDownloadConsumer;
import app.ui.listener.MakeTtsErrorConsumer2;
import app.ui.listener.MakeTtsPermissionTask;
import app.ui.listener.GoldSpeakerActionHandler;
import app.ui.listener.MakeTtsSynthesisConsumer;
import app.ui.listener.TtsErrorHandler;
import app.ui.listener.MakeTtsPreparedListener;
import app.ui.listener.MakeTtsCouponConsumer;
import app.ui.listener.MakeTtsCouponErrorConsumer;
import app.ui.listener.MakeTtsProgressRunnable;
import app.ui.listener.MakeTtsBuyDialogListener;
import app.ui.listener.MakeTtsDownloadConsumer2;
import app.ui.listener.MakeTtsErrorConsumer3;
import app.ui.listener.MakeTtsCopyRunnable;
import app.ui.listener.MakeTtsSuccessConsumer;
import app.ui.listener.MakeTtsIgnoreErrorConsumer;
import app.ui.listener.MakeTtsFFmpegSubscriber;
import app.ui.listener.MakeTtsCompletionListener;
import app.ui.listener.MakeTtsCancelListener;
import app.ui.listener.MakeTtsFFmpegSubscriber2;
import app.ui.listener.MakeTtsPreparedListener2;
import app.ui.listener.PitchSeekBarListener;
import app.ui.listener.EmotionSeekBarListener;
import app.ui.listener.MakeTtsProgressTask;
import app.ui.listener.MakeTtsCancelListener2;
import app.ui.listener.MakeTtsDismissListener;
import app.ui.listener.MakeTtsInterruptListener;
import app.ui.listener.MakeTtsTextWatcher;
import app.ui.listener.MakeTtsCallbackHandler;
import app.ui.listener.MakeTtsSeekBarListener;
import app.ui.listener.MakeTtsResultConsumer2;
import app.ui.listener.MakeTtsErrorHandler;
import app.ui.listener.TtsZhuboListTypeToken;
import app.ui.listener.EmotionListTypeToken;
import app.ui.listener.MakeTtsSeekbarCallback;
import app.ui.listener.MakeTtsEmotionCallback;
import app.ui.listener.MakeTipsDialogCallback;
import app.ui.listener.EmotionListTypeToken2;
import app.ui.listener.MakeTtsClearListener;
import app.net.api.ApiClient;
import app.util.CouponCountdownTimer;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.MakeTtsManager;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.util.PrefUtils;

/**
 * 文字转语音制作页
 */

public class MakeTtsActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_insert)
    public TextView tvInsert;

    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.ll_keyboard_show)
    public LinearLayout llKeyboardShow;
    @BindView(R.id.tv_speech_rate)
    public TextView tvSpeechRate;
    @BindView(R.id.tv_number_pitch)
    public TextView tvNumberPitch;
    @BindView(R.id.imgDubbingPlayerHead)
    public ImageView imgDubbingPlayerHead;
    @BindView(R.id.tvDubbingPlayerName)
    public TextView tvDubbingPlayerName;
    @BindView(R.id.tv_emotion_type)
    public TextView tvEmotionType;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.relative_new_user_coupon)
    public RelativeLayout relativeNewUserCoupon;
    @BindView(R.id.tvCouponCurrentPrice)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_time_day)
    public TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView tvTimeSec;
    @BindView(R.id.tvCouponType)
    public TextView tvCouponType;
    @BindView(R.id.img_gold_medal)
    public ImageView imgGoldMedal;
    @BindView(R.id.linear_emotion_degree)
    public LinearLayout linearEmotionDegree;
    /**
     * Its progress is taken as emotionDegree directly, with 50 as the value restored by the reset
     * button in onClick.
     */
    @BindView(R.id.seekbar_emotion_degree)
    public SeekBar seekbarEmotionDegree;
    @BindView(R.id.tv_number_emotion)
    public TextView tvNumberEmotion;

    /**
     * Holds intonation + 100, so intonation 30 is progress 130. onClick reads it back by
     * subtracting 100 before every action.
     */
    @BindView(R.id.seekbar_intonation)
    public SeekBar seekbarIntonation;
    @BindView(R.id.linear_pitch)
    public LinearLayout linearPitch;
    @BindView(R.id.linear_bottom)
    public LinearLayout linearBottom;
    /**
     * Picks the pause length that tv_insert writes into the text. Its progress is one less than
     * tenths of a second, as set up in onCreate, so 0.5 s is progress 4.
     */
    @BindView(R.id.rulerSeekbar_stop)
    public RulerSeekBar rulerSeekbar;


    /**
     * The voice and background players are created together in initMediaPlayers and nulled
     * together in onDestroy, which is why stopPlayback checks only ttsPlayer before touching both.
     */
    public MediaPlayer ttsPlayer;
    public MediaPlayer bgMusicPlayer;
    /**
     * Set true as soon as preparation starts in playAudio, not when sound begins; tv_play uses it
     * to choose between stopping and starting synthesis.
     */
    public boolean playing = false; // 标识是否正在播放
    /**
     * executor runs download, copy and synthesis-progress tasks and gets shutdownNow in onStop;
     * backgroundExecutor runs the emotion task and only gets shutdown. Both are rebuilt on demand
     * whenever found null or shut down.
     */
    public ExecutorService executor;
    public ExecutorService backgroundExecutor;
    /**
     * Holds only the most recent network subscription: each new request overwrites it, and
     * onDestroy disposes whichever one is current at that point.
     */
    public Disposable disposable;
    public Disposable startSubscription;
    /**
     * Parsed from saved JSON in onCreate, from the chooser result, or from the cached speaker list
     * in applyEditWork. EmotionDialog receives it serialised back to JSON.
     */
    public QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean selectedSpeaker; // 当前选中的配音员
    /**
     * Rebuilt by every startSynthesis call from textHash; whether this file exists decides if a
     * request skips synthesis altogether.
     */
    public String outputFilePath; // 合成的文字转音频的保存到本地的路径
    public String originFilePath; // 带 origin- 前缀的缓存音频路径
    public String textHash; // 文本md5
    public String tempFilePath;
    public String musicPath;  // 音乐的本地路径

    /**
     * These four values are sent unchanged as strings with every synthesis request and are not
     * part of the cache key built in startSynthesis.
     */
    public String synthVolume = "90";
    public int speechRate = 0;
    public int intonation = 0;
    public String audioQuality = "16K";
    public String ttsOption = "0";
    public String audioFormat = "2";
    public String emotionList = ""; // 支持的情绪列表
    public String emotionCode = ""; // 情绪代码
    public String emotionTitle = ""; // 情绪标识
    public String emotionEnabled = "";  // 是否开启情绪程度
    /**
     * Part of the cache key together with text, zbid, speed, pitch and emotion code, so changing
     * the degree yields a different cached file.
     */
    public int emotionDegree = 50; // 情绪程度滚动条
    public String feature = "0"; // 0免费 1付费
    /**
     * "0" or "" sends startSynthesis into the client-side split at pause markers; any other value
     * sends the whole text in one request.
     */
    public String pause = "1"; // 0不支持 1支持
    /**
     * Built-in defaults used until onCreate reads the saved choice; onCreate falls back to the
     * same values when nothing has been stored.
     */
    public String speakerCode = "Aida";  // 当前的主播代码
    public String speakerHead = "http://assets.example/static/avatar/aida.jpg"; // 当前选中的主播头像
    public String speakerName = "小达"; // 当前选中的主播名称
    public String zbid = "61958a02ae71ebf4"; // 当前选中的主播id
    public String bgMusicUrl = "";
    public String bgMusicFilePath = "";
    /**
     * The literal "无" stands for no music: onClick sends an empty name to MusicActivity in that
     * case, and playAudio plays a music file only if it exists on disk.
     */
    public String bgMusicName = "无";
    /**
     * Reset to 0 on every onStart and set per click before startSynthesis; MessageHandler reads it
     * only when message 400 is handled.
     */
    public int playMode = 0; // 0,播放 1,合成
    public String oldwkid;
    public int speakerPosition; // 当前选中的主播position
    public float pauseSeconds = 0.5f; // 插入停顿的秒数
    /**
     * Not used by synthesis on this screen: they come from an edited work and are forwarded
     * unchanged to EditVoiceActivity with message 400.
     */
    public double textVolume = 1.0;
    public double bgVolume = 0.6;
    public int textDelayTime = 3;
    public int bgDelayTime = 3;
    /**
     * Rebuilt by concatAudioSegments: the segment files that exist, in text order, each with the
     * delay to put in front of it.
     */
    public List<ConcatMusicModel> concatMusicModels = new ArrayList<>();
    /**
     * Text segments with their leading silence in milliseconds, rebuilt by every split in
     * startSynthesis; list order is playback order.
     */
    public List<ContentModel> contentModels = new ArrayList<>();
    public RemindDialog remindDialog; // 提示弹框
    public CircleDialog loadingDialog;// 显示 合成中的 弹框
    public GoldSpeakerDialog goldSpeakerDialog; // 开通金牌主播dialog
    public int segmentCount = 0; // 字符串被截取为了几段，需要请求合成的次数
    public int downloadedCount = 0; // 已合成的TTS 语音的次数

    public CouponCountdownTimer countDownTimer;  // 新人优惠券定时器


    /**
     * Does nothing before onCreate has created the dialog. Progress is set to 0 after showing so a
     * reused dialog does not start from the previous run's value.
     */
    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) return;
        loadingDialog.setTitleText(tips);
        loadingDialog.show();
        loadingDialog.setProgressValue(0);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    /**
     * 初始化播放器
     */
    public final void initMediaPlayers() {
        // Each player is created only if missing, so repeated calls keep the listeners attached in
        // onCreate. The voice player's volume and looping are applied on every call, while the
        // background player is configured in playAudio.
        if (ttsPlayer == null) {
            ttsPlayer = new MediaPlayer();
        }
        ttsPlayer.setVolume(1, 1);
        ttsPlayer.setLooping(false); // 不循环播放
        ttsPlayer.setScreenOnWhilePlaying(true);

        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
    }

    /**
     * Handler 控制UI界面变化
     */
    public static class MessageHandler extends Handler {
        /**
         * Held weakly so a message still queued after the activity is gone does not keep it alive;
         * handleMessage drops the message once the reference has been cleared.
         */
        public WeakReference<MakeTtsActivity> activityRef;

        public MessageHandler(MakeTtsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MakeTtsActivity activity = activityRef.get();
            if (activity != null) {
                // Message codes: 1 starts the prepared voice and lowers the music, 200 refreshes
                // synthesis progress, 400 means the output file is ready, 500 means synthesis
                // failed.
                switch (msg.what) {
                    case 1:
                        // Lowers the background music to 0.15 on both channels while the voice
                        // plays, below the 0.5 it was prepared with in playAudio.
                        activity.ttsPlayer.start();
                        activity.bgMusicPlayer.setVolume(0.15f, 0.15f);
                        break;
                    case 400: // 合成完成：试听或进入编辑页
                        // playMode is read when the message is handled, not when it was sent, so a
                        // mode change in between decides whether the file is played or edited.
                        if (getPlayMode(activity) == 0) {  // 播放
                            activity.playAudio(getOutputFilePath(activity), getBgMusicFilePath(activity));
                        } else if (getPlayMode(activity) == 1) { // 合成
                            // Every setting needed to rebuild the mix is forwarded. speechRate,
                            // intonation and emotionDegree travel as strings while volumes and
                            // delays keep their double and int types, so the receiving side has to
                            // read each with the matching Intent getter.
                            Intent intentMake = new Intent(activity, EditVoiceActivity.class);
                            intentMake.putExtra("ttsMusicFile", getOutputFilePath(activity));
                            intentMake.putExtra("bgMusicFile", getBgMusicFilePath(activity));
                            intentMake.putExtra("ttsText", activity.etInput.getText().toString());
                            intentMake.putExtra("speakerHead", getSpeakerHeadUrl(activity));
                            intentMake.putExtra("speakerName", getSpeakerName(activity));
                            intentMake.putExtra("speakerCode", getSpeakerCode(activity));
                            intentMake.putExtra("bgMusicName", getBgMusicName(activity));
                            intentMake.putExtra("bgMusicUrl", getBgMusicUrl(activity));
                            intentMake.putExtra("speechRate", "" + getSpeechRate(activity));
                            intentMake.putExtra("pitchRate", "" + getIntonation(activity));
                            intentMake.putExtra("textVolume", getTextVolume(activity));
                            intentMake.putExtra("bgVolume", getBgVolume(activity));
                            intentMake.putExtra("textDelayTime", getTextDelayTime(activity));
                            intentMake.putExtra("bgDelayTime", getBgDelayTime(activity));
                            intentMake.putExtra("zbid", getZbid(activity));
                            intentMake.putExtra("emotion", getEmotionCode(activity));
                            intentMake.putExtra("emotiondegree", "" + getEmotionDegree(activity));
                            intentMake.putExtra("feature", getFeature(activity));
                            intentMake.putExtra("oldwkid", getOldwkid(activity));
                            activity.startActivity(intentMake);

                            // 统计 后一步
                            PrefUtils.onEvent("nextClick");
                        }
                        break;
                    case 200:
                        // The percentage is downloadedCount / segmentCount, truncated: 2 of 3
                        // segments gives 0.666 and 66. A zero in either count leaves it at 0,
                        // which also avoids dividing by zero.
                        int downloadPercent = 0;
                        if (getDownloadedCount(activity) > 0 && getSegmentCount(activity) > 0) {
                            float downloadPer = ((float) getDownloadedCount(activity)) / (((float) getSegmentCount(activity)));
                            LogUtils.d("MakeTtsActivity", " 计算下载的百分比 downloadMusicLength: " + getDownloadedCount(activity)
                                    + "，inputTextLength: " + getSegmentCount(activity) + "，downloadPer: " + downloadPer);
                            downloadPercent = (int) (downloadPer * 100);
                        }

                        if (getLoadingDialog(activity) != null && getLoadingDialog(activity).isShowing()) {
                            // A full 100 is shown as 99, so the open dialog never reads complete;
                            // it is dismissed rather than filled to the end.
                            if (downloadPercent == 100) {
                                getLoadingDialog(activity).setProgressValue(99);
                            } else {
                                getLoadingDialog(activity).setProgressValue(downloadPercent);
                            }
                        }
                        break;
                    case 500: // 合成失败，提示可能的原因
                        // A failure first closes the progress dialog, then shows at most one
                        // remind dialog; a second failure while it is open is ignored.
                        activity.dismissLoadingDialog();
                        if (getRemindDialog(activity) != null && getRemindDialog(activity).isShowing())
                            return;
                        setRemindDialog(activity, new RemindDialog(activity));
                        // 设置弹框标题
                        getRemindDialog(activity).setTitleText("制作中断");
                        // 设置弹框消息提示
                        getRemindDialog(activity).setMessage("1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、如有其他疑问，可以咨询客服。");
                        // 设置弹框 取消 确定 按钮监听
                        getRemindDialog(activity).setOnClickBottomListener(new MakeTtsInterruptListener(this, activity));
                        // 显示弹框
                        getRemindDialog(activity).show();
                        break;
                }
            }
        }
    }

    /**
     * Created with the activity itself; listener classes obtain it through getMessageHandler to
     * post their messages onto the main thread.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * The static accessors below let listener classes, which receive only this activity, read and
     * write its fields. Each setter returns the assigned value, as an assignment expression does.
     */
    public static Disposable getDisposable(MakeTtsActivity activity) {
        return activity.disposable;
    }

    public static CircleDialog getLoadingDialog(MakeTtsActivity activity) {
        return activity.loadingDialog;
    }

    public static ExecutorService getExecutor(MakeTtsActivity activity) {
        return activity.executor;
    }

    public static ExecutorService getBackgroundExecutor(MakeTtsActivity activity) {
        return activity.backgroundExecutor;
    }

    public static RemindDialog getRemindDialog(MakeTtsActivity activity) {
        return activity.remindDialog;
    }

    public static GoldSpeakerDialog getGoldSpeakerDialog(MakeTtsActivity activity) {
        return activity.goldSpeakerDialog;
    }

    public static int getSpeakerPosition(MakeTtsActivity activity) {
        return activity.speakerPosition;
    }

    public static int getPlayMode(MakeTtsActivity activity) {
        return activity.playMode;
    }

    public static CouponCountdownTimer getCouponTimer(MakeTtsActivity activity) {
        return activity.countDownTimer;
    }

    public static List<ContentModel> getContentModels(MakeTtsActivity activity) {
        return activity.contentModels;
    }

    public static String getMusicPath(MakeTtsActivity activity) {
        return activity.musicPath;
    }

    public static String getOutputFilePath(MakeTtsActivity activity) {
        return activity.outputFilePath;
    }

    public static String getOriginFilePath(MakeTtsActivity activity) {
        return activity.originFilePath;
    }

    public static String getOldwkid(MakeTtsActivity activity) {
        return activity.oldwkid;
    }

    public static String getBgMusicFilePath(MakeTtsActivity activity) {
        return activity.bgMusicFilePath;
    }

    public static String getSpeakerHeadUrl(MakeTtsActivity activity) {
        return activity.speakerHead;
    }

    public static MediaPlayer getTtsPlayer(MakeTtsActivity activity) {
        return activity.ttsPlayer;
    }

    public static MediaPlayer getBgMusicPlayer(MakeTtsActivity activity) {
        return activity.bgMusicPlayer;
    }

    public static String getSpeakerName(MakeTtsActivity activity) {
        return activity.speakerName;
    }

    public static String getSpeakerCode(MakeTtsActivity activity) {
        return activity.speakerCode;
    }

    public static String getBgMusicName(MakeTtsActivity activity) {
        return activity.bgMusicName;
    }

    public static String getBgMusicUrl(MakeTtsActivity activity) {
        return activity.bgMusicUrl;
    }

    public static int getSpeechRate(MakeTtsActivity activity) {
        return activity.speechRate;
    }

    public static int getIntonation(MakeTtsActivity activity) {
        return activity.intonation;
    }

    public static double getTextVolume(MakeTtsActivity activity) {
        return activity.textVolume;
    }

    public static double getBgVolume(MakeTtsActivity activity) {
        return activity.bgVolume;
    }

    public static int getTextDelayTime(MakeTtsActivity activity) {
        return activity.textDelayTime;
    }

    public static int getBgDelayTime(MakeTtsActivity activity) {
        return activity.bgDelayTime;
    }

    public static String getZbid(MakeTtsActivity activity) {
        return activity.zbid;
    }

    public static String getEmotionCode(MakeTtsActivity activity) {
        return activity.emotionCode;
    }

    public static int getEmotionDegree(MakeTtsActivity activity) {
        return activity.emotionDegree;
    }

    public static String getFeature(MakeTtsActivity activity) {
        return activity.feature;
    }

    public static String getTempFilePath(MakeTtsActivity activity) {
        return activity.tempFilePath;
    }

    public static float getPauseSeconds(MakeTtsActivity activity) {
        return activity.pauseSeconds;
    }

    public static String getEmotionTitle(MakeTtsActivity activity) {
        return activity.emotionTitle;
    }

    public static boolean isPlaying(MakeTtsActivity activity) {
        return activity.playing;
    }

    public static int getSegmentCount(MakeTtsActivity activity) {
        return activity.segmentCount;
    }

    public static int getDownloadedCount(MakeTtsActivity activity) {
        return activity.downloadedCount;
    }

    public static MessageHandler getMessageHandler(MakeTtsActivity activity) {
        return activity.messageHandler;
    }

    public static ExecutorService setExecutor(MakeTtsActivity activity, ExecutorService executorService) {
        return activity.executor = executorService;
    }

    public static ExecutorService setBackgroundExecutor(MakeTtsActivity activity, ExecutorService executorService) {
        return activity.backgroundExecutor = executorService;
    }

    public static RemindDialog setRemindDialog(MakeTtsActivity activity, RemindDialog remindDialog) {
        return activity.remindDialog = remindDialog;
    }

    public static int setSpeechRate(MakeTtsActivity activity, int speechRate) {
        return activity.speechRate = speechRate;
    }

    public static String setEmotionCode(MakeTtsActivity activity, String emotionCode) {
        return activity.emotionCode = emotionCode;
    }

    public static String setEmotionTitle(MakeTtsActivity activity, String emotionTitle) {
        return activity.emotionTitle = emotionTitle;
    }

    public static String setTempFilePath(MakeTtsActivity activity, String tempFilePath) {
        return activity.tempFilePath = tempFilePath;
    }

    public static int setSegmentCount(MakeTtsActivity activity, int segmentCount) {
        return activity.segmentCount = segmentCount;
    }

    public static int setDownloadedCount(MakeTtsActivity activity, int downloadedCount) {
        return activity.downloadedCount = downloadedCount;
    }

    public static boolean setPlaying(MakeTtsActivity activity, boolean playing) {
        return activity.playing = playing;
    }

    public static float setPauseSeconds(MakeTtsActivity activity, float pauseSeconds) {
        return activity.pauseSeconds = pauseSeconds;
    }

    public static CouponCountdownTimer setCouponTimer(MakeTtsActivity activity, CouponCountdownTimer countDownTimer) {
        return activity.countDownTimer = countDownTimer;
    }

    /**
     * Post-increment: returns the count before it grows, so with downloadedCount at 2 the call
     * returns 2 and leaves the field at 3.
     */
    public static int incrementDownloadedCount(MakeTtsActivity activity) {
        return activity.downloadedCount++;
    }

    public static void invokePlayAudio(MakeTtsActivity activity, String filePath, String bgMusicFilePath) {
        activity.playAudio(filePath, bgMusicFilePath);
    }

    /**
     * Recreates the single-thread executor if onStop or onDestroy shut it down. The Thread wrapper
     * only serves as a Runnable: the executor runs it on its own worker, one task at a time in
     * submission order.
     */
    public static void startDownloadThread(MakeTtsActivity activity, String savePath) {
        if (activity.executor == null || activity.executor.isShutdown()) {
            activity.executor = Executors.newSingleThreadExecutor();
        }
        activity.executor.execute(new Thread(new MakeTtsPermissionTask(activity, savePath)));
    }

    public static void invokeConcatAudioSegments(MakeTtsActivity activity) {
        activity.concatAudioSegments();
    }

    public static void invokeShowBuyTextNumDialog(MakeTtsActivity activity) {
        activity.showBuyTextNumDialog();
    }

    public static void invokeTranscodeAudio(MakeTtsActivity activity, String outputTempPath, String outputMp3Path) {
        activity.transcodeAudio(outputTempPath, outputMp3Path);
    }

    public static void invokeDownloadAndPlay(MakeTtsActivity activity, String bgMusicUrl, String bgMusicFilePath, String downloadHash, String savePath) {
        activity.downloadAndPlay(bgMusicUrl, bgMusicFilePath, downloadHash, savePath);
    }

    public static void invokeSetPlayButtonState(MakeTtsActivity activity, int stateFlag) {
        activity.setPlayButtonState(stateFlag);
    }

    public static void invokeSynthesizeSegment(MakeTtsActivity activity, String zbid, String fileText, String fileName) {
        activity.synthesizeSegment(zbid, fileText, fileName);
    }

    public static void invokeShowGoldSpeakerDialog(MakeTtsActivity activity, String tips) {
        activity.showGoldSpeakerDialog(tips);
    }

    public static void invokeStartSynthesisThread(MakeTtsActivity activity) {
        activity.startSynthesisThread();
    }

    public static void invokeStartEmotionThread(MakeTtsActivity activity) {
        activity.startEmotionThread();
    }

    /**
     * A speed picked while the audition plays makes the audition out of date.
     */
    public static boolean needsRegenerate(MakeTtsActivity activity) {
        // playing is already true while the voice is still being prepared, so a speed picked
        // during preparation also counts as outdating the audition.
        return activity.playing;
    }

    /**
     * Stops the outdated audition and synthesizes again with the current settings.
     */
    public void regenerate() {
        // Resetting both players first keeps the old audio from finishing over the new request.
        // Because speechRate is part of the cache key, startSynthesis finds no file for the new
        // value and synthesizes again, unless that exact combination was made earlier.
        stopPlayback();
        playMode = 0;
        startSynthesis();
    }

    /**
     * The work travels as a JSON string and is parsed into EditWorksBean in onCreate; an empty or
     * missing extra leaves the saved defaults in place.
     */
    public static void launch(Context context, String editWorkString) {
        Intent intent = new Intent(context, MakeTtsActivity.class);
        intent.putExtra("editWorkString", editWorkString);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before anything touches them, saved speaker settings
        // load before an edited work so the work's values win, and the players exist before their
        // listeners are attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_tts);
        ButterKnife.bind(this);
        // Before an edited work's oldwkid is read below, so a sticky OldwkidEvent left by an
        // earlier work cannot clear it.
        EventBus.getDefault().register(this);
        // Attached before the cached text is restored below, so setting that text also passes
        // through the watcher.
        etInput.addTextChangedListener(new MakeTtsTextWatcher(this));
        title.setText("文字转语音");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 关闭其他播放器
        Intent intent2 = new Intent(MakeTtsActivity.this, MediaService.class);
        // Asks MediaService to close other playback so it does not overlap this screen's audio;
        // playAudio sends the same request before each audition.
        intent2.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent2);

        // 获取先前的选择的配音员
        speakerCode = PrefUtils.getString(BaseApplication.appContext, "speakerCode", "Aida");
        speakerHead = PrefUtils.getString(BaseApplication.appContext, "speakerHead", "http://assets.example/static/avatar/aida.jpg");
        speakerName = PrefUtils.getString(BaseApplication.appContext, "speakerName", "小达");
        speakerPosition = PrefUtils.getInt(BaseApplication.appContext, "speakerPosition", 0);
        zbid = PrefUtils.getString(BaseApplication.appContext, "zbid", "61958a02ae71ebf4");
        // speakerSelectInfo holds the full speaker JSON. Without it, the emotion, pause and paid
        // flags keep their field defaults and the option rows keep their layout visibility.
        String speakerInfo = PrefUtils.getString(BaseApplication.appContext, "speakerSelectInfo", "");
        if (!TextUtils.isEmpty(speakerInfo)) {
            selectedSpeaker = new Gson().fromJson(speakerInfo, QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
            // Speed and pitch arrive as decimal strings and are truncated toward zero, so "12.7"
            // becomes 12; a missing or non-numeric value makes Float.parseFloat throw.
            if (selectedSpeaker != null) {
                emotionList = selectedSpeaker.getEmotion();
                feature = selectedSpeaker.getFeature(); // 0免费,1付费
                pause = selectedSpeaker.getPause(); // 支持停顿（1：支持;0：不支持）
                // 语速
                speechRate = (int) Float.parseFloat(selectedSpeaker.getSpeed());
                // 语调
                intonation = (int) Float.parseFloat(selectedSpeaker.getPitch());
                if (!TextUtils.isEmpty(emotionList)) {
                    Gson gson = new Gson();
                    List<EmotionListBean> emotionListBeans = gson.fromJson(emotionList, new EmotionListTypeToken2(this).getType());
                    // Emotion is enabled only when the list parses to at least one entry. A saved
                    // code or title is preferred; an empty saved code takes the first entry's
                    // code, and likewise for the title.
                    if (emotionListBeans != null && emotionListBeans.size() > 0) {
                        emotionEnabled = "1";
                        // 获取情绪的 先前保存的值， 如果没有 默认取emotionList的第一个
                        emotionCode = PrefUtils.getString(BaseApplication.appContext, "emotionCode", "");
                        emotionTitle = PrefUtils.getString(BaseApplication.appContext, "emotionTitle", "");
                        if (TextUtils.isEmpty(emotionCode)) {
                            emotionCode = emotionListBeans.get(0).getCode();
                        }
                        if (TextUtils.isEmpty(emotionTitle)) {
                            emotionTitle = emotionListBeans.get(0).getTitle();
                        }
                    }
                } else {
                    emotionEnabled = "";
                }
                updateOptionVisibility(pause, selectedSpeaker.getIspitch(), feature, emotionEnabled);
            }
        }

        // 获取先前的输入的文本的内容
        String cacheText = PrefUtils.getString(BaseApplication.appContext, "cacheMakeText", "");
        // Restores text saved under cacheMakeText, if any, into the input box.
        if (!TextUtils.isEmpty(cacheText)) {
            if (etInput != null) {
                etInput.setText(cacheText);
            }
        }

        // Both cache directories must exist before any synthesis, download or copy writes into
        // them; later methods repeat the same check.
        if (!FileUtils.isFileExist(FileUtils.ttsDir)) {
            FileUtils.createDir(FileUtils.ttsDir);
        }
        if (!FileUtils.isFileExist(FileUtils.bgMusicDir)) {
            FileUtils.createDir(FileUtils.bgMusicDir);
        }
        loadingDialog = new CircleDialog(this);


        tvSpeechRate.setText(String.valueOf(speechRate));
        tvBgMusic.setText(bgMusicName);

        // 显示默认数据
        if (!TextUtils.isEmpty(speakerName)) {
            tvDubbingPlayerName.setText(speakerName);
        }
        if (!TextUtils.isEmpty(speakerHead)) {
            Glide.with(MakeTtsActivity.this)
                    .load(speakerHead)
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .into(imgDubbingPlayerHead);
        }
        if (!TextUtils.isEmpty(emotionTitle)) {
            tvEmotionType.setText("情绪: " + emotionTitle);
        }


        // Pitch outside the synthesis range [-100, 100] falls back to 0, so the seek bar progress
        // intonation + 100 stays within 0..200.
        if (intonation < -100 || intonation > 100) {
            intonation = 0;
        }
        seekbarIntonation.setProgress(intonation + 100);
        tvNumberPitch.setText(String.valueOf(intonation));


        // 载入其他页面传递过来的数据
        Intent intent = getIntent();
        // An edited work is applied last among the settings, overriding the saved speaker, speed,
        // pitch and background music with the work's own values.
        if (intent != null) {
            String editWorkString = intent.getStringExtra("editWorkString");
            if (!TextUtils.isEmpty(editWorkString)) {
                applyEditWork(new Gson().fromJson(editWorkString, EditWorksBean.class));
            }
        }

        // The players must exist before the listeners below are set on them; initMediaPlayers
        // creates them only if they are missing.
        initMediaPlayers();
        etInput.setOnTouchListener(this);
        // This listener reacts when prepareAsync in playAudio finishes; playAudio itself never
        // calls start.
        ttsPlayer.setOnPreparedListener(new MakeTtsPreparedListener(this)); // 异步准备完毕监听器
        ttsPlayer.setOnCompletionListener(new MakeTtsCompletionListener(this)); // 播放完成监听器
        bgMusicPlayer.setOnPreparedListener(new MakeTtsPreparedListener2(this)); // 背景音异步准备完毕监听器
        seekbarIntonation.setOnSeekBarChangeListener(new PitchSeekBarListener(this));
        seekbarEmotionDegree.setOnSeekBarChangeListener(new EmotionSeekBarListener(this));
        MakeTtsCallbackHandler callbackHandler = new MakeTtsCallbackHandler(this);
        new MakeTtsManager(this).callback = callbackHandler;

        // 定义刻度尺
        rulerSeekbar.setRulerCount(0);
        rulerSeekbar.setRulerColor(R.color.color_1A1A1A);
        rulerSeekbar.setRulerWidth(0);
        rulerSeekbar.setShowTopOfThumb(false);

        // The ruler's progress is one less than tenths of a second: 0.5 s gives 5, then progress
        // 4.
        int progress = (int) (pauseSeconds * 10);
        rulerSeekbar.setProgress(progress - 1);
        tvInsert.setText("插入停顿" + pauseSeconds + "s");
        rulerSeekbar.setOnSeekBarChangeListener(new MakeTtsSeekBarListener(this));

        // Cancel handling is set separately for the download dialog from showProgressDialog and
        // for the synthesis dialog.
        getProgressDialog().setOnCancelListener(new MakeTtsCancelListener2(this));
        loadingDialog.setOnCancelListener(new MakeTtsDismissListener(this));

        // 获取优惠券
        if (!TextUtils.isEmpty(PrefUtils.getString(BaseApplication.appContext, "userId", ""))) {
            // Coupons are fetched only for a signed-in user with a non-empty userId; otherwise the
            // new-user coupon banner is hidden right away.
            disposable = ApiClient.getInstance()
                    .queryCoupons()
                    .subscribe(new MakeTtsCouponConsumer(this),
                            new MakeTtsCouponErrorConsumer(this));
        } else {
            relativeNewUserCoupon.setVisibility(View.GONE);
        }
        etInput.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 移除所有待执行的消息和回调
        messageHandler.removeCallbacksAndMessages(null);
        // Pending messages are removed above before the players are stopped and nulled, so no
        // queued message reaches a released player.
        if (ttsPlayer != null) {
            ttsPlayer.stop();
            ttsPlayer.release();
            ttsPlayer = null;
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
        // shutdown lets a running task finish but accepts no new ones; the field is nulled so the
        // helper methods build a fresh executor if asked again.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdown();
            backgroundExecutor = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (goldSpeakerDialog != null && goldSpeakerDialog.isShowing()) {
            goldSpeakerDialog.dismiss();
        }
        // Only the latest request subscription is disposed here, since each new request overwrote
        // the field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (startSubscription != null && !startSubscription.isDisposed()) {
            startSubscription.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Clears the keep-screen-on flag set in onCreate.
        MakeTtsActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOldwkidEvent(OldwkidEvent Event) {
        // Any OldwkidEvent clears oldwkid, so the next hand-off to EditVoiceActivity sends an
        // empty id instead of the edited work's id.
        oldwkid = "";
    }

    @Override
    public void onStart() {
        // Runs each time the screen becomes visible, including returns from SpeakerActivity,
        // MusicActivity and EditVoiceActivity.
        super.onStart();
        // 每次回到页面时刷新用户信息
        startSubscription = ApiClient.getInstance()
                .queryUserWealth()
                .subscribe(new MakeTtsSuccessConsumer(this), new MakeTtsIgnoreErrorConsumer(this));
        // Returning to the screen resets playMode to audition, so a completion after the return is
        // played rather than sent to EditVoiceActivity.
        playMode = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Audio stops when the screen is hidden. executor gets shutdownNow, which interrupts a
        // running download or synthesis task and drops queued ones, while backgroundExecutor only
        // stops taking new work.
        stopPlayback();
        messageHandler.removeCallbacksAndMessages(null);

        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdown();
            backgroundExecutor = null;
        }
    }

    /**
     * Every click first reads both seek bars back into intonation (progress minus 100, so 130
     * gives 30) and emotionDegree, so any synthesis this click starts uses what the bars currently
     * show.
     */
    public void onClick(View v) {
        // 语调 获取当前的语调值
        intonation = seekbarIntonation.getProgress() - 100;
        LogUtils.d("MakeTtsActivity", "当前的语调是：" + intonation);
        // 情绪程度获取值
        emotionDegree = seekbarEmotionDegree.getProgress();
        LogUtils.d("MakeTtsActivity", "当前的情绪程度是：" + emotionDegree);

        switch (v.getId()) {
            case R.id.ll_back:
                MakeTtsActivity.this.finish();
                break;
            case R.id.linear_make_tips:
                MakeTipsDialog tips = new MakeTipsDialog(MakeTtsActivity.this);
                tips.setTitleText("温馨提示");
                tips.setMessage(getResources().getString(R.string.make_tips));
                tips.setOnClickBottomListener(new MakeTipsDialogCallback(this, tips));
                tips.show();
                break;
            case R.id.tv_insert:
                // 插入停顿秒数在文本指定位置
                String insertStopValue = String.valueOf(pauseSeconds);
                // Inserts a marker such as "[0.5秒]" at the cursor. It matches the pattern
                // startSynthesis splits on, so for speakers without pause support it becomes that
                // many seconds of silence before the following text.
                if (etInput == null) return;
                int curPosition = etInput.getSelectionStart();
                String tempStopValue = "[" + insertStopValue + "秒]";
                Editable mEdit = etInput.getText();
                // 在光标所在处插入停顿标记
                mEdit.insert(curPosition, tempStopValue);
                break;
            case R.id.tv_play:
                playMode = 0;
                // The same button toggles: while playing, including preparation, it stops;
                // otherwise it synthesizes or reuses the cached file and plays it.
                if (playing) {
                    stopPlayback();
                } else {
                    startSynthesis();
                    // 统计 点击试听按键
                    PrefUtils.onEvent("playClick");
                }
                break;
            case R.id.relative_speaker:
                Intent intentSpeaker = new Intent(MakeTtsActivity.this, SpeakerActivity.class);
                intentSpeaker.putExtra("speakerPosition", speakerPosition);
                startActivityForResult(intentSpeaker, 100);
                // 统计 配音员
                PrefUtils.onEvent("speakerClick");


                break;
            case R.id.relative_speed:
                SeekbarDialog seekbarDialog = new SeekbarDialog(this);
                // The dialog uses the same +100 offset as the pitch bar, so speed 0 opens at
                // progress 100; MakeTtsSeekbarCallback receives the dialog to apply the choice.
                seekbarDialog.setProgress(speechRate + 100);
                seekbarDialog.setOnClickBottomListener(new MakeTtsSeekbarCallback(this, seekbarDialog));
                seekbarDialog.show();
                // 统计 语速
                PrefUtils.onEvent("speedClick");
                break;
            case R.id.tv_emotion_type:
                EmotionDialog emotionDialog = new EmotionDialog(this);
                // With no saved speaker, selectedSpeaker is null and Gson serialises it as the
                // text "null".
                emotionDialog.setBeanJson(new Gson().toJson(selectedSpeaker));
                emotionDialog.setOnClickBottomListener(new MakeTtsEmotionCallback(this, emotionDialog));
                emotionDialog.show();
                break;
            case R.id.relative_bgmusic: // 背景音乐
                Intent intentBg = new Intent(MakeTtsActivity.this, MusicActivity.class);
                // MusicActivity receives an empty name instead of the "无" placeholder.
                if ("无".equals(bgMusicName)) {
                    intentBg.putExtra("musicName", "");
                } else {
                    intentBg.putExtra("musicName", bgMusicName);
                }
                startActivityForResult(intentBg, 300);
                PrefUtils.onEvent("bgMusicClick");
                break;
            case R.id.tv_audition:
                playMode = 0;
                startSynthesis();
                PrefUtils.onEvent("playClick");
                break;
            case R.id.tv_clear: // 清空文本
                // Empty text opens no dialog and sends no analytics event.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                RemindDialog remindDialog = new RemindDialog(this);
                remindDialog.setTitleText("提示");
                remindDialog.setMessage("确定清空内容？");
                remindDialog.setOnClickBottomListener(new MakeTtsClearListener(this, remindDialog));
                remindDialog.show();
                PrefUtils.onEvent("clearText");
                break;
            case R.id.tv_compose:  // 下一步
                // Paid speakers (feature "1") need non-blank text and a VIP account before the
                // edit step; non-VIP users get the upgrade dialog instead. Free speakers go
                // straight to synthesis, where startSynthesis rejects only completely empty text.
                if ("1".equals(feature)) {
                    if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                        ToastUtils.showToast("请输入内容");
                        return;
                    }
                    if (ToastUtils.isVip()) {
                        playMode = 1;
                        startSynthesis();
                    } else {
                        showGoldSpeakerDialog("开通超级会员后，不限次使用");
                    }
                } else {
                    playMode = 1;
                    startSynthesis();
                }
                PrefUtils.onEvent("nextClick");
                break;
            case R.id.relative_new_user_coupon:
                MyVipActivity.start(MakeTtsActivity.this, 0);
                HashMap<String, Object> couponMap = new HashMap<>();
                couponMap.put("clickType", "制作页-立即使用");
                MobclickAgent.onEventObject(PrefUtils.context, "MakeFragmentCoupon", couponMap);
                break;
            case R.id.tv_def_emotion_degree: // 情绪程度默认值
                // The field is set as well as the bar, because the click's initial read of the bar
                // has already happened.
                emotionDegree = 50;
                seekbarEmotionDegree.setProgress(emotionDegree);
                break;
            case R.id.tv_def_intonation: // 语调默认
                intonation = 0;
                seekbarIntonation.setProgress(intonation + 100);
                tvNumberPitch.setText(String.valueOf(intonation));
                break;
        }
    }

    public final void showBuyTextNumDialog() {
        BuyTextNumDialog buyTs = new BuyTextNumDialog(this);
        buyTs.setOnClickBottomListener(new MakeTtsBuyDialogListener(this, buyTs));
        buyTs.show();
    }

    public final void showGoldSpeakerDialog(String tips) {
        // At most one gold speaker dialog is shown at a time; a second request while it is open is
        // dropped, keeping the first message.
        if (goldSpeakerDialog != null && goldSpeakerDialog.isShowing()) {
            return;
        }
        goldSpeakerDialog = new GoldSpeakerDialog(this);
        goldSpeakerDialog.setMessage(tips);
        goldSpeakerDialog.setOnClickBottomListener(new GoldSpeakerActionHandler(this));
        goldSpeakerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: 400 with 401 returns text, 100 with 101 a chosen
        // speaker from relative_speaker, 300 with 301 background music from relative_bgmusic.
        // Other result codes are ignored.
        if (requestCode == 400) {
            if (resultCode == 401) {
                if (etInput == null) return;
                // Only non-empty returned text replaces the input, and the cursor is moved to its
                // end.
                String returnContent = data.getStringExtra("content");
                if (!TextUtils.isEmpty(returnContent)) {
                    etInput.setText(returnContent);
                    etInput.setSelection(etInput.getText().length());
                }
            }
        } else if (requestCode == 100) {
            if (resultCode == 101) {
                speakerName = data.getStringExtra("speakerName");
                speakerHead = data.getStringExtra("speakerHead");
                speakerCode = data.getStringExtra("speakerCode");
                zbid = data.getStringExtra("speakerZbid");
                emotionList = data.getStringExtra("emotion");
                feature = data.getStringExtra("feature");
                emotionEnabled = data.getStringExtra("isemotion");
                emotionCode = data.getStringExtra("emotionCode");
                emotionTitle = data.getStringExtra("emotionTitle");
                pause = data.getStringExtra("pause");
                String ispitch = data.getStringExtra("ispitch");
                String speakerInfo = data.getStringExtra("speakerInfo");
                String speechRateStr = data.getStringExtra("speed");  // 语速
                String intonationStr = data.getStringExtra("pitch"); // 语调

                LogUtils.d("MakeTtsActivity", "名称： " + speakerName + ", speakerCode: " + speakerCode + "， 头像： " + speakerHead
                        + ", 主播id: " + zbid + ", 是否支持停顿" + pause + ", 主播语速： " + speechRateStr + ", 主播类型：" + feature
                        + ", 语调：" + intonationStr);

                // The position is read back from preferences rather than from the result.
                speakerPosition = PrefUtils.getInt(BaseApplication.appContext, "speakerPosition", 0);
                // Settings are saved only when speaker JSON, code, head and name are all present,
                // so a partial result changes this screen but not the defaults of the next launch.
                if (!(TextUtils.isEmpty(speakerInfo) || TextUtils.isEmpty(speakerCode) || TextUtils.isEmpty(speakerHead) || TextUtils.isEmpty(speakerName))) {
                    // 保存选择的speaker后的数据，供下次进来制作时进行默认显示
                    PrefUtils.putString(BaseApplication.appContext, "speakerSelectInfo", speakerInfo);
                    PrefUtils.putString(BaseApplication.appContext, "speakerCode", speakerCode);
                    PrefUtils.putString(BaseApplication.appContext, "speakerHead", speakerHead);
                    PrefUtils.putString(BaseApplication.appContext, "speakerName", speakerName);
                    PrefUtils.putString(BaseApplication.appContext, "zbid", zbid);
                    PrefUtils.putString(BaseApplication.appContext, "emotionCode", emotionCode);
                    PrefUtils.putString(BaseApplication.appContext, "emotionTitle", emotionTitle);
                }

                if (!TextUtils.isEmpty(speakerName) && tvDubbingPlayerName != null) {
                    tvDubbingPlayerName.setText(speakerName);
                }
                if (!TextUtils.isEmpty(speakerHead) && imgDubbingPlayerHead != null) {
                    Glide.with(BaseApplication.appContext)
                            .load(speakerHead)
                            .centerCrop()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imgDubbingPlayerHead);
                }
                // Speed arrives as a decimal string and is truncated, so "20.0" gives 20. A
                // missing value keeps the previous speed, and anything outside [-100, 100] becomes
                // 0.
                if (!TextUtils.isEmpty(speechRateStr)) {
                    speechRate = (int) Double.parseDouble(speechRateStr);
                }

                // 合成接口， 语速的范围是[-100,100]
                if (speechRate < -100 || speechRate > 100) {
                    speechRate = 0;
                }
                tvSpeechRate.setText(String.valueOf(speechRate));

                if (!TextUtils.isEmpty(intonationStr)) {
                    intonation = (int) Double.parseDouble(intonationStr);
                }
                // 合成接口， 语调的范围是[-100,100]
                if (intonation < -100 || intonation > 100) {
                    intonation = 0;
                }
                seekbarIntonation.setProgress(intonation + 100);
                tvNumberPitch.setText(String.valueOf(intonation));

                if (!TextUtils.isEmpty(emotionTitle)) {
                    tvEmotionType.setText("情绪: " + emotionTitle);
                }
                // Parsed again from speakerInfo so EmotionDialog sees the new speaker; empty
                // speakerInfo makes Gson return null.
                selectedSpeaker = new Gson().fromJson(speakerInfo, QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
                updateOptionVisibility(pause, ispitch, feature, emotionEnabled);
            }
        } else if (requestCode == 300) {
            if (resultCode == 301) {
                bgMusicName = data.getStringExtra("musicName");
                bgMusicUrl = data.getStringExtra("musicUrl");
                // Id -1 marks that no music was chosen, and the label then shows "无"; a real id
                // with a name shows that name.
                int bgId = data.getIntExtra("Id", -1);
                musicPath = data.getStringExtra("musicPath");
                LogUtils.d("MakeTtsActivity", "本地音乐的本地路径：" + musicPath);
                if (!TextUtils.isEmpty(bgMusicName) && bgId != -1) {
                    tvBgMusic.setText(bgMusicName);
                } else if (bgId == -1) {
                    tvBgMusic.setText("无");
                }
                if (!FileUtils.isFileExist(FileUtils.bgMusicDir)) {
                    FileUtils.createDir(FileUtils.bgMusicDir);
                }
                // Music is cached as bgMusicDir/<name>.mp3, so tracks with the same name share one
                // file. If the file is missing, a URL triggers a download; otherwise a local
                // musicPath is copied in by MakeTtsCopyRunnable on the executor.
                bgMusicFilePath = FileUtils.bgMusicDir + "/" + bgMusicName + ".mp3";
                if (!FileUtils.isFileExist(bgMusicFilePath) && !TextUtils.isEmpty(bgMusicUrl)) {
                    showProgressDialog("正在下载");
                    disposable = ApiClient.getInstance()
                            .queryPayStatus(bgMusicUrl, bgMusicFilePath)
                            .subscribe(new MakeTtsDownloadConsumer2(this),
                                    new MakeTtsErrorConsumer3(this));
                } else if (!FileUtils.isFileExist(bgMusicFilePath) && !TextUtils.isEmpty(musicPath)) {
                    if (executor == null || executor.isShutdown()) {
                        executor = Executors.newSingleThreadExecutor();
                    }
                    executor.execute(new Thread(new MakeTtsCopyRunnable(this)));
                }
            }
        }

    }

    public final void startSynthesis() {
        // Steps: validate the text, reject Chinese for English speakers, shorten non-VIP auditions
        // of paid speakers, derive the cache name, then play the cached file or synthesize it
        // whole or in segments.
        if (etInput == null) return;
        String inputText = etInput.getText().toString();
        LogUtils.d("MakeTtsActivity", "输入的字符串：" + inputText);
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast("请先输入文本内容");
            return;
        }
        // 先验证 英语主播是否合成中文，如果合成中文，提示需要重选主播
        if (speakerName != null && speakerName.contains("英语")) {
            // Removes "秒" first so pause markers are not counted as Chinese; any remaining
            // character in U+4E00..U+9FA5 stops synthesis with a dialog. "Hi[0.5秒]" passes, "Hi你好"
            // does not.
            String chineseText = inputText;
            if (inputText != null) {
                if (inputText.contains("秒")) {
                    chineseText = chineseText.replace("秒", "");
                }
                char[] ch = chineseText.toCharArray();
                if (ch != null) {

                    for (int i = 0; i < ch.length; i++) {
                        char temp = ch[i];
                        boolean isChinese = temp >= 0x4E00
                                && temp <= 0x9FA5;
                        if (isChinese) {
                            remindDialog = new RemindDialog(MakeTtsActivity.this);
                            remindDialog.setTitleText("提示");
                            remindDialog.setMessage("英语主播无法合成中文，请 " + "修改文本" + " 或者 " + "重新选择主播。");
                            remindDialog.setOnClickBottomListener(new MakeTtsRemindListener(this));
                            remindDialog.show();
                            return;
                        }
                    }
                }
            }

        }

        // A non-VIP audition of a paid speaker uses only the first 100 characters, so a
        // 150-character script is auditioned as characters 0..99. The cut happens before hashing,
        // so the shortened text gets its own cache file.
        if ("1".equals(feature) && playMode == 0 && !ToastUtils.isVip() && inputText.length() > 100) { // 会员付费主播 && 播放
            inputText = inputText.substring(0, 100);
        }

        if (!FileUtils.isFileExist(FileUtils.ttsDir)) {
            FileUtils.createDir(FileUtils.ttsDir);
        }

        // 用文本与合成参数拼接后取 md5 作为缓存文件名
        String filePath = inputText + "|" + zbid + "|" + speechRate + "|" + intonation + "|" + emotionDegree + "|" + emotionCode;
        // 进行md5加密
        MessageDigest md5 = null;
        // The string hashed here is the input text followed by zbid, speechRate, intonation,
        // emotionDegree and emotionCode, each separated by "|". Changing any parameter
        // gives a different cache file.
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        byte[] byteArray = null;
        try {
            byteArray = md5.digest(filePath.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each digest byte becomes two lowercase hex digits, padding single digits with "0": byte
        // 0x0A gives "a" and is written as "0a", so the name is always 32 characters long.
        StringBuilder md5StrBuff = new StringBuilder(byteArray.length * 2);
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        textHash = md5StrBuff.toString();
        outputFilePath = FileUtils.ttsDir + "/" + textHash + ".mp3"; // 本地缓存音频
        originFilePath = FileUtils.ttsDir + "/origin-" + textHash + ".mp3";
        // A cached file skips synthesis entirely: message 400 plays it or opens the editor, and no
        // loading dialog is shown.
        if (FileUtils.isFileExist(outputFilePath)) {
            Message message = Message.obtain();
            message.what = 400;
            message.arg1 = 1;
            messageHandler.sendMessage(message);
            // 存在的话，不重新合成
        } else { // 不存在则请求合成
            if ("0".equals(pause) || "".equals(pause)) { // 主播不支持停顿时，由客户端按停顿标记分段合成
                // Matches markers such as "[0.5秒]" or "[2秒]", with group 1 holding the number. A
                // form like "[.5秒]" does not match and stays in the text as it is.
                Pattern pattern = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");
                Matcher matcher = pattern.matcher(inputText);
                if (matcher.find()) { // 文本中存在停顿标记，进入客户端兼容停顿方法
                    LogUtils.d("MakeTtsActivity", "进入 客户端兼容停顿 方法了");
                    // 创建数组列表 parts。这个列表将用于存储文本的各个部分。
                    List<TypedPart> parts = new ArrayList<>();
                    // 将 lastIndex 初始化为 0
                    int lastIndex = 0;
                    // 使用 while 循环来遍历文本中匹配的所有部分，matcher.find(lastIndex) 会从 lastIndex 开始查找下一个匹配
                    while (matcher.find(lastIndex)) {
                        // 首先，它获取当前匹配的开始和结束位置。
                        int start = matcher.start();
                        // find(lastIndex) resets the matcher and searches from lastIndex, so the
                        // earlier find() call does not cause the first marker to be skipped.
                        int end = matcher.end();
                        float seconds = 0;
                        try {
                            // 使用 matcher.group(1) 获取匹配的停顿秒数，然后将其转换为浮点数
                            String group = matcher.group(1);
                            if (group != null)
                                seconds = Float.parseFloat(group);
                        } catch (Exception e) {
                            // 解析失败时按 0 秒处理
                        }
                        // 截取上一次匹配的结束位置到这次匹配的开始位置之间的文本
                        String textPart = inputText.substring(lastIndex, start);
                        lastIndex = end; // end 就是这次停顿标记的结束位置
                        if (textPart.length() > 0) {
                            // 如果textPart非空，则它被添加到parts列表中，作为一个正常的文本部分
                            parts.add(TypedPart.normal(textPart));
                        }
                        // A marker that parses to 0, or fails to parse, adds no silence but is
                        // still cut out of the text.
                        if (seconds > 0) {
                            // 如果停顿时间大于0，那么一个静默部分被添加到parts列表中，以表示停顿时间
                            parts.add(TypedPart.silence(String.valueOf(seconds)));
                        }
                    }

                    // Text after the last marker becomes the final normal part. For example,
                    // "你好[0.5秒]世界" yields normal "你好", silence "0.5", normal "世界".
                    String textPartLast = inputText.substring(lastIndex);
                    if (textPartLast.length() > 0) {
                        parts.add(TypedPart.normal(textPartLast));
                    }

                    LogUtils.d("MakeTtsActivity", "循环结束后的数组 " + parts.toString());
                    contentModels.clear();
                    int delayTime = 0;
                    // 遍历parts列表中的每个部分。如果部分类型为1，表示这是一个静默部分，累加到下一段文本的延迟上。
                    // 如果部分是正常文本部分，修剪它；修剪后没有有效内容或只含标点的部分会被跳过。
                    for (TypedPart part : parts) {
                        // Silence parts add up into the delay of the next kept text: "[1秒][0.5秒]好"
                        // gives one segment "好" with 1500 ms. Silence after the last text is never
                        // attached, and a skipped part passes its accumulated delay on to the next
                        // segment.
                        if (part.type == 1) {
                            delayTime = delayTime + (int) (Float.parseFloat(part.text) * 1000);
                            continue;
                        }
                        String fileText = part.text.trim();
                        // Parts that clean to nothing or consist only of punctuation (\p{P}), such
                        // as "，。", are skipped.
                        if (TextUtils.isEmpty(ToastUtils.cleanText(fileText)) || fileText.replaceAll("\\p{P}", "").length() == 0) {
                            continue;
                        }

                        // 创建一个ContentModel对象，其中包含修剪后的文本、延迟时间和其他参数。
                        ContentModel contentModel = new ContentModel(fileText, delayTime, false, "");
                        contentModels.add(contentModel);
                        delayTime = 0;

                    }

                    LogUtils.d("MakeTtsActivity", "准备调TTS服务合成音频的数组内容 " + contentModels.toString());
                    // segmentCount drives the percentage in message 200; an empty list leaves it
                    // at 0.
                    segmentCount = contentModels.size(); // 获取分成了多少段
                    downloadedCount = 0;
                    // The dialog opens before the first request so progress from message 200 has
                    // somewhere to show.
                    showLoadingDialog("正在合成");
                    int downloads = 0;
                    for (ContentModel contentModel : contentModels) {
                        String fileText = contentModel.getFileText();
                        fileText = fileText.trim();
                        LogUtils.d("MakeTtsActivity", "数组内容1：" + fileText);
                        // The segment key uses the same format as the whole-text key and as the
                        // key rebuilt in concatAudioSegments; those must stay identical or the
                        // join will not find the segment files.
                        String dField = fileText + "|" + zbid + "|" + speechRate + "|" + intonation + "|" + emotionDegree + "|" + emotionCode;
                        MessageDigest dMD5 = null;
                        try {
                            dMD5 = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException("NoSuchAlgorithmException", e);
                        }
                        byte[] dByteArray = null;
                        try {
                            dByteArray = dMD5.digest(dField.getBytes("UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException("UnsupportedEncodingException", e);
                        }
                        StringBuilder dMD5StrBuff = new StringBuilder(dByteArray.length * 2);
                        for (int i = 0; i < dByteArray.length; i++) {
                            if (Integer.toHexString(0xFF & dByteArray[i]).length() == 1) {
                                dMD5StrBuff.append("0").append(Integer.toHexString(0xFF & dByteArray[i]));
                            } else {
                                dMD5StrBuff.append(Integer.toHexString(0xFF & dByteArray[i]));
                            }
                        }
                        String fileName = dMD5StrBuff.toString();
                        if (TextUtils.isEmpty(contentModel.getFileName())) {
                            contentModel.setFileName(fileName);
                        }
                        // 检查文件是否已下载
                        if (!contentModel.isDownload()) {
                            // Only one request is started per call: the loop stops at the first
                            // segment not marked downloaded.
                            synthesizeSegment(zbid, fileText, fileName);
                            break;
                        } else {
                            downloads++;
                        }
                    }
                    downloadedCount = downloads;
                    //  更新UI显示下载进度
                    messageHandler.sendEmptyMessage(200);

                    // With no segments, downloads is 0 and equals the size 0, so
                    // concatAudioSegments runs at once, finds nothing and closes the loading
                    // dialog.
                    if (downloads == contentModels.size()) {
                        concatAudioSegments();
                    }
                } else {
                    LogUtils.d("MakeTtsActivity", "=== 当前没有插入停顿 ===");
                    requestSynthesis(zbid, inputText.trim());
                }
            } else {
                LogUtils.d("MakeTtsActivity", "=== 该主播支持插入停顿 ===");
                // Speakers with pause support receive the markers inside the text in a single
                // request.
                requestSynthesis(zbid, inputText.trim());
            }
        }
    }

    public final void concatAudioSegments() {
        // Recomputes each segment's cache name with the same key as startSynthesis and collects
        // the files in order. It stops at the first missing one, so a gap drops that segment and
        // every segment after it.
        concatMusicModels.clear();
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = contentModels.get(i);
            String fileText = contentModel.getFileText();
            fileText = fileText.trim();
            String dField = fileText + "|" + zbid + "|" + speechRate + "|" + intonation + "|" + emotionDegree + "|" + emotionCode;
            MessageDigest dMD5 = null;
            try {
                dMD5 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            }
            byte[] dByteArray = null;
            try {
                dByteArray = dMD5.digest(dField.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder dMD5StrBuff = new StringBuilder(dByteArray.length * 2);
            for (int y = 0; y < dByteArray.length; y++) {
                if (Integer.toHexString(0xFF & dByteArray[y]).length() == 1) {
                    dMD5StrBuff.append("0").append(Integer.toHexString(0xFF & dByteArray[y]));
                } else {
                    dMD5StrBuff.append(Integer.toHexString(0xFF & dByteArray[y]));
                }
            }
            String fileName = dMD5StrBuff.toString();
            String filePath = FileUtils.ttsDir + "/" + fileName + ".mp3";
            if (FileUtils.isFileExist(filePath)) {
                ConcatMusicModel concatMusicModel = new ConcatMusicModel(filePath, contentModel.getDelayTime());
                concatMusicModels.add(concatMusicModel);
            } else {
                // 当前文件不存在，退出循环
                break;
            }
        }
        if (concatMusicModels.size() > 0) {
            // One segment is delayed straight into outputFilePath and reported with message 400.
            // Several are first delayed into numbered temp files ttsDir/0.mp3, ttsDir/1.mp3 and so
            // on, then joined into outputFilePath, with MakeTtsFFmpegSubscriber2 handling that
            // result.
            if (concatMusicModels.size() == 1) {
                LogUtils.d("MakeTtsActivity", "只加前延迟  延迟时长 " + concatMusicModels.get(0).getDelayTime());
                delayAudio(concatMusicModels.get(0).getFilePath(), outputFilePath, concatMusicModels.get(0).getDelayTime());
                dismissLoadingDialog();
                Message message = Message.obtain();
                message.what = 400;
                messageHandler.sendMessage(message);
            } else {
                for (int i = 0; i < concatMusicModels.size(); i++) {
                    LogUtils.d("MakeTtsActivity", "延迟时长 " + concatMusicModels.get(i).getDelayTime());
                    // 获取当前延迟数据
                    int delayTime = concatMusicModels.get(i).getDelayTime();
                    delayAudio(concatMusicModels.get(i).getFilePath(), FileUtils.ttsDir + "/" + i + ".mp3", delayTime);
                }
                LogUtils.d("MakeTtsActivity", "输出的文件名称 " + textHash);
                String musicPath = outputFilePath;
                int inputCount = concatMusicModels.size();

                // concat with v=0:a=1 joins audio-only inputs into the stream labelled [a], which
                // -map writes to the output; -y overwrites an existing output file.
                String filterComplexValue = "[0:0] [1:0] concat=n=" + inputCount + ":v=0:a=1 [a]";

                RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                cmdList.append("-y");

                for (int i = 0; i < inputCount; i++) {
                    cmdList.append("-i");
                    cmdList.append(FileUtils.ttsDir + "/" + i + ".mp3");
                }

                cmdList.append("-filter_complex");
                cmdList.append(filterComplexValue);
                cmdList.append("-map");
                cmdList.append("[a]");
                cmdList.append(musicPath);

                String[] commands = cmdList.build();
                RxFFmpegInvoke.getInstance().
                        runCommandRxJava(commands)
                        .subscribe(new MakeTtsFFmpegSubscriber2(this));

            }

        } else {
            // No segment file exists, so nothing is played and only the loading dialog is closed.
            dismissLoadingDialog();
        }


    }

    public final void requestSynthesis(String zbid, String inputText) {
        // Reached with trimmed text, so input made only of spaces stops here with a toast.
        // segmentCount 1 means message 200 shows 0 until downloadedCount reaches 1, then 99.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast("请先输入文本内容");
            return;
        }
        // 统计 发布文本
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(PrefUtils.context, "tts-start", map);
        segmentCount = 1; // 整段文本只需合成一次
        downloadedCount = 0;
        showLoadingDialog("正在合成");
        disposable = ApiClient.getInstance()
                .synthesizeTts(inputText, zbid, synthVolume, String.valueOf(speechRate),
                        String.valueOf(intonation), audioQuality, ttsOption, audioFormat,
                        emotionCode, String.valueOf(emotionDegree))
                .subscribe(new MakeTtsResultConsumer(this),
                        new MakeTtsErrorConsumer(this));
    }

    public final void synthesizeSegment(String zbid, String fileText, String fileName) {
        // Unlike requestSynthesis, this resets neither counter nor dialog, since startSynthesis
        // set them. The result goes to MakeTtsSynthesisConsumer with the segment's target path
        // ttsDir/<fileName>.mp3.
        String filePath = FileUtils.ttsDir + "/" + fileName + ".mp3";
        // 统计 发布文本
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(PrefUtils.context, "tts-start", map);
        disposable = ApiClient.getInstance()
                .synthesizeTts(fileText, zbid, synthVolume, String.valueOf(speechRate),
                        String.valueOf(intonation), audioQuality, ttsOption, audioFormat,
                        emotionCode, String.valueOf(emotionDegree))
                .subscribe(new MakeTtsSynthesisConsumer(this, filePath, fileName),
                        new TtsErrorHandler(this));
    }

    public final void startSynthesisThread() {
        Thread thread = new Thread(new MakeTtsProgressTask(this));
        // The executor is rebuilt when null or shut down, so calls made after onStop still run;
        // the same holds for backgroundExecutor in startEmotionThread.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(thread);
    }

    public final void startEmotionThread() {
        Thread thread2 = new Thread(new MakeTtsProgressRunnable(this));
        if (backgroundExecutor == null || backgroundExecutor.isShutdown()) {
            backgroundExecutor = Executors.newSingleThreadExecutor();
        }
        backgroundExecutor.execute(thread2);
    }

    public final void downloadAndPlay(final String voiceUrl, final String fileName, final String download, final String mp3Path) {
        if (!FileUtils.isFileExist(FileUtils.ttsDir)) {
            FileUtils.createDir(FileUtils.ttsDir);
        }
        // An empty URL or file name ends the run with a toast and closes the loading dialog.
        // Otherwise the file is fetched with queryPayStatus, as for music downloads, and
        // MakeTtsDownloadConsumer receives the hash and mp3Path.
        if (TextUtils.isEmpty(voiceUrl) || TextUtils.isEmpty(fileName)) {
            ToastUtils.showToast("音频开小差了，合成失败");
            dismissLoadingDialog();
        } else {
            disposable = ApiClient.getInstance()
                    .queryPayStatus(voiceUrl, fileName)
                    .subscribe(new MakeTtsDownloadConsumer(this, download, mp3Path, fileName),
                            new MakeTtsErrorConsumer2(this));

        }
    }

    public final void playAudio(String filePath, String bgMusicFilePath) {
        // 关闭其他播放器
        Intent intent = new Intent(MakeTtsActivity.this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);

        try {
            if (ttsPlayer == null) {
                initMediaPlayers();
            }
            // Only prepares: reset clears any previous source so setDataSource is allowed again,
            // and playing and the button switch to the stop state before playback begins.
            ttsPlayer.reset();
            ttsPlayer.setDataSource(filePath);
            ttsPlayer.prepareAsync();
            playing = true;
            setPlayButtonState(1);
            // Background music loops at 0.5 volume and is skipped when its path is empty, the file
            // is missing, or the name is "背景音乐".
            if (!TextUtils.isEmpty(bgMusicFilePath) && FileUtils.isFileExist(bgMusicFilePath) && !("背景音乐".equals(bgMusicName))) {
                bgMusicPlayer.reset();
                bgMusicPlayer.setLooping(true);
                bgMusicPlayer.setVolume(0.5f, 0.5f);
                bgMusicPlayer.setDataSource(bgMusicFilePath);
                bgMusicPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // setDataSource fails before playing is set, so the button keeps its previous state.
            e.printStackTrace();
        }
    }

    public void stopPlayback() {
        // reset after stop returns both players to idle so playAudio can set a new source; the
        // button goes back to "点击试听".
        if (ttsPlayer != null) {
            playing = false;
            ttsPlayer.stop();
            ttsPlayer.reset();
            bgMusicPlayer.stop();
            bgMusicPlayer.reset();
            setPlayButtonState(0);
        }
    }

    public final void setPlayButtonState(int flag) {
        if (flag == 1) {
            tvPlay.setText("点击停止");
        } else {
            tvPlay.setText("点击试听");
        }
    }

    public static void showBottomBar(MakeTtsActivity activity) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(activity.linearBottom, "alpha", 0.0f, 1.0f);
        alpha.setDuration(500);
        alpha.start();
    }

    public static void hideBottomBar(MakeTtsActivity activity) {
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(activity.linearBottom, "alpha", 1.0f, 0.0f);
        alpha2.setDuration(500);
        alpha2.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == etInput.getId()) {
            EditText etInput = this.etInput;
            int scrollY = etInput.getScrollY();
            // scrollRange is the text height minus the visible content height: text 800 px tall in
            // a 500 px box with 20 px top and bottom padding gives 340.
            int scrollRange = etInput.getLayout().getHeight() - ((etInput.getHeight() - etInput.getCompoundPaddingTop()) - etInput.getCompoundPaddingBottom());
            // 输入框内容可以滚动时，不让父布局拦截触摸事件
            if (scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)) {
                // While the text can scroll, the parent is told not to take over the gesture, and
                // it is allowed again on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // Returning false lets the EditText still handle the touch for cursor placement and
        // scrolling.
        return false;
    }

    public final void transcodeAudio(String tempFilePath, String finalFilePath) {
        CircleDialog switchDialog = new CircleDialog(MakeTtsActivity.this);
        switchDialog.setTitleText("提升音质");
        switchDialog.setDismissable(false);
        switchDialog.show();
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        // Re-encodes to 128 kbit/s at 44100 Hz into finalFilePath, overwriting it because of -y;
        // MakeTtsFFmpegSubscriber receives the progress dialog along with the result.
        cmdList.append("-i").append(tempFilePath);
        cmdList.append("-b").append("128k").append("-ar").append("44100");
        cmdList.append(finalFilePath);
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new MakeTtsFFmpegSubscriber(MakeTtsActivity.this, switchDialog));
        switchDialog.setOnCancelListener(new MakeTtsCancelListener(this));
    }

    public final void delayAudio(String inputToDelay, String outputToDelay, int delayTime) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i").append(inputToDelay);
        cmdList.append("-b").append("128k").append("-ar").append("44100");
        // adelay takes one delay in milliseconds per channel, separated by "|": 500 gives
        // "adelay=500|500" and shifts both stereo channels by half a second, while 0 leaves the
        // audio aligned. The output is also re-encoded at 128k and 44100 Hz.
        cmdList.append("-filter_complex").append("adelay=" + delayTime + "|" + delayTime);
        cmdList.append(outputToDelay);
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance().runCommand(commands, null);

    }

    public final void updateOptionVisibility(String pause, String ispitch, String feature, String emotionEnabled) {
        // The pitch row uses INVISIBLE so its space is kept, while the medal and emotion controls
        // use GONE and collapse. Each flag counts as on only for the exact string "1"; null counts
        // as off.
        if ("1".equals(ispitch)) {
            linearPitch.setVisibility(View.VISIBLE);
        } else {
            linearPitch.setVisibility(View.INVISIBLE);
        }

        // 显示 或 隐藏 付费主播的 金牌
        if ("1".equals(feature)) {
            imgGoldMedal.setVisibility(View.VISIBLE);
        } else {
            imgGoldMedal.setVisibility(View.GONE);
        }

        if ("1".equals(emotionEnabled)) {
            tvEmotionType.setVisibility(View.VISIBLE);
            linearEmotionDegree.setVisibility(View.VISIBLE);
        } else {
            tvEmotionType.setVisibility(View.GONE);
            linearEmotionDegree.setVisibility(View.GONE);
        }

    }

    public void applyEditWork(EditWorksBean bean) {
        // Volumes and delays are copied as they are, text, pitch and speed are restored with range
        // checks, music is fetched if not cached, and the speaker's zbid, emotion, paid and pause
        // flags are looked up by speaker code in the cached list.
        String worksText = bean.getContent();
        String worksHead = bean.getSpeakerHead();
        String worksName = bean.getSpeakerName();
        String worksCode = bean.getSpeakerCode();
        String worksSpeed = bean.getSpeechRate();
        String worksBgName = bean.getBgMusicName();
        String worksBgUrl = bean.getBgMusicUrl();
        double worksTextVolume = bean.getTextVolume();
        double worksBgVolume = bean.getBgVolume();
        int worksTextDelay = bean.getTextDelayTime();
        int worksBgDelay = bean.getBgDelayTime();
        float speakerIntonation = bean.getSpeakerIntonation();
        oldwkid = bean.getOldwkid();
        textVolume = worksTextVolume;
        bgVolume = worksBgVolume;
        textDelayTime = worksTextDelay;
        bgDelayTime = worksBgDelay;

        if (!TextUtils.isEmpty(worksText) && etInput != null) {
            etInput.setText(worksText);
            int len = etInput.getText().length();
            tvTextNumber.setText("字数" + len);
        }

        // Pitch outside [-100, 100] becomes 0; a value such as 35.8 is truncated to 35.
        if (speakerIntonation < -100 || speakerIntonation > 100) {
            intonation = 0;
        } else {
            intonation = (int) speakerIntonation; // 语调
        }
        seekbarIntonation.setProgress(intonation + 100);
        tvNumberPitch.setText(String.valueOf(intonation));


        // 获取语速,[-100-100]
        if (worksSpeed.contains("X") || worksSpeed.contains("Y")) {
            // A speed string containing "X" or "Y" is treated as 0. Any other text must parse as a
            // number, and "-20.5" gives -20 because the cast truncates toward zero.
            speechRate = 0;
        } else {
            speechRate = (int) Float.parseFloat(worksSpeed);
        }
        if (speechRate < -100 || speechRate > 100) {
            speechRate = 0;
        }
        tvSpeechRate.setText(String.valueOf(speechRate));

        bgMusicName = worksBgName;
        bgMusicUrl = worksBgUrl;

        if (tvBgMusic != null) {
            if (!TextUtils.isEmpty(bgMusicName)) {
                tvBgMusic.setText(bgMusicName);
            } else {
                tvBgMusic.setText("无");
            }
        }
        if (!FileUtils.isFileExist(FileUtils.bgMusicDir)) {
            FileUtils.createDir(FileUtils.bgMusicDir);
        }
        // Uses the same name-based cache path as onActivityResult, so a track already fetched
        // there is reused without a download.
        bgMusicFilePath = FileUtils.bgMusicDir + "/" + bgMusicName + ".mp3";
        if (!FileUtils.isFileExist(bgMusicFilePath) && !TextUtils.isEmpty(bgMusicUrl)) {
            showProgressDialog("正在下载");
            disposable = ApiClient.getInstance()
                    .queryPayStatus(bgMusicUrl, bgMusicFilePath)
                    .subscribe(new MakeTtsResultConsumer2(this),
                            new MakeTtsErrorHandler(this));
        }

        speakerHead = worksHead;
        speakerName = worksName;
        speakerCode = worksCode;

        if (!TextUtils.isEmpty(worksHead) && imgDubbingPlayerHead != null) {
            Glide.with(MakeTtsActivity.this)
                    .load(worksHead)
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgDubbingPlayerHead);
        }
        if (!TextUtils.isEmpty(worksName) && tvDubbingPlayerName != null) {
            tvDubbingPlayerName.setText(worksName);
        }

        // Looks up the work's speaker code in the cached speaker groups; if nothing matches, zbid,
        // emotion, feature and pause keep the values loaded from preferences in onCreate.
        String speakerListJson = PrefUtils.getString(BaseApplication.appContext, "speakerAllList", "");
        if (!TextUtils.isEmpty(speakerListJson)) {
            Gson gson = new Gson();
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> speakerList = gson.fromJson(speakerListJson, new TtsZhuboListTypeToken(this).getType());
            if (speakerList.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean mySpeakerList : speakerList) {
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = mySpeakerList.getZhuboList();
                    if (zhuboList.size() > 0) {
                        for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean myList : zhuboList) {
                            // Every match overwrites the earlier one, so the last group listing
                            // the code wins.
                            if (worksCode.equals(myList.getSpeakercode())) {
                                selectedSpeaker = myList;
                                QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean item = selectedSpeaker;
                                zbid = item.getZbid(); // 当前选中主播对应的zbid
                                emotionList = item.getEmotion(); // 情绪列表
                                feature = item.getFeature(); // 0免费,1付费
                                pause = item.getPause(); // 支持停顿（1：支持;0：不支持）
                                if (!TextUtils.isEmpty(emotionList)) {
                                    Gson gsonEmotion = new Gson();
                                    List<EmotionListBean> emotionListBeans = gsonEmotion.fromJson(emotionList, new EmotionListTypeToken(this).getType());
                                    if (emotionListBeans != null && emotionListBeans.size() > 0) {
                                        emotionEnabled = "1";
                                        // 获取情绪的 先前保存的值， 如果没有 默认取emotionList的第一个
                                        emotionCode = PrefUtils.getString(BaseApplication.appContext, "emotionCode", "");
                                        emotionTitle = PrefUtils.getString(BaseApplication.appContext, "emotionTitle", "");
                                        if (TextUtils.isEmpty(emotionCode)) {
                                            emotionCode = emotionListBeans.get(0).getCode();
                                        }
                                        if (TextUtils.isEmpty(emotionTitle)) {
                                            emotionTitle = emotionListBeans.get(0).getTitle();
                                        }
                                    }
                                } else {
                                    emotionEnabled = "";
                                }
                                updateOptionVisibility(pause, item.getIspitch(), feature, emotionEnabled);
                                String speakerInfo = new Gson().toJson(selectedSpeaker);

                                // Unlike the chooser path in onActivityResult, emotionCode and
                                // emotionTitle are not saved here; only speaker JSON, code, head,
                                // name and zbid are.
                                if (!(TextUtils.isEmpty(speakerInfo) || TextUtils.isEmpty(worksCode) || TextUtils.isEmpty(worksHead)
                                        || TextUtils.isEmpty(worksName))) {
                                    // 保存选择的speaker后的数据，供下次进来制作时进行默认显示
                                    PrefUtils.putString(BaseApplication.appContext, "speakerSelectInfo", speakerInfo);
                                    PrefUtils.putString(BaseApplication.appContext, "speakerCode", worksCode);
                                    PrefUtils.putString(BaseApplication.appContext, "speakerHead", worksHead);
                                    PrefUtils.putString(BaseApplication.appContext, "speakerName", worksName);
                                    PrefUtils.putString(BaseApplication.appContext, "zbid", zbid);
                                }
                            }
                        }

                    }
                }
            }
        }
        if (!TextUtils.isEmpty(emotionTitle)) {
            tvEmotionType.setText("情绪: " + emotionTitle);
        }
    }


}
