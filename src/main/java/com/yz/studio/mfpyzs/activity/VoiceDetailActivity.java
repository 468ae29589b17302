/*
 * Shows one synthesized voice work passed in through Intent extras, plays it through the bound
 * MediaService, and offers editing, looping, export and sharing. Listener classes in
 * app.ui.listener hold the activity and call back through the static getters, setters and trigger
 * methods, so fields such as isPrepared, isPlaying, mediaController and exportFormat are shared
 * state written from those classes. Seek-bar updates arrive as ProgressHandler messages whose what
 * equals PROGRESS_PERIOD. Actions blocked for non-VIP users store pendingAction and pendingOption;
 * onActivityResult replays them when request 1000 returns result 1001.
 */
package com.yz.studio.mfpyzs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.service.MediaService;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import app.share.ShareListener;
import app.net.api.ApiClient;
import app.ui.listener.ExportDialogActionListener;
import app.ui.listener.ExportOptionsDialogListener;
import app.ui.listener.Remind2DismissListener2;
import app.ui.listener.VoiceDetailCancelListener;
import app.ui.listener.VoiceDetailDownloadErrorConsumer;
import app.ui.listener.VoiceDetailDownloadListener;
import app.ui.listener.VoiceDetailErrorConsumer;
import app.ui.listener.VoiceDetailExportListener;
import app.ui.listener.VoiceDetailProgressRunnable;
import app.ui.listener.VoiceDetailRemindListener;
import app.ui.listener.VoiceDetailSeekBarListener;
import app.ui.listener.VoiceDetailServiceConnection;
import app.ui.listener.VoiceDetailSwitchListener;
import app.ui.listener.VoiceDetailTipsExportListener;
import app.ui.listener.VoiceDetailUserRichConsumer;
import app.ui.listener.VoiceDetailVideoSubscriber;
import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;

import common.util.PrefUtils;
import app.common.JsonUtils;

import io.reactivex.disposables.Disposable;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频播放详情页
 *
 */
public class VoiceDetailActivity extends BaseActivity {

    /**
     * In the shown code this is only the message what code that ProgressHandler accepts; it is not
     * used as a delay.
     */
    private static final int PROGRESS_PERIOD = 100;
    public String musicPath,workTitle,headUrl,speakerName,content,speakerCode,speechRate,volume;
    public ProgressBar progressBar;
    public TextView title, tvStartTime, tvEndTime,tvName,tvContent;
    public MediaService.PlayerBinder mediaController;
    public boolean isPlaying = false, isPrepared = false;
    public String bgMusicName, bgMusicUrl;
    /**
     * Same defaults as the Intent fallbacks in onCreate, so a missing extra and a never-read field
     * agree.
     */
    public double textVolume = 1.0D, bgVolume = 0.6D;
    public int textDelayTime = 5, bgDelayTime = 5;
    /**
     * Holds the last export panel created by showExportDialog or showVipExportDialog; each share
     * or export action dismisses it if it is still showing.
     */
    public ExportDialog dialog;
    public SeekBar seekbarProgress;
    public Disposable disposable;
    public String workId;
    public ShareHelper shareManager;
    public IUiListener qqListener;

    public float intonation = 0f;
    /**
     * True from onCreate until onDestroy.
     */
    public boolean isActive;
    public Disposable startDisposable;
    /**
     * Set by showExportTips; onActivityResult runs startLooping when it equals "looping" and
     * otherwise falls through to the export branch, including when it is null.
     */
    public String pendingAction;

    public ImageView imgHead;
    public ImageView imgPlay;
    public boolean isLooping = false; // 默认关闭
    public CustomSwitch switchLooping;

    // 定义导出动作类型
    private static final int ACTION_WECHAT = 0;
    /**
     * These values are matched against pendingOption in onActivityResult, where each picks one
     * share or export path when exportFormat is "mp3".
     */
    private static final int ACTION_QQ = 1;
    private static final int ACTION_MP3 = 2;
    private static final int ACTION_BROWSER = 3;
    private static final int ACTION_COPY = 4;

