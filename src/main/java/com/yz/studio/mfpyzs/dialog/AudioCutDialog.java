/*
 * Bottom dialog that trims a local audio file with FFmpeg between two positions chosen on an
 * AudioEditView. onCreate sets the selection to the whole file, and the range, play position and
 * player are shared with the scroll listener and other callbacks through static accessors. onClick
 * cuts either to a temp file named from the source and range or to the export path.
 * applyOutputPath plays a finished preview clip, and resetPlayer starts a single-thread task that
 * drives the MSG_PROGRESS refresh on the main handler. dismiss releases the player and shuts that
 * executor down.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.service.MediaService;
import com.yz.studio.mfpyzs.widget.AudioEditView;

import app.common.JsonUtils;
import app.dialog.AudioCutCancelListener;
import app.dialog.AudioCutFfmpegSubscriber;
import app.dialog.AudioCutPlayCompletionListener;
import app.dialog.AudioCutPreparedListener;
import app.dialog.AudioCutProgressRunnable;
import app.dialog.AudioCutVipListener;
import app.dialog.AudioEditListener;
import app.dialog.Remind2DialogListener2;
import app.util.FileNameGenerator;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频裁剪：两个滑块选出 [startTime, endTime]（毫秒），试听（cutMode 0）裁到临时文件后播放，导出（cutMode 1）
 * 裁到 0_peiyin_file/文件名.mp3，导出需要超级会员。
 */
public class AudioCutDialog extends BaseDialog {
    /**
     * The only message code handleMessage reacts to.
     */
    public static final int MSG_PROGRESS = 100;

    public TextView tvPlay;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvPlayTime;
    public AudioEditView audioEditView;

