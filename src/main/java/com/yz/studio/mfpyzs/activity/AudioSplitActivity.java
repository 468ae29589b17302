/*
 * Builds an ordered list of audio clips and silent pauses, lets the user reorder, delete and play
 * each row, and joins the list with FFmpeg into one file, either in a temp directory for preview
 * or in the export directory. Rows come as JSON from the launching intent or from the picker
 * started with request code 1000; pause rows are added locally. mergeAudio turns the rows into
 * pathList and file names, then runFfmpegMerge builds the concat command and hands the result to a
 * subscriber. One MediaPlayer serves both single-row playback (playState 1) and preview of the
 * merged result (playState 2), and stopPlayback clears the UI of whichever state is current.
 * Static accessors expose the fields to the listener classes.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.adapter.AudioSplitRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.AudioSplitModel;
import com.yz.studio.mfpyzs.bean.v2model.ToolAudioSplitModel;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.ui.listener.AudioSplitCancelListener;
import app.ui.listener.AudioSplitCompletionListener;
import app.ui.listener.AudioSplitPreparedListener;
import app.ui.listener.AudioSplitProgressSubscriber;
import app.ui.listener.AudioSplitRemoveListener;
import app.ui.listener.AudioSplitTypeToken;
import app.ui.listener.Remind2DismissListener;
import app.ui.listener.ToolAudioSplitTypeToken;
import app.ui.listener.VipDialogListener;
import app.util.FileNameGenerator;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity is also the adapter's item-click listener, so every row button ends up in
 * onItemClick.
 */
public class AudioSplitActivity extends BaseActivity implements AudioSplitRecycleAdapter.OnItemClickListener {

    public TextView title;
    public TextView tvRightBtn;
    public RecyclerView recyclerView;
    public TextView tvPlay;

    public AudioSplitRecycleAdapter adapter;

    /**
     * Set to the row last tapped to play; stays -1 until a row is tapped.
     */
    public int playingPosition = -1;
    public MediaPlayer mediaPlayer;
    /**
     * Only set true here when the merged preview starts, so the play button can work as a
     * start/stop toggle.
     */
    public boolean isPlaying = false;
    /**
     * Starts at 0, before either kind of playback, in which case stopPlayback changes no UI.
     */
    public int playState = 0;//1 播放列表中的单项  2 试听拼接结果
    /**
     * tv_play always sets 0 and tv_export sets 1, so mergeAudio writes to the temp or export path
     * according to the last button pressed.
     */
    public int exportMode = 0;//是导出还是试听 0 试听 1 导出

    public List<AudioSplitModel> audioModels = new ArrayList<>();
    /**
     * Rebuilt by every mergeAudio call; its order is the FFmpeg input order.
     */
    public List<String> pathList = new ArrayList<>();