    /**
     * -1 matches no ACTION_ constant, so a VIP return with no option chosen does nothing in the
     * mp3 switch.
     */
    public int pendingOption = -1; // 初始化为无效值
    public String exportFormat;
    public String extType;
    public ExecutorService executor;
    /**
     * Created with the activity; onDestroy clears its queued messages.
     */
    public ProgressHandler progressHandler = new ProgressHandler(this);

    // Static accessors used by the listener classes
    public static String getWorkTitle(VoiceDetailActivity activity) {
        return activity.workTitle;
    }

    public static String getHeadUrl(VoiceDetailActivity activity) {
        return activity.headUrl;
    }

    public static String getSpeakerName(VoiceDetailActivity activity) {
        return activity.speakerName;
    }

    public static String getMusicPath(VoiceDetailActivity activity) {
        return activity.musicPath;
    }

    public static String getContent(VoiceDetailActivity activity) {
        return activity.content;
    }

    public static String getSpeakerCode(VoiceDetailActivity activity) {
        return activity.speakerCode;
    }

    public static String getSpeechRate(VoiceDetailActivity activity) {
        return activity.speechRate;
    }

    public static String getVolume(VoiceDetailActivity activity) {
        return activity.volume;
    }

    public static String getBgMusicName(VoiceDetailActivity activity) {
        return activity.bgMusicName;
    }

    public static String getBgMusicUrl(VoiceDetailActivity activity) {
        return activity.bgMusicUrl;
    }

    public static double getTextVolume(VoiceDetailActivity activity) {
        return activity.textVolume;
    }

    public static double getBgVolume(VoiceDetailActivity activity) {
        return activity.bgVolume;
    }

    public static int getTextDelayTime(VoiceDetailActivity activity) {
        return activity.textDelayTime;
    }

    public static int getBgDelayTime(VoiceDetailActivity activity) {
        return activity.bgDelayTime;
    }

    public static float getIntonation(VoiceDetailActivity activity) {
        return activity.intonation;
    }

    public static String getWorkId(VoiceDetailActivity activity) {
        return activity.workId;
    }

    public static String getExtType(VoiceDetailActivity activity) {
        return activity.extType;
    }

    public static ExportDialog getExportDialog(VoiceDetailActivity activity) {
        return activity.dialog;
    }

    public static MediaService.PlayerBinder getMediaController(VoiceDetailActivity activity) {
        return activity.mediaController;
    }

    public static ProgressHandler getProgressHandler(VoiceDetailActivity activity) {
        return activity.progressHandler;
    }

    public static boolean isLooping(VoiceDetailActivity activity) {
        return activity.isLooping;
    }

    /**
     * Setters only write the field; no view or player state is updated with them.
     */
    public static void setVolume(VoiceDetailActivity activity, String value) {
        activity.volume = value;
    }

    public static void setExportFormat(VoiceDetailActivity activity, String value) {
        activity.exportFormat = value;
    }

    public static void setPendingOption(VoiceDetailActivity activity, int value) {
        activity.pendingOption = value;
    }

    public static void setPlaying(VoiceDetailActivity activity, boolean value) {
        activity.isPlaying = value;
    }

    public static void setPrepared(VoiceDetailActivity activity, boolean value) {
        activity.isPrepared = value;
    }

    public static void setLooping(VoiceDetailActivity activity, boolean value) {
        activity.isLooping = value;
    }

    public static void setMediaController(VoiceDetailActivity activity, MediaService.PlayerBinder value) {
        activity.mediaController = value;
    }

    /**
     * Trigger methods let listener classes run the instance methods below without touching
     * activity internals directly.
     */
    public static void triggerPlaybackThread(VoiceDetailActivity activity) {
        activity.startPlaybackThread();
    }

    public static void triggerVipExport(VoiceDetailActivity activity) {
        activity.showVipExportDialog();
    }

    public static void triggerExportSuccess(VoiceDetailActivity activity, String exportFilePath) {
        activity.showExportSuccess(exportFilePath);
    }

    public static void triggerExportDialog(VoiceDetailActivity activity, String shareCode) {
        activity.showExportDialog(shareCode);
    }

    public static void triggerDownloadExport(VoiceDetailActivity activity, String exportType) {
        activity.exportAudio(exportType);
    }

    public static void triggerExpiredDialog(VoiceDetailActivity activity) {
        activity.showExpiredDialog();
    }

