/*
 * Shows a bottom-anchored dialog for re-encoding audio with a chosen sample rate, encoding option
 * and mono or stereo mode. The result can be previewed into a temp file and played with
 * MediaPlayer, or, for VIP users, exported to the export directory. Both paths go onClick →
 * exportAudio → convertAudio, and exportMode, set just before, decides which output path the
 * FFmpeg command writes to. The finish subscriber receives this dialog, the progress dialog and
 * the output path. Seek bars, the player and the reminder report back through listener classes in
 * app.dialog, which use the static setters and accessors here. dismiss releases the player.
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
import app.dialog.AudioModifyFinishSubscriber;
import app.dialog.AudioModifyCancelListener;
import app.dialog.AudioModifyRemindDismissListener;
import app.dialog.OpenSvipDialogListener2;
import app.dialog.AudioModifyPreparedListener;
import app.dialog.AudioModifyCompletionListener;
import app.dialog.AudioModifySeekBarListener;
import app.dialog.AudioModifySeekListener;
import app.util.FileNameGenerator;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

/**
 * 音轻调节
 */
public class AudioModifyDialog extends BaseDialog {

    /**
     * Decides whether a tap on tv_play starts or stops playback; playAudio sets it true,
     * stopPlayback sets it false, and listeners can change it through setPlaying.
     */
    public boolean playing = false;
    public TextView tvPlay;
    public TextView tvSingleSound;
    public TextView tvDoubleSound;
    public SeekBar sampleRateSeekbar;
    public SeekBar bitRateSeekbar;
    /**
     * Created in onCreate if it is null, recreated in playAudio if it is null, and released and
     * set to null in dismiss.
     */
    public MediaPlayer mediaPlayer;
    public String audioPath;
    public String audioName;
    public String outputPath;
    /**
     * Built in exportAudio under tempDir; used as the destination when exportMode is 0.
     */
    public String previewPath;
    public String fileName;
    public TextView tvSampleRate;
    public TextView tvBitRate;
    /**
     * Must be set before each exportAudio call, because exportAudio reads it to choose between
     * previewPath and outputPath; listeners read it through getExportMode.
     */
    public int exportMode=0;//0播放，1导出
    public AudioModifyDialog(Context context, String audioName, String audioPath) {
        super(context, R.style.publicDialog);
        this.audioName = audioName;
        this.audioPath = audioPath;
    }

    // Accessors used by the listener classes
    public static int getExportMode(AudioModifyDialog dialog) {
        return dialog.exportMode;
    }

    public static String getEncodingOption(AudioModifyDialog dialog) {
        return dialog.encodingOption;
    }

    public static String getFileName(AudioModifyDialog dialog) {
        return dialog.fileName;
    }

    public static Context getDialogContext(AudioModifyDialog dialog) {
        return dialog.context;
    }

    public static int getChannels(AudioModifyDialog dialog) {
        return dialog.channels;
    }

    public static String getSampleRate(AudioModifyDialog dialog) {
        return dialog.sampleRate;
    }

    public static int getBitRateLevel(AudioModifyDialog dialog) {
        return dialog.bitRateLevel;
    }

    @Override
    public void dismiss() {
        // After stopPlayback resets the player, it is released and the field is set to null so no
        // later call uses the released instance.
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
     * Reached through the four click listeners set by the view binding, one for each button id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_play:
                if (TextUtils.isEmpty(audioPath)) {
                    ToastUtils.show("请添加音频后再操作");
                    return;
                }
                //播放
                exportMode=0;
                // A second tap while playing stops playback instead of converting again.
                if (playing) {
                    stopPlayback();
                } else {
                    exportAudio();
                }
                break;
            case R.id.tv_single_sound:
                // Only the mode and button styling change here; the new soundMode is used at the
                // next conversion.
                soundMode=1;
                updateSoundModeViews();
                break;
            case R.id.tv_double_sound:
                soundMode=2;
                updateSoundModeViews();
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(audioPath)) {
                    ToastUtils.show("请添加音频后再操作");
                    return;
                }
                if (ToastUtils.isVip()) {
                    // Export mode is set before exportAudio so the command writes to outputPath in
                    // the export directory.
                    exportMode=1;
                    exportAudio();
                } else {
                    OpenSvipDialog openSvipDialog =new OpenSvipDialog(context);
                    // The listener gets both this dialog and the VIP dialog.
                    openSvipDialog.setOnClickBottomListener(new OpenSvipDialogListener2(this, openSvipDialog));
                    openSvipDialog.show();

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_modfiy);
        ButterKnife.bind(this);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(win, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        // Styles the buttons for the default soundMode of 1, so single channel shows as selected.
        updateSoundModeViews();
        // Keeps an existing player; one is created only if none exists.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        // MediaPlayer calls the prepared listener once prepareAsync in playAudio has finished, and
        // calls the completion listener when playback ends.
        mediaPlayer.setOnPreparedListener(new AudioModifyPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioModifyCompletionListener(this));
        // Seek bar changes go to listener classes that receive this dialog.
        sampleRateSeekbar.setOnSeekBarChangeListener(new AudioModifySeekBarListener(this));
        bitRateSeekbar.setOnSeekBarChangeListener(new AudioModifySeekListener(this));
    }