    public String workName;
    /**
     * Export target under FileUtils.exportDir; pauseOutputPath is the preview target under
     * FileUtils.tempDir.
     */
    public String outputPath;
    public String pauseOutputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_split);
        // Must run before any view field is used, since the binding class fills title, tvRightBtn,
        // recyclerView and tvPlay.
        ButterKnife.bind(this);
        title.setText("作品拼接");
        tvRightBtn.setVisibility(View.INVISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the audioModels list itself, so every change to the list here is
        // followed by notifyDataSetChanged.
        adapter = new AudioSplitRecycleAdapter(this, audioModels);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setOnPreparedListener(new AudioSplitPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioSplitCompletionListener(this));
        FileUtils.init();
        Intent intent = getIntent();
        if (intent != null) {
            String worksList = intent.getStringExtra("worksListStr");
            if (!TextUtils.isEmpty(worksList)) {
                Gson gson = new Gson();
                // Each entry becomes a row of item type "1", the type mergeAudio treats as an
                // audio file; pause rows use the same constructor with type "2".
                List<ToolAudioSplitModel> voices = gson.fromJson(worksList, new ToolAudioSplitTypeToken(this).getType());
                for (ToolAudioSplitModel tamClss : voices) {
                    AudioSplitModel lisModel = new AudioSplitModel(tamClss.getMusicTitle(), tamClss.getMusicPath(),
                            tamClss.getHeadUrl(), tamClss.getSpeakerName(), tamClss.getBgMusicName(), "1", 3, 0);
                    audioModels.add(lisModel);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * stop then reset puts the player back in the idle state, so playAudio can give it a new data
     * source. The UI cleared depends on playState: every row's play flag for row playback, or the
     * button label for preview.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playState == 1) {
                if (audioModels.size() > 0) {
                    for (int i = 0; i < audioModels.size(); i++) {
                        audioModels.get(i).setPlayStatus(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (playState == 2) {
                tvPlay.setText("点击试听");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with 1000 and returning 1001 carries works; they are appended
        // after the current rows and the list scrolls to the last one.
        if (requestCode == 1000 && resultCode == 1001) {
            String worksList = data.getStringExtra("worksListStr");
            if (!TextUtils.isEmpty(worksList)) {
                Gson gson = new Gson();
                List<ToolAudioSplitModel> voices = gson.fromJson(worksList, new AudioSplitTypeToken(this).getType());
                for (ToolAudioSplitModel tamClss : voices) {
                    AudioSplitModel lisModel = new AudioSplitModel(tamClss.getMusicTitle(), tamClss.getMusicPath(),
                            tamClss.getHeadUrl(), tamClss.getSpeakerName(), tamClss.getBgMusicName(), "1", 3, 0);
                    audioModels.add(lisModel);
                }
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(audioModels.size() - 1);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The picker's reply arrives in onActivityResult with request code 1000.
            case R.id.linear_add_audio:
                Intent intent = new Intent(this, ToolMusicActivity.class);
                intent.putExtra("form", ToolMusicActivity.formWorksJoinNext);
                startActivityForResult(intent, 1000);
                break;
            case R.id.linear_add_pause:
                // A pause row has empty paths and item type "2"; mergeAudio maps it to a silence
                // file.
                AudioSplitModel lisModel = new AudioSplitModel("", "",
                        "", "", "", "2", 3, 0);
                audioModels.add(lisModel);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(audioModels.size() - 1);
                break;
            case R.id.tv_play:
                {
                    if (audioModels == null || audioModels.size() == 0) {
                        ToastUtils.showToast("请添加音频后再操作");
                        return;
                    } else {
                        // Row playback is stopped first so both modes never share the player. Then
                        // the button toggles: a running preview is stopped, otherwise a new merge
                        // into the temp file begins.
                        if (playState == 1) {
                            stopPlayback();
                        }
                        exportMode = 0;
                        playState = 2;
                        if (isPlaying) {
                            stopPlayback();
                        } else {
                            mergeAudio();
                        }
                    }
                }
                break;
            case R.id.tv_export: {
                if (audioModels == null || audioModels.size() == 0) {
                    ToastUtils.showToast("请添加音频后再操作");
                    return;
                } else {
                    // Export is only for SVIP users; others get the open-SVIP dialog and nothing
                    // is merged.
                    if (ToastUtils.isSvip()) {
                        exportMode = 1;
                        mergeAudio();
                    } else {
                        final OpenSvipDialog mOpenSvipDialog = new OpenSvipDialog(this);
                        mOpenSvipDialog.setOnClickBottomListener(new VipDialogListener(this, mOpenSvipDialog));
                        mOpenSvipDialog.show();
                    }
                }
            }
            break;
        }
    }

    public final void showExportSuccessDialog(String msg) {
        Remind2Dialog mRemind2Dialog = new Remind2Dialog(this);
        mRemind2Dialog.setTitleText("导出成功");
        mRemind2Dialog.setMessage(msg);
        mRemind2Dialog.setOnClickBottomListener(new Remind2DismissListener(this, mRemind2Dialog));
        mRemind2Dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released, then nulled so stopPlayback's null check
        // skips it afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any playback when the activity leaves the screen.
        stopPlayback();
    }

    @Override
    public void onItemClick(View v, final int position) {
        // Positions outside the list are ignored, as the list can change between a bind and a
        // click.
        if (position >= 0 && position < audioModels.size()) {
            final String audioPath = audioModels.get(position).getMusicPath();
            switch (v.getId()) {
                case R.id.img_up:
                case R.id.img_up_pause:
                    // Example: moving row 2 up swaps rows 2 and 1; row 0 only shows a toast and
                    // returns without a refresh.
                    if (position > 0) {
                        Collections.swap(audioModels, position, position - 1);
                    } else {
                        ToastUtils.showToast("已经在最上面了");
                        return;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.img_down:
                case R.id.img_down_pause:
                    // The last row shows a toast and returns, so the swap with position + 1 never
                    // goes past the end.
                    if (position == audioModels.size() - 1) {
                        ToastUtils.showToast("已经在最下面了");
                        return;
                    }
                    Collections.swap(audioModels, position, position + 1);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.img_del:
                case R.id.img_del_pause:
                    final RemindDialog mRemindDialog = new RemindDialog(this);
                    mRemindDialog.setTitleText("提示");
                    mRemindDialog.setMessage("确定删除该素材？");
                    // Removal waits for the dialog; AudioSplitRemoveListener gets the position
                    // captured now.
                    mRemindDialog.setOnClickBottomListener(new AudioSplitRemoveListener(this, mRemindDialog, position));
                    mRemindDialog.show();
                    break;
                case R.id.ll_play:
                    if (playState == 2) {
                        stopPlayback();
                    }
                    playState = 1;
                    int playStatus = audioModels.get(position).getPlayStatus();
                    playingPosition = position;
                    // Status 0 means the row is idle: it alone is marked 1 and every other row 0,
                    // then its path is played; tapping a playing row stops playback instead.
                    if (playStatus == 0) {
                        //播放
                        for (int i = 0; i < audioModels.size(); i++) {
                            if (i == position) {
                                audioModels.get(i).setPlayStatus(1);
                            } else {
                                audioModels.get(i).setPlayStatus(0);
                            }
                        }
                        playAudio(audioPath);
                    } else {
                        stopPlayback();
                    }
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    /**
     * Shows a dialog that can't be dismissed, builds the concat command over pathList and runs it;
     * AudioSplitProgressSubscriber gets the dialog and output path. Example with two inputs: -y -i
     * p0 -i p1 -filter_complex "[0:0] [1:0] concat=n=2:v=0:a=1 [a]" -map [a] out.mp3.
     */
    public final void runFfmpegMerge(String outputPath) {
        final CircleDialog mCircleDialog = new CircleDialog(this);
        mCircleDialog.setTitleText("作品拼接");
        mCircleDialog.setDismissable(false);
        mCircleDialog.show();
        //将所有输入的音频依次拼接成一路音频输出
        StringBuilder inputLabels = new StringBuilder();
        for (int i = 0; i < pathList.size(); i++) {
            // "[i:0]" selects stream 0 of input i, in list order.
            inputLabels.append("[").append(i).append(":0] ");
        }
        // v=0:a=1 asks for no video and one audio stream, labelled [a] and chosen by -map below.
        String videoIn = inputLabels + "concat=n=" + pathList.size() + ":v=0:a=1 [a]";
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // -y lets FFmpeg overwrite an existing output file without asking.
        cmdlist.append("-y");
        for (int i = 0; i < pathList.size(); i++) {
            cmdlist.append("-i");
            cmdlist.append(pathList.get(i));
        }
        cmdlist.append("-filter_complex");
        cmdlist.append(videoIn);
        cmdlist.append("-map");
        cmdlist.append("[a]");
        cmdlist.append(outputPath);
        String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new AudioSplitProgressSubscriber(this, mCircleDialog, outputPath));
        mCircleDialog.setOnCancelListener(new AudioSplitCancelListener(this));
    }

    public final void playAudio(String url) {
        // Before local playback an intent with this action is sent to MediaService.
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1f, 1f);
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepareAsync returns before the player is ready; the prepared event goes to the
            // AudioSplitPreparedListener set in onCreate.
            mediaPlayer.prepareAsync();
            // Only preview changes the button; row playback shows its state through the row flags.
            if (playState == 2) {
                isPlaying = true;
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (playState == 1) {
                for (int i = 0; i < audioModels.size(); i++) {
                    audioModels.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
            ToastUtils.showToast("音频播放失败");
        }
    }

    public final void mergeAudio() {
        if (audioModels == null || audioModels.size() == 0) {
            ToastUtils.showToast("请添加音频后再操作");
            return;
        }
        // At least two rows are needed, so a single row only shows a toast.
        if (audioModels.size() == 1) {
            ToastUtils.showToast("数量太少，不需要进行拼接操作！");
            return;
        }
        if (!FileUtils.exists(FileUtils.exportDir)) {
            FileUtils.createDir(FileUtils.exportDir);
        }
        if (!FileUtils.exists(FileUtils.tempDir)) {
            FileUtils.createDir(FileUtils.tempDir);
        }
        StringBuilder nameBuilder = new StringBuilder();
        pathList.clear();
        // Example: rows [audio "A", pause 3, audio "B"] give pathList [A's path,
        // silenceDir/white3.mp3, B's path] and the name "A3B". A pause outside 1 to 10 adds no
        // input, yet its number still goes into the name.
        for (AudioSplitModel audioModel:audioModels) {
            if (audioModel.getItemType().equals("1")) {
                pathList.add(audioModel.getMusicPath());
                nameBuilder.append(audioModel.getMusicTitle());
            } else if (audioModel.getItemType().equals("2")) {
                int pauseTime = audioModel.getPauseTime();
                if (pauseTime > 0 && pauseTime <= 10) {
                    String pausePath = FileUtils.silenceDir + "/" + "white" + pauseTime + ".mp3";
                    pathList.add(pausePath);
                }
                nameBuilder.append(pauseTime);
            }
        }
        // The export name has a time prefix; the temp preview name below is only the generated
        // name.
        workName = "作品拼接" + ToastUtils.currentTime() + "-" + new FileNameGenerator().generate(nameBuilder.toString());
        outputPath = FileUtils.exportDir + "/" + workName + ".mp3";
        String pauseName = new FileNameGenerator().generate(nameBuilder.toString());
        pauseOutputPath =  FileUtils.tempDir + "/" + pauseName + ".mp3";
        if (exportMode == 0) {
            runFfmpegMerge(pauseOutputPath);
        } else {
            runFfmpegMerge(outputPath);
        }
    }

    // Accessors used by the listener classes.
    public static AudioSplitRecycleAdapter getAdapter(AudioSplitActivity activity) {
        return activity.adapter;
    }

    public static List<AudioSplitModel> getAudioModels(AudioSplitActivity activity) {
        return activity.audioModels;
    }

    public static int getPlayingPosition(AudioSplitActivity activity) {
        return activity.playingPosition;
    }

    public static int getPlayState(AudioSplitActivity activity) {
        return activity.playState;
    }

    public static int getExportMode(AudioSplitActivity activity) {
        return activity.exportMode;
    }

    public static String getWorkName(AudioSplitActivity activity) {
        return activity.workName;
    }

    /**
     * Lets the listener classes change the toggle flag read by the play button.
     */
    public static void setPlaying(AudioSplitActivity activity, boolean playing) {
        activity.isPlaying = playing;
    }

    public static void playAudioPath(AudioSplitActivity activity, String path) {
        activity.playAudio(path);
    }

    public static void showExportSuccess(AudioSplitActivity activity, String path) {
        activity.showExportSuccessDialog(path);
    }

}
