/*
 * Raises the loudness of an audio file by running an FFmpeg volume filter over it, and shows the
 * result in a bottom-anchored dialog. The play and export buttons go through onClick to
 * startVolumeUp. That method builds the output and temp paths and hands them to runFfmpegVolume,
 * which shows a progress dialog and subscribes AudioVolUpSubscriber to the FFmpeg run. External
 * listener classes read and write the shared state (exportMode, fileName, suffix, speedIndex,
 * volumeGain, playing) through the static accessors. The MediaPlayer is driven by playFile and
 * stopPlayback, and dismiss releases it.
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
import app.dialog.OpenSvipCallback;
import app.dialog.AudioVolUpPreparedListener;
import app.dialog.AudioVolUpCompletionListener;
import app.dialog.AudioVolUpSeekListener;
import app.dialog.AudioVolUpSubscriber;
import app.dialog.AudioVolUpCancelListener;
import app.dialog.Remind2DismissListener2;

import app.util.FileUtils;
import app.util.FileNameGenerator;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

public class AudioVolUpDialog extends BaseDialog {
    public SeekBar volUpSeekbar;
    public TextView tvPlay;
    public TextView tvVolume;
    public String sourcePath;
    public String fileTag;
    public String tempFile;
    public String outputFile;
    public MediaPlayer mediaPlayer;
    public boolean playing = false;
    public String fileName;

    /**
     * 0 writes the FFmpeg result to tempFile for preview and 1 writes it to outputFile for export;
     * onClick sets it before each run and listeners read it back through getExportMode.
     */
    public int exportMode = 0;

    /**
     * Starts at 3, the same index that setVolumeLevel maps to the default gain of 3.0; it changes
     * only through setSpeedIndex.
     */
    public int speedIndex = 3;
    public String suffix = "";
    /**
     * Multiplier written into the FFmpeg "volume=" filter argument; the default equals the result
     * of setVolumeLevel(3).
     */
    public double volumeGain = 3.0;

    /**
     * fileTag becomes part of both generated file names; sourcePath is the input audio and is
     * checked for emptiness before any processing.
     */
    public AudioVolUpDialog(Context context, String fileTag, String sourcePath) {
        super(context, R.style.publicDialog);
        this.fileTag = fileTag;
        this.sourcePath = sourcePath;
    }

    /**
     * Maps to setCancelable, which decides whether the back key can dismiss the dialog.
     */
    public void setDismissable(boolean dismissable) {
        this.setCancelable(dismissable);
    }

    // UserWorksFragment's name for setDismissable
    public void setWorksMode(boolean dismissable) {
        setDismissable(dismissable);
    }

    // Accessors used by the listener classes
    public static Context getDialogContext(AudioVolUpDialog dialog) {
        return dialog.context;
    }

    public static int getSpeedIndex(AudioVolUpDialog dialog) {
        return dialog.speedIndex;
    }

    public static String getSuffix(AudioVolUpDialog dialog) {
        return dialog.suffix;
    }

    public static int getExportMode(AudioVolUpDialog dialog) {
        return dialog.exportMode;
    }

    public static String getFileName(AudioVolUpDialog dialog) {
        return dialog.fileName;
    }

    /**
     * Returns the value it stored so callers can use the assignment inline.
     */
    public static boolean setPlaying(AudioVolUpDialog dialog, boolean playing) {
        dialog.playing = playing;
        return playing;
    }

    public static void setVolumeIndex(AudioVolUpDialog dialog, int level) {
        dialog.setVolumeLevel(level);
    }

    public static int setSpeedIndex(AudioVolUpDialog dialog, int speedIndex) {
        dialog.speedIndex = speedIndex;
        return speedIndex;
    }

    public static void showRemindDialog(AudioVolUpDialog dialog, String message) {
        dialog.showRemindDialog(message);
    }

    public static void playFile(AudioVolUpDialog dialog, String file) {
        dialog.playFile(file);
    }

    /**
     * Both buttons need a non-empty sourcePath, otherwise a toast is shown and nothing else
     * happens. Play toggles: if already playing it stops, otherwise it reconverts with the current
     * gain. Export runs only for SVIP users; anyone else gets an OpenSvipDialog whose bottom
     * button is handled by OpenSvipCallback.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_play) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }

            // Forces preview mode so a play click writes to tempFile even if an earlier export
            // left exportMode at 1.
            exportMode = 0;
            if (playing) {
                stopPlayback();
            } else {
                startVolumeUp();
            }
        } else if (id == R.id.tv_export) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }

            if (ToastUtils.isSvip()) {
                exportMode = 1;
                startVolumeUp();
            } else {
                final OpenSvipDialog dialog = new OpenSvipDialog(this.context);

                dialog.setOnClickBottomListener(new OpenSvipCallback(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_vol_up);
        ButterKnife.bind(this);

        // Creates the player only if none exists yet, so one already made by playFile is reused.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // The prepared and completion callbacks and the seek bar handler are separate classes
        // given this dialog, so they act on it through the static accessors.
        this.mediaPlayer.setOnPreparedListener(new AudioVolUpPreparedListener(this));

        this.mediaPlayer.setOnCompletionListener(new AudioVolUpCompletionListener(this));

        this.volUpSeekbar.setOnSeekBarChangeListener(new AudioVolUpSeekListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Clears the flag before stopping; reset returns the player to its idle state so the next
     * setDataSource is allowed. It does nothing while the player is null.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlay.setText("");
        }
    }

    /**
     * First sends the CLOSE action to MediaService through startService, then loads the file.
     * playing becomes true as soon as prepareAsync is queued, before the prepared callback fires.
     * If setDataSource throws IOException, the error is printed and playing keeps its old value.
     */
    public final void playFile(String file) {
        Intent intent = new Intent(getContext(), MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        getContext().startService(intent);

        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1, 1);
            }

            // reset is required because MediaPlayer accepts setDataSource only in the idle state,
            // and the player may still hold a previous file.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepareAsync();
            playing = true;
            tvPlay.setText("");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void showRemindDialog(String message) {
        final Remind2Dialog remindDialog = new Remind2Dialog(this.context);

        remindDialog.setTitleText("");

        remindDialog.setMessage(message);

        remindDialog.setOnClickBottomListener(new Remind2DismissListener2(this, remindDialog));

        remindDialog.show();
    }

    /**
     * Maps seek bar positions 0 to 7 onto gain 1.5 + 0.5 × position; for example, position 4 gives
     * 3.5. Any other value leaves suffix and volumeGain unchanged.
     */
    public final void setVolumeLevel(int progress) {
        switch (progress) {
            case 0:
                this.suffix = "";
                this.volumeGain = 1.5;
                break;
            case 1:
                this.suffix = "";
                this.volumeGain = 2.0;
                break;
            case 2:
                this.suffix = "";
                this.volumeGain = 2.5;
                break;
            case 3:
                this.suffix = "";
                this.volumeGain = 3.0;
                break;
            case 4:
                this.suffix = "";
                this.volumeGain = 3.5;
                break;
            case 5:
                this.suffix = "";
                this.volumeGain = 4.0;
                break;
            case 6:
                this.suffix = "";
                this.volumeGain = 4.5;
                break;
            case 7:
                this.suffix = "";
                this.volumeGain = 5.0;
                break;
        }
    }

    /**
     * Checks the input again, creates the output and temp directories if they are missing, and
     * derives the file names. It then runs FFmpeg into tempFile or outputFile depending on
     * exportMode.
     */
    public final void startVolumeUp() {
        if (TextUtils.isEmpty(this.sourcePath)) {
            ToastUtils.show("请添加音频后再操作");
            return;
        }

        if (!FileUtils.exists(FileUtils.outputDir)) {
            FileUtils.mkdirs(FileUtils.outputDir);
        }

        if (!FileUtils.exists(FileUtils.tempDir)) {
            FileUtils.mkdirs(FileUtils.tempDir);
        }

        // The name is the current time, a dash and fileTag. It is kept in a field because the
        // listeners read it through getFileName after the run.
        this.fileName = JsonUtils.newBuilder("").append(ToastUtils.currentTime()).append("-").append(this.fileTag).toString();
        this.outputFile = JsonUtils.joinPath(new StringBuilder().append(FileUtils.outputDir).append("/"), this.fileName, "");

        // The temp name comes from FileNameGenerator applied to fileTag plus the suffix chosen by
        // setVolumeLevel.
        String fileName = new FileNameGenerator().generate(this.fileTag + this.suffix);
        this.tempFile = JsonUtils.joinPath(new StringBuilder(), FileUtils.tempDir, "", fileName, "");

        if (0 == this.exportMode) {
            this.runFfmpegVolume(this.sourcePath, this.tempFile);
        } else {
            this.runFfmpegVolume(this.sourcePath, this.outputFile);
        }
    }

    /**
     * Shows a non-cancelable CircleDialog before starting the run. The argument list puts the
     * input path before the filter and the output path last, and the filter reads "volume=" plus
     * the gain; a gain of 2.5 gives "volume=2.5". The subscriber gets the progress dialog and
     * output path, and exceptions raised while starting are only logged.
     */
    public final void runFfmpegVolume(String sourcePath, String outputFile) {
        final CircleDialog circleDialog = new CircleDialog(this.context);

        circleDialog.setTitleText("");

        circleDialog.setDismissable(false);
        circleDialog.show();

        RxFFmpegCommandList rxcl = new RxFFmpegCommandList();
        rxcl.append("");
        rxcl.append("");
        rxcl.append(sourcePath);
        rxcl.append("");
        double volume = this.volumeGain;
        rxcl.append("volume=" + volume);
        rxcl.append(outputFile);
        final String[] commands = rxcl.build();

        try {
            RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new AudioVolUpSubscriber(this, circleDialog, outputFile));
        } catch (Exception e) {
            LogUtils.error("AudioVolUpDialog", JsonUtils.newBuilder("").append(e.getMessage()).toString());
        }

        // The cancel listener is attached after the subscription has been made.
        circleDialog.setOnCancelListener(new AudioVolUpCancelListener(this));
    }
}
