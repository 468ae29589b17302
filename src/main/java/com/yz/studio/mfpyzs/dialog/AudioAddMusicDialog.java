/*
 * Mixes a recorded voice track with background music through FFmpeg, either for preview playback
 * (exportMode 0) or as an exported MP3 for VIP users (exportMode 1). exportAudio reads the
 * settings and builds a hash-based output name. It then either cuts the music straight to the
 * needed length or first concatenates enough copies of it. The other FFmpeg steps shown are a
 * time-windowed volume change and a final two-track merge. Each FFmpeg run reports to a subscriber
 * object built with this dialog, and the public static accessors let those objects share the path
 * fields, volumes, exportMode, the single progressDialog and the MediaPlayer.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.common.JsonUtils;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import app.dialog.AudioAddMusicBgVolumeSeekListener;
import app.dialog.AudioAddMusicAnchorSeekListener;
import app.dialog.AudioAddMusicCancelListener;
import app.dialog.AudioAddMusicCancelListener2;
import app.dialog.AudioAddMusicCloseListener;
import app.dialog.AudioAddMusicCompletionListener;
import app.dialog.AudioAddMusicDismissListener;
import app.dialog.AudioAddMusicMixSubscriber;
import app.dialog.AudioAddMusicPreparedListener;
import app.dialog.AudioAddMusicSeekBarListener;
import app.dialog.AudioAddMusicSubscriber;
import app.dialog.AudioAddMusicTextDelaySeekListener;
import app.dialog.AudioAddMusicVolumeSubscriber;
import app.dialog.AudioMixSubscriber;
import app.dialog.OpenSvipDialogListener3;
import app.dialog.Remind2DialogListener;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AudioAddMusicDialog extends BaseDialog {

    /**
     * These are fixed scratch files in the cache directory, and every command overwrites its
     * output with -y, so two exports running at once would write to the same files.
     */
    public String cutBgPath = FileUtils.cacheDir + "/cutBgMusic.mp3";
    public String concatBgPath = FileUtils.cacheDir + "/concatBgMusic.mp3";
    public String fadeBgPath = FileUtils.cacheDir + "/fadeBgMusic.mp3";
    /**
     * outputPath, outputFileName and cachedMusicPath stay null until exportAudio sets them, so the
     * accessors return null before the first export.
     */
    public String sourceKey, textAudioPath, sourceTag, bgMusicPath, cachedMusicPath, outputPath, outputFileName;
    // 主播音量的大小
    public double anchorVolume = 1.0;
    // 背景音量的大小
    public double bgVolume = 0.6;
    // 文本和背景音延时
    public int textDelay = 5;
    // 背景音续播时长
    public int musicDelay = 5;
    /**
     * Set to true by playMusic as soon as preparation starts, and to false by stopPlayback;
     * onClick reads it to decide whether tv_play stops playback or rebuilds the preview.
     */
    public boolean playing = false;
    /**
     * Created in onCreate. Several FFmpeg helpers call setOnCancelListener on it directly, so
     * those helpers must only run after onCreate.
     */
    public CircleDialog progressDialog;
    /*
     0 试听模式
     1 正式导出
     */
    public int exportMode = 0;

    /**
     * text is the path of the voice audio and is stored as textAudioPath. Either path may be
     * empty, and onClick and exportAudio reject that with a toast before doing any work.
     */
    public AudioAddMusicDialog(Context context, String sourceKey, String text, String sourceTag, String bgMusicPath) {
        super(context, R.style.publicDialog);
        this.sourceKey = sourceKey;
        this.textAudioPath = text;
        this.sourceTag = sourceTag;
        this.bgMusicPath = bgMusicPath;
    }

    // 供回调类读写对话框状态
    public static boolean setPlayingState(AudioAddMusicDialog dialog, boolean playing) {
        dialog.playing = playing;
        return playing;
    }

    public static String getCutBgPath(AudioAddMusicDialog dialog) {
        return dialog.cutBgPath;
    }

    public static String getFadeBgPath(AudioAddMusicDialog dialog) {
        return dialog.fadeBgPath;
    }

    public static int getTextDelay(AudioAddMusicDialog dialog) {
        return dialog.textDelay;
    }

    public static String getTextAudioPath(AudioAddMusicDialog dialog) {
        return dialog.textAudioPath;
    }

    public static double getBgVolume(AudioAddMusicDialog dialog) {
        return dialog.bgVolume;
    }

    public static double getAnchorVolume(AudioAddMusicDialog dialog) {
        return dialog.anchorVolume;
    }

    /**
     * Does nothing while progressDialog is still null, which is the case before onCreate.
     */
    public static void dismissProgress(AudioAddMusicDialog dialog) {
        CircleDialog progressDialog = dialog.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static int getExportMode(AudioAddMusicDialog dialog) {
        return dialog.exportMode;
    }

    public static String getCachedMusicPath(AudioAddMusicDialog dialog) {
        return dialog.cachedMusicPath;
    }

    public static String getOutputFileName(AudioAddMusicDialog dialog) {
        return dialog.outputFileName;
    }

    public static CircleDialog getProgressDialog(AudioAddMusicDialog dialog) {
        return dialog.progressDialog;
    }

    public static String getOutputPath(AudioAddMusicDialog dialog) {
        return dialog.outputPath;
    }

    public static Context getDialogContext(AudioAddMusicDialog dialog) {
        return dialog.context;
    }

    public static void playMusicFor(AudioAddMusicDialog dialog, String path) {
        dialog.playMusic(path);
    }

    public static void showExportResultFor(AudioAddMusicDialog dialog, String path) {
        dialog.showExportSuccess(path);
    }

    /**
     * Forwards to the instance cutBgMusic, whose last parameter is an int. The static overload
     * further down takes six Strings and runs the volume step instead.
     */
    public static void cutBgMusicFor(AudioAddMusicDialog dialog, String bgMusicPath, String cutBgPath, String start, String duration, int txtTime) {
        dialog.cutBgMusic(bgMusicPath, cutBgPath, start, duration, txtTime);
    }

    /**
     * The bound views are assigned by AudioAddMusicDialog_ViewBinding during ButterKnife.bind in
     * onCreate, and are null before that.
     */
    public TextView tvPlay;
    public SeekBar seekbarAnchorVolume;
    public TextView tvAnchorVolume;
    public SeekBar seekbarBgVolume;
    public TextView tvBgVolume;
    public SeekBar seekbarTextDelay;
    public TextView tvTextDelay;
    public SeekBar seekbarMusicDelay;
    public TextView tvMusicDelay;

    /**
     * Both buttons require both paths. tv_play is a toggle: while playing it stops, otherwise it
     * runs the whole pipeline again in preview mode. tv_export switches to mode 1 and exports only
     * when ToastUtils.isVip() is true; otherwise it shows OpenSvipDialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_play:
                if (TextUtils.isEmpty(textAudioPath)) {
                    ToastUtils.show("请添加音频后再操作");
                    return;
                } else if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.show("请添加背景音频后再操作");
                    return;
                }
                // The mode is set before the branch, so a stop tap also leaves the dialog in
                // preview mode.
                exportMode = 0;
                if (playing) {
                    stopPlayback();
                } else {
                    exportAudio();
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(textAudioPath)) {
                    ToastUtils.show("请添加音频后再操作");
                    return;
                } else if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.show("请添加背景音频后再操作");
                    return;
                }
                if (ToastUtils.isVip()) {
                    exportMode = 1;
                    exportAudio();
                } else {
                    final OpenSvipDialog svipDialog = new OpenSvipDialog(context);
                    svipDialog.setOnClickBottomListener(new OpenSvipDialogListener3(this, svipDialog));
                    svipDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_add_bg);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new CircleDialog(context);
        // The player exists from here, or from playMusic, until dismiss releases it and sets the
        // field to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        mediaPlayer.setVolume(1.0f, 1.0f);
        // 预加载监听
        mediaPlayer.setOnPreparedListener(new AudioAddMusicPreparedListener(this));
        // 播放完毕的监听
        mediaPlayer.setOnCompletionListener(new AudioAddMusicCompletionListener(this));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new AudioAddMusicAnchorSeekListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new AudioAddMusicBgVolumeSeekListener(this));
        seekbarTextDelay.setOnSeekBarChangeListener(new AudioAddMusicTextDelaySeekListener(this));
        seekbarMusicDelay.setOnSeekBarChangeListener(new AudioAddMusicSeekBarListener(this));
        FileUtils.init();
    }

    @Override
    public void dismiss() {
        // The window closes first, then playback stops and the player is released. stopPlayback
        // and the release step both check for null, so a second dismiss never touches a released
        // player.
        super.dismiss();
        stopPlayback();
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Resets the player to idle instead of releasing it, so playMusic can reuse the same instance
     * with a new data source.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlay.setText("修改并试听");
        }
    }

    public MediaPlayer mediaPlayer;

    // 播放音频
    public final void playMusic(String path) {
        // 关闭上一个显示进度浮层
        Intent intent = new Intent(context, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        context.startService(intent);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // playing becomes true before preparation finishes. If setDataSource throws
            // IOException, control skips to the catch, and both playing and the button label keep
            // their earlier values.
            playing = true;
            tvPlay.setText("停止");
    } catch (
    IOException e) {
        e.printStackTrace();
    }
}

    /**
     * Shows the saved output path in a Remind2Dialog, whose button taps go to
     * Remind2DialogListener.
     */
    public final void showExportSuccess(String path) {
        final Remind2Dialog notifyDialog = new Remind2Dialog(context);
        notifyDialog.setTitleText("导出成功");
        notifyDialog.setMessage(path);
        notifyDialog.setOnClickBottomListener(new Remind2DialogListener(this, notifyDialog));
        notifyDialog.show();
    }

    //修改音频，合成音频
    public final void exportAudio() {
        if (TextUtils.isEmpty(textAudioPath)) {
            ToastUtils.show("请添加音频后再操作");
            return;
        } else if (TextUtils.isEmpty(bgMusicPath)) {
            ToastUtils.show("请添加背景音频后再操作");
            return;
        }
        // 创建输出目录和缓存目录
        if (!FileUtils.exists(FileUtils.outputDir)) {
            FileUtils.mkdirs(FileUtils.outputDir);
        }
        if (!FileUtils.exists(FileUtils.cacheDir)) {
            FileUtils.mkdirs(FileUtils.cacheDir);
        }
        // Seek bar progress is divided by 10, so progress 6 gives a volume of 0.6 and progress 10
        // gives 1.0.
        this.anchorVolume = seekbarAnchorVolume.getProgress() / 10.0;
        this.bgVolume = seekbarBgVolume.getProgress() / 10.0;
        // The delays are parsed from the label text, not the seek bars, so each label must hold a
        // plain integer or parseInt throws NumberFormatException.
        this.textDelay = Integer.parseInt(tvTextDelay.getText().toString());
        this.musicDelay = Integer.parseInt(tvMusicDelay.getText().toString());
        LogUtils.log("AudioVolUpDialog", "主播音量：" + anchorVolume + ", 背景音量: " + bgVolume + ", 文本延迟: " + textDelay + ", 续播时长: " + musicDelay);
        // 通过 sourceKey 和 各项参数获得音频名称
        String mergeData = sourceKey + sourceTag + anchorVolume + bgVolume + textDelay + musicDelay;
        String outputMD5;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] array = md5.digest(mergeData.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(array.length * 2);
            for (byte item : array) {
                // 十六进制 若为负数 则 &0xff 凑成一个byte
                int value = item & 0xff;
                if (value < 16) {
                    sb.append("0"); // 当为一位时 前面需要补充 0
                }
                sb.append(Integer.toHexString(value));
            }
            outputMD5 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        outputFileName = "添加背景音" + ToastUtils.currentTime() + "-" + outputMD5;
        outputPath = FileUtils.outputDir + "/" + outputFileName + ".mp3";
        cachedMusicPath = FileUtils.cacheDir + "/" + outputMD5 + ".mp3";
        // Music length is rounded down and voice length rounded up, so 10.9 s of music counts as
        // 10 and 3.1 s of voice counts as 4. Both roundings make the music more likely to be
        // treated as too short.
        int bgTime = (int) Math.floor(ToastUtils.getDuration(bgMusicPath) / 1000.0);
        int txtTime = (int) Math.ceil(ToastUtils.getDuration(textAudioPath) / 1000.0);
        LogUtils.log("AudioVolUpDialog", "背景音乐时长：" + bgTime + ", 文本语音时长：" + txtTime);
        // The needed length is textDelay + txtTime + musicDelay. With the defaults and 4 s of
        // voice that is 5 + 4 + 5 = 14, so music of 14 s or more is cut directly from 00:00:00.
        if (bgTime >= textDelay + txtTime + musicDelay) {
            String duration = ToastUtils.formatDuration((textDelay + txtTime + musicDelay) * 1000);
            cutBgMusic(bgMusicPath, cutBgPath, "00:00:00", duration, txtTime);
        } else {
            // With 10 s of music and 23 s needed, num = ceil(2.3) = 3 copies are concatenated and
            // then cut. The loop count uses the music length in milliseconds, so music under one
            // second still gives a finite count.
            int cutMusicDuration = textDelay + txtTime + musicDelay;
            String duration = ToastUtils.formatDuration(cutMusicDuration * 1000);
            double bgMillis = ToastUtils.getDuration(bgMusicPath);
            // A length of zero or less would make the copy count below meaningless, so the export
            // stops with the missing-music toast instead.
            if (bgMillis <= 0) {
                ToastUtils.show("请添加背景音频后再操作");
                return;
            }
            double ceil = Math.ceil(cutMusicDuration * 1000.0 / bgMillis);
            int num = (int) ceil;
            LogUtils.log("AudioVolUpDialog", "背景时长：" + bgTime + ", 文本总时长：" + cutMusicDuration + ", 循环次数: " + num + ", 裁剪时长: " + duration);
            if (progressDialog != null) {
                progressDialog.setTitleText("音乐保存中(较耗时)");
                progressDialog.show();
            }
            String fliterStr = "[0:0] [1:0] concat=n=" + num + ":v=0:a=1 [a]";
            RxFFmpegCommandList commandList = new RxFFmpegCommandList();
            commandList.append("-y");
            // 背景音乐按循环次数重复输入
            for (int i = 0; i < num; i++) {
                commandList.append("-i").append(bgMusicPath);
            }
            String[] command = commandList
                    .append("-filter_complex").append(fliterStr)
                    .append("-map").append("[a]")
                    .append(concatBgPath)
                    .build();
            // The subscriber receives the concat output path, the cut target, the formatted
            // duration and txtTime.
            RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new AudioAddMusicSubscriber(this, concatBgPath, cutBgPath, duration, txtTime));
            progressDialog.setOnCancelListener(new AudioAddMusicCancelListener2(this));
        }
    }

    // 修改背景音乐音量大小
    public static void cutBgMusicFor(AudioAddMusicDialog dialog, String appendPath, String fadeBgPath, String fadeStartTime, String fadeEndTime, String duration) {
        if (dialog.progressDialog != null) {
            dialog.progressDialog.setTitleText("背景音乐制作中");
            dialog.progressDialog.show();
        }
        String[] command = new RxFFmpegCommandList()
                .append("-y")
                .append("-i").append(appendPath)
                .append("-af")
                .append("volume=\'if(between(t, " + fadeStartTime + "," + fadeEndTime + "), " + dialog.bgVolume / 5 + ", " + dialog.bgVolume + ")\':eval=frame")
                .append(fadeBgPath)
                .build();
        // 修改音量，变成渐变音
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new AudioAddMusicVolumeSubscriber(dialog, fadeBgPath, duration));
        dialog.progressDialog.setOnCancelListener(new AudioAddMusicCloseListener(dialog));
    }

    // 将文本和背景音乐合成
    public static void mixAudioTracks(AudioAddMusicDialog dialog, String bgPath, String textPath, String outputPath, double bgVolume, double anchorVolume, int delay) {
        if (dialog.progressDialog != null) {
            dialog.progressDialog.setTitleText("作品合成中");
            dialog.progressDialog.show();
        }
        int textDelay = delay;
        String afilter = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + bgVolume + "[a0];"
                + " [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + anchorVolume + ",adelay=" + textDelay + "|" + textDelay + "|" + textDelay + ",apad[a1];"
                + " [a0][a1]amerge=inputs=2[aout]";

        // amerge stacks the two stereo streams into four channels, and -ac 2 folds them back to
        // stereo at 128 kb/s and 44.1 kHz.
        String[] commend = new RxFFmpegCommandList()
                .append("-y")
                .append("-i")
                .append(bgPath)
                .append("-i")
                .append(textPath)
                .append("-filter_complex")
                .append(afilter)
                // 设定 结束时间以最短的为准
                .append("-shortest")
                .append("-map")
                .append("[aout]")
                .append("-ac")
                .append("2")
                .append("-ab")
                .append("128k")
                .append("-ar")
                .append("44100")
                .append(outputPath)
                .build();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commend).subscribe(new AudioMixSubscriber(dialog));
        dialog.progressDialog.setOnCancelListener(new AudioAddMusicCancelListener(dialog));
    }

    // 剪切背景音乐 start: 裁剪的开始时间, duration:裁剪的时长
    public final void cutBgMusic(String bgMusicPath, String cutBgPath, String start, String duration, int txtTime) {
        /**
         * -ss 表示开始的时间， -t 表示总时长
         */
        if (progressDialog != null) {
            progressDialog.setTitleText("背景音乐裁剪中");
            progressDialog.show();
        }
        String[] commend = new RxFFmpegCommandList()
                .append("-y")
                .append("-i")
                .append(bgMusicPath)
                .append("-vn")
                .append("-acodec").append("copy")
                .append("-ss").append(start)
                .append("-t")
                .append(duration)
                .append(cutBgPath)
                .build();
        // txtTime is the voice length in whole seconds, rounded up, and is handed on to the
        // subscriber for the next step.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commend).subscribe(new AudioAddMusicMixSubscriber(this, txtTime));
        progressDialog.setOnCancelListener(new AudioAddMusicDismissListener(this));

    }

    public void enableCancel(boolean can) {
        this.setCancelable(can);
    }

}