    public static void triggerCopyLink(VoiceDetailActivity activity) {
        activity.copyLink();
    }

    public static void triggerLooping(VoiceDetailActivity activity) {
        activity.startLooping();
    }

    public static void triggerQqShare(VoiceDetailActivity activity) {
        activity.shareToQq();
    }

    public static void triggerBrowserOpen(VoiceDetailActivity activity) {
        activity.openInBrowser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);
        // Binding runs before any view field is read, since tvContent is used a few lines later.
        ButterKnife.bind(this);
        qqListener = new ShareListener();
        shareManager = new ShareHelper(this);
        isActive = true;

        Intent intent = getIntent();

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (intent != null) {
            workTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            speakerName = intent.getStringExtra("name");
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            speechRate = intent.getStringExtra("speechRate");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            // A missing extra yields the default, e.g. no "textVolume" gives 1.0 and no "bgVolume"
            // gives 0.6.
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            textDelayTime = intent.getIntExtra("textDelayTime", 5);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 5);
            intent.getStringExtra("shareUrl");
            workId = intent.getStringExtra("wkid");
            extType = intent.getStringExtra("exttype");

            // Intonation stays 0f when the extra is null or empty; "1.5" becomes 1.5f, while a
            // non-numeric string makes parseFloat throw NumberFormatException.
            String intonString = intent.getStringExtra("intonation");
            if (!TextUtils.isEmpty(intonString)) {
                intonation = Float.parseFloat(intonString);
            }

            if (!TextUtils.isEmpty(content)) {
                content.length();
            }