    /**
     * Static bridges let listener classes call the instance methods and set fields.
     */
    public static void startPlayback(AudioModifyDialog dialog, String path) {
        dialog.playAudio(path);
    }

    public static void showRemind(AudioModifyDialog dialog, String message) {
        dialog.showRemindDialog(message);
    }

    public static void setSampleRate(AudioModifyDialog dialog, int progress) {
        dialog.applySampleRate(progress);
    }

    /**
     * Returns the value it stored, and setChannels and setPlaying do the same.
     */
    public static int setBitRateLevel(AudioModifyDialog dialog, int bitRateLevel) {
        dialog.bitRateLevel = bitRateLevel;
        return bitRateLevel;
    }

    /**
     * Does nothing if no player exists; otherwise it resets the player to idle, so the next
     * playAudio can set a new data source.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlay.setText("");
        }
    }

    public static void setEncodingOption(AudioModifyDialog dialog, int position) {
        dialog.applyEncodingOption(position);
    }

    public static int setChannels(AudioModifyDialog dialog, int channels) {
        dialog.channels = channels;
        return channels;
    }

    public static boolean setPlaying(AudioModifyDialog dialog, boolean playing) {
        dialog.playing = playing;
        return playing;
    }

    public String encodingOption="";
    /**
     * Positions 0 to 6 each set encodingOption; any other position leaves it unchanged.
     */
    public final void applyEncodingOption(int position) {
        switch (position) {
            case 0:
                encodingOption = "";
                break;
            case 1:
                encodingOption = "";
                break;
            case 2:
                encodingOption = "";
                break;
            case 3:
                encodingOption = "";
                break;
            case 4:
                encodingOption = "";
                break;
            case 5:
                encodingOption = "";
                break;
            case 6:
                encodingOption = "";
                break;
        }
    }
    //int 单，双声道 默认1对应单声道，2对应双声道
    public int soundMode =1;
    /**
     * Read and written here only through getChannels and setChannels.
     */
    public int channels = 2;

    /**
     * Maps seek bar progress to a sample rate string; progress 6, for example, gives "44100".
     * Values outside 0 to 7 keep the previous rate.
     */
    public final void applySampleRate(int progress) {
        switch (progress) {
            case 0:
                sampleRate = "8000";
                break;
            case 1:
                sampleRate = "11025";
                break;
            case 2:
                sampleRate = "16000";
                break;
            case 3:
                sampleRate = "22050";
                break;
            case 4:
                sampleRate = "24000";
                break;
            case 5:
                sampleRate = "32000";
                break;
            case 6:
                sampleRate = "44100";
                break;
            case 7:
                sampleRate = "48000";
                break;

        }
    }

    /**
     * The default "16000" is the same value progress 2 gives.
     */
    public String sampleRate = "16000"; // 默认采样率
    /**
     * Changed through setBitRateLevel and read through getBitRateLevel.
     */
    public int bitRateLevel = 3; // 默认比特率