    public String fileName;
    public String sourcePath;
    public int cutMode = 0; // 0试听，1导出
    /**
     * startTime, endTime, playTime and duration are all in milliseconds; playTime is a position on
     * the original file, not on the cut clip.
     */
    public int startTime;
    public int endTime;
    public int playTime;
    public int duration;
    /**
     * Delay in milliseconds between progress refreshes, exposed through getProgressInterval.
     */
    public long progressInterval = 100;
    public boolean playing = false;
    public MediaPlayer mediaPlayer;
    /**
     * Created lazily by resetPlayer and shut down in dismiss; its single thread runs queued
     * progress tasks one after another.
     */
    public ExecutorService executor;
    /**
     * Bound to the main looper so progress updates reach the views on the UI thread; the
     * mediaPlayer null check drops messages that arrive after dismiss.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 试听的是裁好的片段，播放位置加上起点才是原音频上的位置
            if (msg.what == MSG_PROGRESS && mediaPlayer != null && audioEditView != null) {
                // For example, startTime 5000 and a clip position of 1200 give playTime 6200.
                playTime = startTime + mediaPlayer.getCurrentPosition();
                tvPlayTime.setText(ToastUtils.formatTime(playTime));
                audioEditView.scrollToCurrentPosition(playTime);
            }
        }
    };

    /**
     * Unlike AudioChangeDialog, the context isn't cast to an Activity; sourcePath must be a local
     * path, because getDuration and FFmpeg read it directly.
     */
    public AudioCutDialog(Context context, String fileName, String sourcePath) {
        super(context, R.style.publicDialog);
        this.fileName = fileName;
        this.sourcePath = sourcePath;
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setWorksMode(boolean cancelable) {
        setDialogCancelable(cancelable);
    }

    // Accessors used by the listener classes and AudioEditView
    public static Context getContext(AudioCutDialog dialog) {
        return dialog.context;
    }

    public static int getCutMode(AudioCutDialog dialog) {
        return dialog.cutMode;
    }

    public static String getFileName(AudioCutDialog dialog) {
        return dialog.fileName;
    }

    public static Handler getHandler(AudioCutDialog dialog) {
        return dialog.handler;
    }

    public static MediaPlayer getMediaPlayer(AudioCutDialog dialog) {
        return dialog.mediaPlayer;
    }

    public static long getProgressInterval(AudioCutDialog dialog) {
        return dialog.progressInterval;
    }

    public static int getStartTime(AudioCutDialog dialog) {
        return dialog.startTime;
    }

    public static void setStartTime(AudioCutDialog dialog, int startTime) {
        dialog.startTime = startTime;
    }

    public static int getEndTime(AudioCutDialog dialog) {
        return dialog.endTime;
    }

    public static void setEndTime(AudioCutDialog dialog, int endTime) {
        dialog.endTime = endTime;
    }

    public static int getPlayTime(AudioCutDialog dialog) {
        return dialog.playTime;
    }

    public static void setPlayTime(AudioCutDialog dialog, int playTime) {
        dialog.playTime = playTime;
    }

    public static void stopPlaying(AudioCutDialog dialog) {
        dialog.stopPlayback();
    }

    public static void setPlaying(AudioCutDialog dialog, boolean playing) {
        dialog.playing = playing;
    }

    /**
     * 播放开始后：记下播放状态，并在子线程里定时发送 100 刷新播放时间和光标。
     */
    public static void resetPlayer(AudioCutDialog dialog) {
        dialog.playing = true;
        // Progress restarts at the beginning of the selection, because the clip starts there.
        dialog.playTime = dialog.startTime;
        // One executor is created once and reused by every preview.
        if (dialog.executor == null) {
            dialog.executor = Executors.newSingleThreadExecutor();
        }
        dialog.executor.execute(new AudioCutProgressRunnable(dialog));
    }

    /**
     * 试听：播放裁好的片段。
     */
    public static void applyOutputPath(AudioCutDialog dialog, String path) {
        dialog.playFile(path);
    }

    /**
     * 导出完成：通知媒体库并提示保存位置。
     */
    public static void setOutputPath(AudioCutDialog dialog, String displayPath) {
        // The scanned path is rebuilt from exportDir and fileName and matches what cutAudio writes
        // in export mode; displayPath is only shown as text.
        dialog.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(FileUtils.exportDir + "/" + dialog.fileName + ".mp3"))));
        Remind2Dialog remindDialog = new Remind2Dialog(dialog.context);
        remindDialog.setTitleText("导出成功");
        remindDialog.setMessage(displayPath);
        remindDialog.setOnClickBottomListener(new Remind2DialogListener2(dialog, remindDialog));
        remindDialog.show();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_play) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }
            // Set before cutting so callbacks can tell a preview from an export through
            // getCutMode.
            cutMode = 0;
            if (playing) {
                stopPlayback();
            } else {
                // The name input joins sourcePath, startTime, "-" and endTime, so "/a.mp3" with 0
                // and 5000 gives "/a.mp30-5000", and the name depends on the chosen range.
                String name = new FileNameGenerator().generate(sourcePath + startTime + "-" + endTime);
                cutAudio(FileUtils.tempDir + "/" + name + ".mp3");
            }
        } else if (id == R.id.tv_export) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }
            if (ToastUtils.isSvip()) {
                // The running preview is paused before the export cut starts.
                stopPlayback();
                cutMode = 1;
                cutAudio(FileUtils.exportDir + "/" + fileName + ".mp3");
            } else {
                OpenSvipDialog vipDialog = new OpenSvipDialog(context);
                vipDialog.setOnClickBottomListener(new AudioCutVipListener(this, vipDialog));
                vipDialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_cut);
        ButterKnife.bind(this);

        // Docks the dialog at the bottom edge and stretches it to the full screen width.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new AudioCutPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioCutPlayCompletionListener(this));

        // 默认选中整段音频
        duration = (int) ToastUtils.getDuration(sourcePath);
        startTime = 0;
        endTime = duration;
        tvStartTime.setText(ToastUtils.formatTime(startTime));
        tvEndTime.setText(ToastUtils.formatTime(endTime));
        tvPlayTime.setText(ToastUtils.formatTime(0));
        audioEditView.setOnScrollListener(new AudioEditListener(this));
        // With a duration of 0, the view is given no length and endTime stays 0, so a cut would
        // pass -t 0.0.
        if (duration > 0) {
            audioEditView.setDuration(duration);
        }
    }

    @Override
    public void dismiss() {
        // stopPlayback runs before release because it queries isPlaying. shutdownNow interrupts
        // the progress task, and late messages are dropped because mediaPlayer is null.
        super.dismiss();
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    /**
     * Pauses only when the player is playing; the next playFile resets the player anyway. tvPlay
     * is null until binding, hence the check.
     */
    public final void stopPlayback() {
        playing = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (tvPlay != null) {
            tvPlay.setText("剪裁试听");
        }
    }

    /**
     * Unlike AudioChangeDialog's version, this doesn't set playing; resetPlayer sets it once
     * playback begins.
     */
    public final void playFile(String file) {
        Intent intent = new Intent(getContext(), MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        getContext().startService(intent);

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用 FFmpeg 截取 [startTime, endTime] 写到 outputPath。
     */
    public final void cutAudio(String outputPath) {
        // Creates the parent directory of the target, which is tempDir for a preview and exportDir
        // for an export.
        FileUtils.mkdirs(new File(outputPath).getParent());

        // A non-dismissable progress dialog that is handed, together with outputPath, to
        // AudioCutFfmpegSubscriber.
        final CircleDialog circleDialog = new CircleDialog(this.context);
        circleDialog.setTitleText("音频裁剪");
        circleDialog.setDismissable(false);
        circleDialog.show();

        // Builds ffmpeg -i source -ss start -t length output, converting ms to seconds; for
        // example, startTime 1500 and endTime 4000 give -ss 1.5 -t 2.5. Because -ss comes after
        // -i, FFmpeg decodes up to the start point instead of jumping to it.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(sourcePath);
        cmdlist.append("-ss");
        cmdlist.append(String.valueOf(startTime / 1000.0));
        cmdlist.append("-t");
        cmdlist.append(String.valueOf((endTime - startTime) / 1000.0));
        cmdlist.append(outputPath);

        // An exception while starting the command is only logged.
        try {
            RxFFmpegInvoke.getInstance().runCommandRxJava(cmdlist.build())
                    .subscribe(new AudioCutFfmpegSubscriber(this, circleDialog, outputPath));
        } catch (Exception e) {
            LogUtils.error("AudioCutDialog", JsonUtils.newBuilder("").append(e.getMessage()).toString());
        }

        circleDialog.setOnCancelListener(new AudioCutCancelListener(this));
    }
}