            title.setText(workTitle);
            // The head image falls back to default_head both while loading and on error, and
            // caches the decoded resource on disk.
            JsonUtils.applyOptions(Glide.with(this)
                    .load(headUrl)
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgHead);
            tvName.setText(speakerName);
            tvContent.setText(content);
        }

        // 绑定 MediaService
        Intent serviceIntent = new Intent(this, MediaService.class);
        // Binding with BIND_AUTO_CREATE creates the service and delivers the binder to
        // serviceConnection; startService also keeps it in the started state, so it does not
        // depend on this binding alone.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        startService(serviceIntent);

        // 监听进度条拖动
        seekbarProgress.setOnSeekBarChangeListener(new VoiceDetailSeekBarListener(this));

        switchLooping.setOnCheckedChangeListener(new VoiceDetailSwitchListener(this));
    }

    /**
     * Initialised with the instance, before onCreate runs, so it already exists when bindService
     * is called.
     */
    public ServiceConnection serviceConnection = new VoiceDetailServiceConnection(this);

    // 静态内部类并使用弱引用，避免内存泄漏
    public static class ProgressHandler extends Handler {
        public WeakReference activityRef;

        public ProgressHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A collected activity yields null and the message is ignored, as is any message with
            // another what code.
            VoiceDetailActivity activity = (VoiceDetailActivity) activityRef.get();
            if (activity != null && msg.what == PROGRESS_PERIOD) {
                MediaPlayer mediaPlayer =  activity.mediaController.getMediaPlayer();
                int currentPosition=0;
                // With no MediaPlayer yet, the bar and start time show position 0.
                if(mediaPlayer == null){
                    currentPosition = 0;
                }else {
                    currentPosition =mediaPlayer.getCurrentPosition();
                }

                activity.seekbarProgress.setProgress(currentPosition);
                // getCurrentPosition is in milliseconds, so the seek bar progress and the
                // start-time text use the same millisecond value.
                activity.tvStartTime.setText(ToastUtils.formatTime(currentPosition));
            }
        }
    }

    /**
     * Does nothing until the service has connected and mediaController is set.
     */
    public static void preparePlayback(VoiceDetailActivity activity) {
        MediaService.PlayerBinder mediaController = activity.mediaController;
        if (mediaController != null) {
            mediaController.play(activity.musicPath,activity.workTitle,activity.speakerName,activity.headUrl);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the server for the user's wealth data on every onStart; the consumers handle the
        // result and onDestroy disposes the last subscription if it is still live.
        startDisposable = ApiClient.getInstance().queryUserWealth()
                .subscribe(new VoiceDetailUserRichConsumer(this), new VoiceDetailErrorConsumer(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the QQ SDK first so that QQ share callbacks reach qqListener,
        // whatever the request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);

        // 返回后继续执行之前待处理的操作
        if (requestCode == 1000 && resultCode == 1001) {
            // For example, pendingAction "looping" turns looping on; with exportFormat "mp3" and
            // pendingOption 2 it runs exportAudio("mp3"); exportFormat "mp4" ignores
            // pendingOption.
            if ("looping".equals(pendingAction)) {
                startLooping();
            }else{
                if("mp3".equals(exportFormat)){
                    switch (pendingOption){
                        case ACTION_WECHAT://微信
                            Context context = BaseApplication.appContext;
                            exportAudio("wxfile");
                            break;
                        case ACTION_QQ: // QQ
                            shareToQq();
                            break;
                        case ACTION_MP3: // MP3
                            exportAudio("mp3");
                            break;
                        case ACTION_BROWSER: // 浏览器打开
                            openInBrowser();
                            break;
                        case ACTION_COPY: // 复制链接
                            copyLink();
                            break;
                    }
                }else if("mp4".equals(exportFormat)){
                    exportAudio("mp4");
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.progressBar:
            case R.id.img_play:// 播放/暂停
                // Expired works cannot be played or exported; the user is offered re-synthesis
                // instead.
                if (PrefUtils.isExpired(musicPath)) {
                    showExpiredDialog();
                    return;
                }
                // When nothing is prepared, or isPlaying is true, the call goes to play, which
                // also turns looping off; only a prepared, non-playing state pauses.
                if (!isPrepared || isPlaying) {
                    mediaController.play(musicPath,workTitle,speakerName,headUrl);
                    isLooping = false; // 默认关闭循环播放
                    mediaController.setLooping(isLooping);
                } else {
                    mediaController.pause();
                }
                break;
            case R.id.ll_back://返回按钮
                finish();
                break;
            case R.id.tv_edit:
                // An empty volume becomes "0" so the edit bean always carries a value; the bean is
                // sent to MakeTtsActivity as JSON.
                if (TextUtils.isEmpty(volume)) {
                    volume = "0";
                }
                EditWorksBean editWorksBean = new EditWorksBean(content, headUrl, speakerName, speakerCode, speechRate,
                        volume, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, intonation, "");
                MakeTtsActivity.launch(this, new Gson().toJson(editWorksBean));
                break;
            case R.id.tv_export: // 导出按钮点击事件
                if (PrefUtils.isExpired(musicPath)) {
                    showExpiredDialog();
                    return;
                }
                // The option dialog's listener decides which export or share path follows.
                SelectExportDialog selectExportDialog = new SelectExportDialog(this);
                selectExportDialog.setDismissible(true);
                selectExportDialog.setOnClickBottomListener(new ExportOptionsDialogListener(this, selectExportDialog));
                selectExportDialog.show();
                break;

            default:
                break;
        }
    }

    public final void startPlaybackThread() {
        // 创建播放任务
        Thread playbackTask = new Thread(new VoiceDetailProgressRunnable(this));
        // 初始化 ExecutorService
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        // 使用 ExecutorService 执行任务
        executor.execute(playbackTask);
    }

    // 处理需要VIP权限的情况
    public final void showVipExportDialog() {
        // Replaces the field dialog; the VIP listener then reads it through getExportDialog.
        dialog = new ExportDialog(this);
        dialog.onShareCode("导出需开通VIP");
        dialog.setOnClickBottomListener(new VoiceDetailExportListener(this));
        dialog.show();
    }


    public final void showExportSuccess(String exportFilePath) {
        // A local dialog, so the field dialog, the export panel, is left untouched.
        Remind2Dialog dialog = new Remind2Dialog(this);
        dialog.setTitleText("导出成功");
        String msg = exportFilePath;
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(new Remind2DismissListener2(this, dialog));
        dialog.show();
    }

    // 弹出分享面板的方法
    public final void showExportDialog(String shareCode) {
        dialog = new ExportDialog(this);
        dialog.onShareCode(shareCode);
        dialog.setOnClickBottomListener(new ExportDialogActionListener(this));
        dialog.show();
    }

    // 导出音频
    public final void exportAudio(String exportType) {
        // 确保导出目录存在
        if (!FileUtils.exists(FileUtils.audioDir)) {
            FileUtils.mkdirs(FileUtils.audioDir);
        }
        if (!FileUtils.exists(FileUtils.exportDir)) {
            FileUtils.mkdirs(FileUtils.exportDir);
        }
        // 检查 musicPath 和 workTitle 是否有效
        if (!TextUtils.isEmpty(musicPath) && !TextUtils.isEmpty(workTitle)) {
            // 生成导出文件路径
            String exportFilePath = FileUtils.audioDir + "/" + workTitle + ".mp3";
            // A title such as "../x" resolves outside audioDir, so the export stops with an error
            // toast before any download starts.
            if (!isInsideDir(String.valueOf(FileUtils.audioDir), exportFilePath)) {
                ToastUtils.show("导出失败，请稍后再试");
            } else {
                // 弹出下载进度对话框
                CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
                customProgressDialog.setMessage("下载中...");
                customProgressDialog.show();
                // Downloads from musicPath into exportFilePath; the success listener receives
                // exportType to decide what to do with the file, and the error consumer receives
                // the progress dialog so it can close it.
                disposable = ApiClient.getInstance().queryPayStatus(musicPath, exportFilePath)
                        .subscribe(new VoiceDetailDownloadListener(this,exportType,exportFilePath, customProgressDialog), new VoiceDetailDownloadErrorConsumer(this, customProgressDialog));
            }
        } else {
            ToastUtils.show("音频找不到了，无法导出");
        }
        // The export panel is dismissed on every path, including the failure toasts above.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first; the trailing separator
     * stops "/a/audio2/x" from passing as inside "/a/audio".
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    /**
     * Builds an MP4 from a looping still image and the audio with FFmpeg; coverPath is used here
     * only in the readiness check.
     */
    public final void exportMp4(String inputAudio, String outputVideo, String coverPath, String imagePath, int imageDuration) {
        // 确保导出目录存在
        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.mkdirs(FileUtils.videoDir);
        }
        // 选择封面图片
        if (MediaUtils.isReady(imagePath, coverPath)) {

            CircleDialog progressDialog = new CircleDialog(this);
            progressDialog.setTitleText("MP4导出中...");
            progressDialog.show();

            /*
                    -f image2 加载静态图片
                    -loop 1 循环读取图片
                    -i 输入路径（设定输入）
                    -t 设定时长
                    -vcodec 视频编码方式
                    -pix_fmt 视频像素格式
             */

            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-f");
            cmdList.append("image2");
            cmdList.append("-loop");
            cmdList.append("1");
            cmdList.append("-i");
            cmdList.append(imagePath);
            cmdList.append("-i");
            cmdList.append(inputAudio);
            cmdList.append("-pix_fmt");
            cmdList.append("yuv420p");
            // Placed after the inputs, -t limits the output length, e.g. imageDuration 30 gives a
            // 30-second video; yuv420p keeps the H.264 output playable on common players.
            cmdList.append("-t");
            cmdList.append(String.valueOf(imageDuration));
            cmdList.append("-vcodec");
            cmdList.append("libx264");
            cmdList.append(outputVideo);
            String[] cmds = cmdList.build();
            // 执行命令
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cmds)
                    .subscribe(new VoiceDetailVideoSubscriber(this, progressDialog,outputVideo));

            // Cancelling the progress dialog is handled by VoiceDetailCancelListener.
            progressDialog.setOnCancelListener(new VoiceDetailCancelListener(this));
        } else {
            ToastUtils.show("导出失败，请稍后再试");
        }
    }

    // 显示导出提示弹窗
    public static void showExportTips(VoiceDetailActivity activity, String action) {
        // Stored before the dialog opens so onActivityResult knows what to resume after the VIP
        // flow returns.
        activity.pendingAction = action;//待执行的操作
        TipsExportDialog dialog = new TipsExportDialog(activity);
        dialog.setTitleText("导出作品"); // 设置标题
        dialog.setMessageText("当前主播不是限免主播\n仅支持VIP用户导出使用"); // 设置消息内容
        dialog.setOpenVipText("开通VIP,免费导出"); // 设置开通VIP按钮文本
        // 检查操作类型
        if ("looping".equals(action)) {
            dialog.setTitleText("循环播放"); // 设置标题
            dialog.setMessageText("当前主播不是限免主播\n仅支持VIP用户循环播放"); // 设置消息内容
            dialog.setOpenVipText("开通VIP,循环播放"); // 设置开通VIP按钮文本
        }
        dialog.setDialogCancelable(true);
        dialog.setOnClickBottomListener(new VoiceDetailTipsExportListener(activity,dialog));
        // The later call wins, so the dialog ends up not cancelable by touching outside it.
        dialog.setDialogCancelable(false); // 点击其他区域不允许对话框消失
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued progress messages so none is handled after the views are gone.
        progressHandler.removeCallbacksAndMessages(null); // 移除所有消息
        // 停止并释放ExecutorService
        if (executor != null) {
            // shutdownNow interrupts a running progress task as well as dropping queued ones.
            executor.shutdownNow();
            executor = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (startDisposable != null && !startDisposable.isDisposed()) {
            startDisposable.dispose();
        }
        // Null when the binder has not connected yet.
        if (mediaController != null) {
            // Marks the shared binder as not prepared, so playback state is not carried into the
            // next screen.
            mediaController.setPrepared(false);
        }
        isActive = false;
    }

    public final void showExpiredDialog() {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.setTitleText("提示");
        remindDialog.setMessage("该作品保留时长已过期，需要重新合成进行操作");
        remindDialog.setCancelText("取消");
        remindDialog.setSureText("重新合成");
        remindDialog.setOnClickBottomListener(new VoiceDetailRemindListener(this,remindDialog));
        remindDialog.show();
    }

    public final void copyLink() {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        // Copies the audio URL itself; analytics records the title when there is no workId, else
        // the speaker code and background music name.
        boolean success = ToastUtils.copyText(BaseApplication.appContext, musicPath);
        if (success) {
            ToastUtils.show("复制成功");
            if (TextUtils.isEmpty(workId)) {
                PrefUtils.onEvent("copy_link", workTitle);
            } else {
                PrefUtils.onEvent("copy_link", speakerCode, bgMusicName);
            }
        } else {
            ToastUtils.show("复制失败");
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 开始循环播放
    public final void startLooping() {
        // An unprepared player is started first, so looping is switched on against a track that is
        // playing.
        if(!isPrepared){
            mediaController.play(musicPath,workTitle,speakerName,headUrl);
        }
        isLooping = true; // 开启循环播放
        mediaController.setLooping(isLooping);
        ToastUtils.show("已开启循环播放");
        String content = this.content;
        String speakerCode = this.speakerCode;
        String bgMusicName = this.bgMusicName;
        // The analytics event sends content, speakerCode and bgName as one map under
        // "music-looping".
        Map<String, Object> map = JsonUtils.mapOf((Object)"content", (Object)content, (Object)"speakerCode", (Object)speakerCode);
        map.put("bgName", bgMusicName);
        MobclickAgent.onEventObject(PrefUtils.context, "music-looping", map);
    }

    public final void shareToQq() {
        if (!TextUtils.isEmpty(musicPath)) {
            String url = musicPath;
            // The audio URL is passed both as the shared link and as the second URL argument; QQ
            // callbacks arrive through qqListener via onActivityResult.
            shareManager.shareToQq(url, url, workTitle, qqListener);
            if (TextUtils.isEmpty(workId)) {
                PrefUtils.onEvent("qq", workTitle);
            } else {
                PrefUtils.onEvent("qq", speakerCode, bgMusicName);
            }
        } else {
            ToastUtils.show("无效的分享链接");
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void openInBrowser() {
        if (!TextUtils.isEmpty(musicPath)) {
            // Opens the audio URL directly; analytics keying follows the same workId rule as
            // copyLink and shareToQq.
            ToastUtils.openUrl(this, musicPath);
            if (TextUtils.isEmpty(workId)) {
                PrefUtils.onEvent("browser_open", workTitle);
            } else {
                PrefUtils.onEvent("browser_open", speakerCode, bgMusicName);
            }
        } else {
            ToastUtils.show("无效的分享链接");
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
