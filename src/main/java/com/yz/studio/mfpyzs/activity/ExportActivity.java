/*
 * Shows a finished dubbing work (speaker avatar, name, text) with in-page playback of its MP3 URL,
 * and exports or shares it. Launch extras fill the fields in onCreate; taps on play toggle a
 * MediaPlayer whose progress is polled on an IO thread and delivered to the main thread. Export
 * choices go through dialogs whose listener objects call back into the static helpers, which set
 * exportMode and requestAction and then run downloadAudio, exportMp4, shareQq, openBrowser or
 * copyLink. When another screen returns REQUEST_AUTH with RESULT_AUTH, onActivityResult replays
 * the stored action. The dialog field, the two Disposables, the player and the executor are shared
 * by these paths and released in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;

import app.ui.listener.ExportCacheCleanupTask;
import app.ui.listener.ExportDialogListener;
import app.ui.listener.ExportDialogListener3;
import app.ui.listener.DismissDialogListener;
import app.ui.listener.ExportErrorConsumer;
import app.ui.listener.ExportErrorConsumer2;
import app.ui.listener.ExportErrorHandler;
import app.ui.listener.ExportProgressHandler;
import app.ui.listener.ExportPlaybackPoller;
import app.ui.listener.ExportProgressSubscriber;
import app.ui.listener.ExportResultConsumer;
import app.ui.listener.ExportResultConsumer2;
import app.ui.listener.ExportSeekBarListener;
import app.ui.listener.ExportSelectDialogListener;
import app.ui.listener.ExportTipsListener;
import app.ui.listener.FfmpegCancelListener;
import app.voice.dubbing.core.listener.PlayerCompletionListener;
import app.voice.dubbing.core.listener.PlayerPreparedListener;
import app.net.api.ApiClient;
import app.share.ShareListener;
import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;
import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class ExportActivity extends BaseActivity {
    /**
     * Extra keys written by start() and read back in onCreate; both sides use these constants, so
     * renaming one keeps them in step.
     */
    private static final String EXTRA_BG = "bgName";
    private static final String EXTRA_NAME = "speakerName";
    private static final String EXTRA_SPEAKER = "speakerCode";
    private static final String EXTRA_TTS = "ttsText";
    private static final String EXTRA_TITLE = "musicTitle";
    private static final String EXTRA_HEAD = "speakerHead";
    private static final String EXTRA_SHARE_URL = "resShareurl";
    private static final String EXTRA_MP3_URL = "resMp3url";

    private static final String EXTRA_FEATURE = "feature";
    /**
     * Request and result codes that must both match in onActivityResult for a stored export action
     * to be resumed.
     */
    private static final int REQUEST_AUTH = 1000;
    private static final int RESULT_AUTH = 1001;
    /**
     * Values stored in requestAction through setShareType and matched by the switch in
     * onActivityResult; any other value, including the initial -1, resumes nothing.
     */
    private static final int ACTION_WXFILE = 0;
    private static final int ACTION_QQ = 1;
    private static final int ACTION_DOWNLOAD = 2;
    private static final int ACTION_OPEN = 3;
    private static final int ACTION_COPY_LINK = 4;
    /**
     * MediaPlayer volume runs from 0.0 to 1.0 per channel, so 1.0f plays both channels at full
     * volume.
     */
    private static final float PLAYER_VOLUME = 1.0f;
    private static final String MSG_COPY_SUCCESS = "复制成功";
    private static final String MSG_COPY_FAILED = "复制失败";

    public TextView title;
    public TextView tvRightBtn;
    public ProgressBar progressBar;
    public ImageView imgHead;
    public ImageView imgPlay;
    public TextView tvName;
    public TextView tvContent;
    public SeekBar seekbarProgress;
    public TextView tvStartTime;
    public TextView tvAllTime;

    /**
     * Holds only the most recent ExportDialog; showExportDialog and showVipDialog each replace it,
     * and the share, download and destroy paths dismiss whatever it currently holds.
     */
    public ExportDialog dialog;
    public ShareHelper helper;
    public IUiListener qqShareListener;
    public String resMp3url;
    public String musicTitle;
    public MediaPlayer mediaPlayer;

    /**
     * Set true as soon as preparation starts, so a second tap on play stops playback even before
     * the audio is ready.
     */
    public boolean isPlaying = false;

    public String speakerHead, speakerName, ttsText, speakerCode, bgName;
    /**
     * Either "mp3" or "mp4" decides what onActivityResult resumes; any other value, including
     * null, resumes nothing.
     */
    public String exportMode;
    /**
     * disposable tracks the current download and userWealthDisposable the query started in
     * onStart; both are disposed in onDestroy if still active.
     */
    public Disposable disposable, userWealthDisposable;

    /**
     * Created lazily by goToWorks and shut down and cleared in onDestroy, so it is recreated on
     * the next goToWorks call.
     */
    public ExecutorService executor;
    /**
     * The "0" default holds only if the intent is null; when the intent lacks the extra,
     * getStringExtra returns null and overwrites it.
     */
    public String feature = "0";

    public int requestAction = -1;


    /**
     * Every argument is passed as a string extra, so null arguments arrive as null fields in
     * onCreate.
     */
    public static void start(Context context, String mp3Url, String shareUrl, String headUrl, String speaker,
                             String audioTitle, String text, String speakerCode, String bgName, String feature) {
        Intent intent = new Intent(context, ExportActivity.class);
        intent.putExtra(EXTRA_MP3_URL, mp3Url);
        intent.putExtra(EXTRA_SHARE_URL, shareUrl);
        intent.putExtra(EXTRA_HEAD, headUrl);
        intent.putExtra(EXTRA_NAME, speaker);
        intent.putExtra(EXTRA_TITLE, audioTitle);
        intent.putExtra(EXTRA_TTS, text);
        intent.putExtra(EXTRA_SPEAKER, speakerCode);
        intent.putExtra(EXTRA_BG, bgName);
        intent.putExtra(EXTRA_FEATURE, feature);
        context.startActivity(intent);
    }

    // Static entry points used by the listener classes.
    public static void accessStartPlaybackPolling(ExportActivity activity) {
        activity.startPlaybackPolling();
    }

    public static void shareToQq(ExportActivity activity) {
        activity.shareQq();
    }

    public static void openInBrowser(ExportActivity activity) {
        activity.openBrowser();
    }

    public static void copyLink(ExportActivity activity) {
        activity.copyLink();
    }

    /**
     * For example a title of "a/b:c?" gives "a_b_c_". Throws NullPointerException if musicTitle is
     * null, so callers check it first as downloadAudio does.
     */
    public static String getFileName(ExportActivity activity) {
        // Characters not allowed in file names are replaced with "_".
        return activity.musicTitle.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static String accessSpeakerCode(ExportActivity activity) {
        return activity.speakerCode;
    }

    public static String accessBgName(ExportActivity activity) {
        return activity.bgName;
    }

    public static MediaPlayer getMediaPlayer(ExportActivity activity) {
        return activity.mediaPlayer;
    }

    public static String getVoiceType(ExportActivity activity) {
        return activity.feature;
    }

    public static void payMp3Export(ExportActivity activity) {
        activity.showVipDialog();
    }

    public static void showVipRemindDialog(ExportActivity activity) {
        activity.showTipsDialog();
    }

    public static void startShare(ExportActivity activity) {
        activity.showTipsDialog();
    }

    public static ExportDialog getExportDialog(ExportActivity activity) {
        return activity.dialog;
    }

    /**
     * Returns the value it stored so the caller can use the assignment inside an expression;
     * setExportType and setShareType follow the same pattern.
     */
    public static boolean accessSetPlaying(ExportActivity activity, boolean playing) {
        activity.isPlaying = playing;
        return playing;
    }

    public static String setExportType(ExportActivity activity, String mode) {
        activity.exportMode = mode;
        return mode;
    }

    public static void exportFree(ExportActivity activity, String message) {
        activity.showExportDialog(message);
    }

    public static void exportFile(ExportActivity activity, String type) {
        activity.downloadAudio(type);
    }

    public static void accessShowSuccessDialog(ExportActivity activity, String path) {
        activity.showSuccessDialog(path);
    }

    public static void exportVideo(ExportActivity activity, String audioPath, String outputPath,
                                       String coverSource, String imagePath, int duration) {
        activity.exportMp4(audioPath, outputPath, coverSource, imagePath, duration);
    }

    public static int setShareType(ExportActivity activity, int action) {
        activity.requestAction = action;
        return action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.app_background_color);
        setContentView(R.layout.activity_export);
        ButterKnife.bind(this);
        // The title text means "Work export" and the right-hand button text means "Done".
        title.setText("作品导出");
        tvRightBtn.setText("完成");
        // Lets a long text scroll inside its TextView instead of being cut off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        Intent intent = getIntent();
        if (intent != null) {
            resMp3url = intent.getStringExtra(EXTRA_MP3_URL);
            intent.getStringExtra(EXTRA_SHARE_URL);
            speakerHead = intent.getStringExtra(EXTRA_HEAD);
            speakerName = intent.getStringExtra(EXTRA_NAME);
            musicTitle = intent.getStringExtra(EXTRA_TITLE);
            ttsText = intent.getStringExtra(EXTRA_TTS);
            speakerCode = intent.getStringExtra(EXTRA_SPEAKER);
            bgName = intent.getStringExtra(EXTRA_BG);
            feature = intent.getStringExtra(EXTRA_FEATURE);
            if (!TextUtils.isEmpty(ttsText)) {
                ttsText.length();
            }
        }
        ((RequestBuilder) JsonUtils.prepareRequest(Glide.with(this)
                .load(speakerHead)
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imgHead);
        tvName.setText(speakerName);
        tvContent.setText(ttsText);
        // The same listener instance is used when sharing to QQ and in onActivityResult, so QQ
        // results reach the listener that started the share.
        qqShareListener = new ShareListener();
        helper = new ShareHelper(this);

        // Player listeners are set here; initMediaPlayer makes a new player without them, so a
        // player recreated there has no prepared or completion listener.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(PLAYER_VOLUME, PLAYER_VOLUME);
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        seekbarProgress.setOnSeekBarChangeListener(new ExportSeekBarListener(this));
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(PLAYER_VOLUME, PLAYER_VOLUME);
    }

    /**
     * Resets the player to its idle state and the UI to the not-playing state (progress 0, default
     * time, play icon shown, spinner hidden); does nothing if the player was released.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            seekbarProgress.setProgress(0);
            tvStartTime.setText(R.string.default_time);
            imgPlay.setImageResource(R.drawable.icon_play_1);
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * The poller runs on an IO thread and each emitted result is handled on the main thread, where
     * the handler may update the seek bar and time views.
     */
    public final void startPlaybackPolling() {
        Observable.create(new ExportPlaybackPoller(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExportProgressHandler(this), new ExportErrorHandler(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to the QQ SDK first, whatever its codes, so share callbacks
        // are delivered even when no export action is resumed.
        Tencent.onActivityResultData(requestCode, resultCode, intent, qqShareListener);
        if (requestCode == REQUEST_AUTH && resultCode == RESULT_AUTH) {
            if ("mp3".equals(exportMode)) {
                switch (requestAction) {
                    case ACTION_WXFILE:
                        Context context = BaseApplication.appContext;
                        downloadAudio("wxfile");
                        break;
                    case ACTION_QQ:
                        shareQq();
                        break;
                    case ACTION_DOWNLOAD:
                        downloadAudio("mp3");
                        break;
                    case ACTION_OPEN:
                        openBrowser();
                        break;
                    case ACTION_COPY_LINK:
                        copyLink();
                        break;
                    default:
                        break;
                }
            } else if ("mp4".equals(exportMode)) {
                // In MP4 mode the stored requestAction is ignored; the work is always downloaded
                // with type "mp4".
                downloadAudio("mp4");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Queried on every onStart, so each return to this screen replaces userWealthDisposable
        // with a new subscription.
        userWealthDisposable = ApiClient.getInstance().queryUserWealth()
                .subscribe(new ExportResultConsumer(this), new ExportErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop, reset and release free the native player; setting the field to null makes
        // stopPlayback skip from now on.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (userWealthDisposable != null && !userWealthDisposable.isDisposed()) {
            userWealthDisposable.dispose();
        }
        if (executor != null) {
            // shutdownNow interrupts a cleanup task that is still running; goToWorks will create a
            // fresh executor if called again.
            executor.shutdownNow();
            executor = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen always ends playback, so audio never keeps playing while the activity
        // is in the background.
        stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the works list through the same path as the Done button instead of just
        // finishing this screen.
        goToWorks();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right_btn:
                goToWorks();
                break;
            case R.id.img_play:
                if (isPlaying) {
                    stopPlayback();
                } else {
                    String audioUrl = resMp3url;
                    if (mediaPlayer == null) {
                        initMediaPlayer();
                    }
                    try {
                        // MediaPlayer accepts setDataSource only in its idle state, so reset comes
                        // first in case a previous playback left it prepared or stopped.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audioUrl);
                        // Preparation is asynchronous; the play icon is hidden and the spinner
                        // shown while it prepares.
                        mediaPlayer.prepareAsync();
                        isPlaying = true;
                        imgPlay.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The toast text means "Playback failed"; isPlaying stays false in this
                        // case because the exception skips its assignment.
                        ToastUtils.showToast("播放失败");
                    }
                }
                break;
            case R.id.btn_export:
                SelectExportDialog selectExportDialog = new SelectExportDialog(this);
                selectExportDialog.setDismissible(true);
                selectExportDialog.setOnClickBottomListener(
                        new ExportSelectDialogListener(this, selectExportDialog));
                selectExportDialog.show();
                break;
        }
    }

    public final void goToWorks() {
        // A single-thread executor runs cleanup tasks one after another in the order they are
        // submitted.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new ExportCacheCleanupTask(this)));
        ToWorksBean event = new ToWorksBean("toWorks");
        // A sticky event stays stored in EventBus, so MainActivity gets the "toWorks" request even
        // if it subscribes after this post.
        EventBus.getDefault().postSticky(event);
        MainActivity.start(this);
    }

    /**
     * type selects what happens after the download (for example "mp3", "mp4" or "wxfile") and is
     * passed on to the result consumer together with the target path.
     */
    public final void downloadAudio(String type) {
        if (!FileUtils.exists(FileUtils.mp3Dir)) {
            FileUtils.createDir(FileUtils.mp3Dir);
        }
        if (!FileUtils.exists(FileUtils.cacheDir)) {
            FileUtils.createDir(FileUtils.cacheDir);
        }
        if (TextUtils.isEmpty(resMp3url) || TextUtils.isEmpty(musicTitle)) {
            // The toast means the audio cannot be found and cannot be exported.
            ToastUtils.showToast("音频找不到了，无法导出");
        } else {
            String audioName = getFileName(this);
            // Built from mp3Dir, "/", the title and ".mp3". Characters not allowed in file names
            // are replaced with "_".
            String audioPath = JsonUtils.joinPath(new StringBuilder().append(FileUtils.mp3Dir).append("/"), audioName, ".mp3");
            CustomProgressDialog progressDialog = new CustomProgressDialog(this);
            progressDialog.setMessage("下载中...");
            progressDialog.show();
            // The progress dialog is handed to both the success and error consumers so either one
            // can close it; the subscription is kept in disposable so onDestroy can cancel it.
            disposable = ApiClient.getInstance().queryPayStatus(resMp3url, audioPath)
                    .subscribe(new ExportResultConsumer2(this, type, audioPath, progressDialog), new ExportErrorConsumer2(this, progressDialog));
        }
        // The export dialog is closed whether the download started or was refused.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public final void exportMp4(String audioPath, String outputPath, String coverSource, String imagePath, int duration) {
        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.createDir(FileUtils.videoDir);
        }
        // When MediaUtils.isReady fails only a toast is shown; no dialog opens and FFmpeg is not
        // run.
        if (!MediaUtils.isReady(imagePath, coverSource)) {
            ToastUtils.showToast("导出失败，请稍后再试");
        } else {
            // This local dialog hides the dialog field, so onDestroy does not dismiss it; the
            // subscriber and cancel listener handle it.
            CircleDialog dialog = new CircleDialog(this);
            dialog.setTitleText("MP4导出中...");
            dialog.show();
            // The arguments make FFmpeg loop the still image as the video input, add the audio
            // file as a second input, stop after duration seconds and encode H.264 video in
            // yuv420p to outputPath; for example duration 30 gives "-t 30".
            RxFFmpegCommandList commandList = new RxFFmpegCommandList();
            commandList.append("-f");
            commandList.append("image2");
            commandList.append("-loop");
            commandList.append("1");
            commandList.append("-i");
            JsonUtils.appendArgs(commandList, imagePath, "-i", audioPath, "-pix_fmt");
            commandList.append("yuv420p");
            commandList.append("-t");
            commandList.append(duration + "");
            commandList.append("-vcodec");
            commandList.append("libx264");
            commandList.append(outputPath);
            String[] command = commandList.build();
            RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                    .subscribe(new ExportProgressSubscriber(this, dialog, outputPath));
            // The cancel listener is set after the command starts, so cancelling the dialog refers
            // to the run already in progress.
            dialog.setOnCancelListener(new FfmpegCancelListener(this));
        }
    }

    public final void showExportDialog(String message) {
        dialog = new ExportDialog(this);
        dialog.onShareCode(message);
        dialog.setOnClickBottomListener(new ExportDialogListener(this));
        dialog.show();
    }

    public final void showVipDialog() {
        dialog = new ExportDialog(this);
        // The message text means that exporting requires VIP.
        dialog.onShareCode("导出需开通VIP");
        dialog.setOnClickBottomListener(new ExportDialogListener3(this));
        dialog.show();
    }

    public final void showTipsDialog() {
        TipsExportDialog tipsExportDialog = new TipsExportDialog(this);
        tipsExportDialog.setTitleText("导出作品");
        // The message says the current speaker is not free for a limited time and only VIP users
        // can export.
        tipsExportDialog.setMessageText("当前主播不是限免主播\n仅支持VIP用户导出使用");
        tipsExportDialog.setDialogCancelable(true);
        tipsExportDialog.setOnClickBottomListener(new ExportTipsListener(this, tipsExportDialog));
        tipsExportDialog.show();
    }

    public final void openBrowser() {
        if (!TextUtils.isEmpty(resMp3url)) {
            ToastUtils.openUrl(this, resMp3url);
            PrefUtils.onEvent("browser_open", speakerCode, bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns early on an empty URL, so unlike openBrowser and shareQq it shows no toast and
     * leaves the export dialog open.
     */
    public final void copyLink() {
        if (TextUtils.isEmpty(resMp3url)) {
            return;
        }
        // The application context is used for the clipboard, and the toast reports whichever
        // outcome copyToClipboard returns.
        boolean result = ToastUtils.copyToClipboard(BaseApplication.appContext, resMp3url);
        if (result) {
            ToastUtils.showToast(MSG_COPY_SUCCESS);
            PrefUtils.onEvent("copy_link", speakerCode, bgName);
        } else {
            ToastUtils.showToast(MSG_COPY_FAILED);
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public final void shareQq() {
        if (!TextUtils.isEmpty(resMp3url)) {
            // The MP3 URL is passed in two argument slots and the title as the third, with the
            // same listener that onActivityResult forwards to.
            helper.shareToQq(resMp3url, resMp3url, musicTitle, qqShareListener);
            PrefUtils.onEvent("qq", speakerCode, bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * A new local dialog is used, so the export dialog field is left as it was; the listener
     * receives this dialog to close it.
     */
    public final void showSuccessDialog(String path) {
        Remind2Dialog dialog = new Remind2Dialog(this);
        dialog.setTitleText("导出成功");
        dialog.setMessage(path);
        dialog.setOnClickBottomListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }
}