    public final void playAudio(String path) {
        // Sends the CLOSE action to MediaService before preparing this player.
        Intent intent =new Intent(context,MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        context.startService(intent);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1.0f, 1.0f); // 设置音量
            }
            // reset returns the player to the idle state, so setDataSource is allowed even after
            // an earlier preview.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // prepareAsync returns before the player is ready; the prepared listener is called
            // when preparation ends.
            mediaPlayer.prepareAsync(); // 异步准备
            // playing becomes true as soon as preparation starts, before any sound plays.
            playing=true;
            tvPlay.setText("");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    // UserWorksFragment's name for setDialogCancelable
    public void setWorksMode(boolean cancelable) {
        setDialogCancelable(cancelable);
    }

    public final void exportAudio() {
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtils.show("请添加音频后再操作");
            return;
        }
        if (!FileUtils.exists(FileUtils.exportDir)) {
            FileUtils.createDir(FileUtils.exportDir);
        }
        if (!FileUtils.exists(FileUtils.tempDir)) {
            FileUtils.createDir(FileUtils.tempDir);
        }
        // The field fileName holds the timestamped name used for the export file and by
        // getFileName, for example "T-song" for audioName "song".
        fileName= ToastUtils.currentTime()
                +"-"+audioName;

         outputPath = FileUtils.exportDir+"/"+ fileName + "";
        // This local shadows the field: the preview name is generated from the audio name plus the
        // current sampleRate, encodingOption and soundMode, so, for example, "song", "16000", the
        // option and 1 are joined as the generator's input.
        String fileName=new FileNameGenerator().generate(audioName+sampleRate+encodingOption+soundMode);
         previewPath = FileUtils.tempDir+""+fileName + "";
        // exportMode 0 writes to the temp preview path, and any other value writes to the export
        // path.
        if(exportMode==0){
            convertAudio(audioPath,previewPath);
        }else{
            convertAudio(audioPath,outputPath);
        }

    }
    /**
     * The parameters shadow the fields. Arguments go in a fixed order: the leading arguments, the
     * input, the encoding option, the sample rate, the channel mode and, last, the output path.
     */
    public final void convertAudio(String audioPath,String outputPath) {
        CircleDialog progressDialog =new CircleDialog(context);
        progressDialog.setTitleText("");
        progressDialog.setDismissable(false);
        progressDialog.show();
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("");
        cmdlist.append("");
        cmdlist.append(audioPath);
        cmdlist.append("");
        cmdlist.append(encodingOption);
        cmdlist.append("");
        cmdlist.append(sampleRate);
        cmdlist.append("");
        // soundMode goes into the command as the text "1" or "2".
        cmdlist.append(String.valueOf(soundMode));
        cmdlist.append(outputPath);
        String[] commands = cmdlist.build();
        // Runs asynchronously; the subscriber receives the progress dialog and the exact path
        // written, so it knows which file was produced.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new AudioModifyFinishSubscriber(this,progressDialog,outputPath));
        // The cancel listener receives this dialog and is attached after the subscription has
        // started.
        progressDialog.setOnCancelListener(new AudioModifyCancelListener(this));
    }

    public final void updateSoundModeViews() {
        // A soundMode of 2 gives the double button the dark background and white text; any other
        // value gives that styling to the single button, and the other button gets the light
        // background and grey text.
        if(soundMode==2){
            tvDoubleSound.setBackground(context.getResources().getDrawable(R.drawable.bg_181a19_12_shape));
            JsonUtils.setTextColor(context,R.color.colorWhite,tvDoubleSound);
            tvSingleSound.setBackground(context.getResources().getDrawable(R.drawable.bg_ededed_12_shape));
            JsonUtils.setTextColor(context,R.color.color_666,tvSingleSound);
        }else{
            tvDoubleSound.setBackground(context.getResources().getDrawable(R.drawable.bg_ededed_12_shape));
            JsonUtils.setTextColor(context,R.color.color_666,tvDoubleSound);
            tvSingleSound.setBackground(context.getResources().getDrawable(R.drawable.bg_181a19_12_shape));
            JsonUtils.setTextColor(context,R.color.colorWhite,tvSingleSound);
        }
    }

    public final void showRemindDialog(String message) {
        Remind2Dialog remindDialog =new Remind2Dialog(context);
        remindDialog.setTitleText("");
        remindDialog.setMessage(message);
        // The dismiss listener gets both this dialog and the reminder dialog.
        remindDialog.setOnClickBottomListener(new AudioModifyRemindDismissListener(this,remindDialog));
        remindDialog.show();
    }
}
