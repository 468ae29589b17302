/*
 * Bottom dialog that loads a list of voice effects, lets the user pick one, and sends the audio
 * URL together with that effect type to the server. Control runs onClick, then startChange, then
 * an upload when needed that returns through handler message 500, then changeSound. The static
 * setMp3Url and setPreviewUrl are the entry points that play or download the result, and the other
 * accessors expose fields to outside listener classes. Every request subscription goes into
 * disposables, so dismiss can cancel them all while it releases the MediaPlayer.
 */
package com.yz.studio.mfpyzs.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.AudioChangeRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.v2model.AudioChangeParamResponse;
import com.yz.studio.mfpyzs.bean.v2model.UploadMp3Response;
import com.yz.studio.mfpyzs.service.MediaService;

import app.common.JsonUtils;
import app.dialog.AudioChangeCompletionListener;
import app.dialog.AudioChangeErrorListener;
import app.dialog.AudioChangeNoopListener;
import app.dialog.AudioChangeParamListener;
import app.dialog.AudioChangePreparedListener;
import app.dialog.AudioExportErrorListener;
import app.dialog.AudioExportListener;
import app.dialog.AudioUploadCallback;
import app.dialog.ChangeSoundListener;
import app.dialog.OpenSvipDialogListener;
import app.dialog.Remind2DismissListener;
import app.net.api.ApiClient;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频变声：选一种声音，本地音频先上传，再由后台变声（changesoundapp）。mode 0 试听变声结果，mode 1 把结果下载到
 * 0_peiyin_file/文件名.mp3，导出需要超级会员。
 */
public class AudioChangeDialog extends BaseDialog implements AudioChangeRecycleAdapter.OnItemClickListener {
    /**
     * Assigned by AudioChangeDialog_ViewBinding when ButterKnife.bind runs in onCreate, so it is
     * null before that.
     */
    public RecyclerView recyclerView;

    /**
     * Cast from the constructor's context, so the dialog must be built with an Activity;
     * hideProgress and changeSound further cast it to BaseActivity.
     */
    public Activity activity;
    public String fileName;
    public String sourcePath;
    /**
     * 本地音频需要先上传，作品音频本身就是网址
     */
    public boolean localFile;
    /**
     * Server URL of the uploaded local file; once set, later plays and exports skip the upload.
     */
    public String uploadUrl;
    /**
     * Effect type sent by changeSound; it is empty until an item is clicked or setSoundType is
     * called.
     */
    public String soundType = "";
    public String mp3Url;
    public String previewUrl;
    /**
     * Set by download just before its request, and read back through getOutputPath.
     */
    public String outputPath;
    public int mode = 0; // 0试听，1导出
    /**
     * Index into soundList of the selected effect; it starts at 0 even while the list is still
     * empty.
     */
    public int currentIndex = 0;
    public boolean playing = false;
    /**
     * Created in onCreate and set to null in dismiss.
     */
    public MediaPlayer mediaPlayer;
    public List<AudioChangeParamResponse.ModelBean.SoundListBean> soundList = new ArrayList<>();
    public AudioChangeRecycleAdapter adapter;
    /**
     * Holds the list request and every change and download request, so clear() in dismiss cancels
     * all of them at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the main looper so that messages posted from background callbacks touch the UI
     * safely: what 300 reports a failed change and closes the progress dialog, and what 500
     * carries an UploadMp3Response whose mp3url is cached in uploadUrl and then changed.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 300) {
                ToastUtils.showToast("变声失败！");
                hideProgress();
            } else if (msg.what == 500) {
                UploadMp3Response response = (UploadMp3Response) msg.obj;
                uploadUrl = response.getModel().getMp3url();
                changeSound(uploadUrl);
            }
        }
    };

    /**
     * localFile true means sourcePath is a device path that has to be uploaded before any change.
     */
    public AudioChangeDialog(Context context, String fileName, String sourcePath, boolean localFile) {
        super(context, R.style.publicDialog);
        this.activity = (Activity) context;
        this.fileName = fileName;
        this.sourcePath = sourcePath;
        this.localFile = localFile;
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Only forwards the flag to setCancelable.
     */
    public void setWorksMode(boolean cancelable) {
        setDialogCancelable(cancelable);
    }

    // Accessors used by the listener classes
    public static List<AudioChangeParamResponse.ModelBean.SoundListBean> getSoundList(AudioChangeDialog dialog) {
        return dialog.soundList;
    }

    public static AudioChangeRecycleAdapter getSoundAdapter(AudioChangeDialog dialog) {
        return dialog.adapter;
    }

    public static AudioChangeRecycleAdapter getAdapter(AudioChangeDialog dialog) {
        return dialog.adapter;
    }

    public static int getCurrentIndex(AudioChangeDialog dialog) {
        return dialog.currentIndex;
    }

    public static void setSoundType(AudioChangeDialog dialog, String soundType) {
        dialog.soundType = soundType;
    }

    public static int getMode(AudioChangeDialog dialog) {
        return dialog.mode;
    }

    public static Handler getHandler(AudioChangeDialog dialog) {
        return dialog.handler;
    }

    /**
     * 试听：播放变声后的音频。
     */
    public static void setMp3Url(AudioChangeDialog dialog, String mp3Url) {
        dialog.mp3Url = mp3Url;
        // playFile only starts asynchronous preparation; actual playback depends on the prepared
        // listener attached in onCreate.
        dialog.playFile(mp3Url);
    }

    /**
     * 导出：把变声后的音频下载到 outputPath。
     */
    public static void setPreviewUrl(AudioChangeDialog dialog, String previewUrl) {
        dialog.previewUrl = previewUrl;
        dialog.download(previewUrl);
    }

    public static String getOutputPath(AudioChangeDialog dialog) {
        return dialog.outputPath;
    }

    public static String getFileName(AudioChangeDialog dialog) {
        return dialog.fileName;
    }

    public static void setSavedPath(AudioChangeDialog dialog, String savedPath) {
        // savedPath is only shown as the message text; Remind2DismissListener handles the dialog's
        // button.
        Remind2Dialog remindDialog = new Remind2Dialog(dialog.context);
        remindDialog.setTitleText("导出成功");
        remindDialog.setMessage(savedPath);
        remindDialog.setOnClickBottomListener(new Remind2DismissListener(dialog, remindDialog));
        remindDialog.show();
    }

    public static void setPlaying(AudioChangeDialog dialog, boolean playing) {
        dialog.playing = playing;
    }

    public static Context getContext(AudioChangeDialog dialog) {
        return dialog.context;
    }

    public static Context getDialogContext(AudioChangeDialog dialog) {
        return dialog.context;
    }

    public static Activity getActivity(AudioChangeDialog dialog) {
        return dialog.activity;
    }

    public static Activity getChangeActivity(AudioChangeDialog dialog) {
        return dialog.activity;
    }

    public static Activity getErrorActivity(AudioChangeDialog dialog) {
        return dialog.activity;
    }

    public static Activity getExportActivity(AudioChangeDialog dialog) {
        return dialog.activity;
    }

    public static Activity getProgressActivity(AudioChangeDialog dialog) {
        return dialog.activity;
    }

    /**
     * Reached through AudioChangeClickListener for tv_play and tv_export. Play toggles: if a
     * preview is running it stops, otherwise it starts a change. Export requires isSvip; without
     * it, only the upgrade dialog is shown.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_play) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }
            // Set even when the click only stops playback, so the next result is handled as a
            // preview; getMode exposes it to callbacks.
            mode = 0;
            if (playing) {
                stopPlayback();
            } else {
                startChange();
            }
        } else if (id == R.id.tv_export) {
            if (TextUtils.isEmpty(sourcePath)) {
                ToastUtils.show("请添加音频后再操作");
                return;
            }
            if (ToastUtils.isSvip()) {
                // The running preview is stopped before the export so the two don't overlap.
                stopPlayback();
                mode = 1;
                startChange();
            } else {
                OpenSvipDialog vipDialog = new OpenSvipDialog(context);
                vipDialog.setOnClickBottomListener(new OpenSvipDialogListener(this, vipDialog));
                vipDialog.show();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside soundList, such as -1 or a stale index, are ignored instead of
        // throwing.
        if (position < 0 || position >= soundList.size()) {
            return;
        }
        // The old effect's preview is stopped before the selection moves.
        stopPlayback();
        currentIndex = position;
        // Leaves exactly one item selected and none marked as playing; for example, clicking
        // position 2 of four items sets select only at index 2.
        for (int i = 0; i < soundList.size(); i++) {
            soundList.get(i).setSelect(i == position);
            soundList.get(i).setPlay(false);
        }
        // uploadUrl is kept, so switching effects on a local file reuses the earlier upload.
        soundType = soundList.get(position).getType();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_change);
        ButterKnife.bind(this);

        // Docks the dialog at the bottom edge and stretches it to the full screen width.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new AudioChangePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioChangeCompletionListener(this));

        // Four-column grid; item clicks come back to onItemClick through the adapter's
        // itemClickListener.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new AudioChangeRecycleAdapter(context, soundList);
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);

        // The effect list is requested as soon as the dialog is created; the subscription is kept
        // in disposables so dismiss can cancel it.
        disposables.add(ApiClient.getInstance().queryChangeSoundList()
                .subscribe(new AudioChangeParamListener(this), new AudioChangeNoopListener(this)));
    }

    @Override
    public void dismiss() {
        // After the window closes, playback is stopped before release, and mediaPlayer is set to
        // null so later stopPlayback calls skip the player.
        super.dismiss();
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        disposables.clear();
    }

    /**
     * stop followed by reset returns the player to idle, so the next playFile can set a new data
     * source.
     */
    public final void stopPlayback() {
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Needed because currentIndex is 0 while soundList is still empty, before the list request
        // returns.
        if (currentIndex < soundList.size()) {
            soundList.get(currentIndex).setPlay(false);
            adapter.notifyDataSetChanged();
        }
    }

    public final void hideProgress() {
        ((BaseActivity) activity).hideProgressDialog();
    }

    /**
     * 作品音频直接变声；本地音频先上传，上传结果经 handler 的 500 再变声。
     */
    public final void startChange() {
        // A work's audio is already a URL and goes straight to the server.
        if (!localFile) {
            changeSound(sourcePath);
        } else if (!TextUtils.isEmpty(uploadUrl)) {
            changeSound(uploadUrl);
        } else {
            // uploadUrl stays empty until an upload succeeds, so a failed upload is tried again on
            // the next click.
            HttpManager.getInstance().uploadAudio(context, "上传中...", ApiUrls.uploadMp3Url, new File(sourcePath),
                    new AudioUploadCallback(this));
        }
    }

    /**
     * Opens the progress dialog before the request; message 300 on the handler closes it through
     * hideProgress. soundType is the last selected type, or empty if none has been chosen.
     */
    public final void changeSound(String url) {
        ((BaseActivity) activity).showProgressDialog("变声中...");
        disposables.add(ApiClient.getInstance().changeSound(url, soundType)
                .subscribe(new ChangeSoundListener(this), new AudioChangeErrorListener(this)));
    }

    /**
     * Sends the CLOSE action to MediaService before using its own player. playing becomes true
     * only when setDataSource doesn't throw, because an IOException skips that line and is only
     * printed.
     */
    public final void playFile(String file) {
        Intent intent = new Intent(getContext(), MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        getContext().startService(intent);

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepareAsync();
            playing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, fileName "demo" gives exportDir + "/demo.mp3". outputPath is stored before the
     * request so the callbacks can read it through getOutputPath.
     */
    public final void download(String url) {
        FileUtils.mkdirs(FileUtils.exportDir);
        outputPath = FileUtils.exportDir + "/" + fileName + ".mp3";
        disposables.add(ApiClient.getInstance().queryPayStatus(url, outputPath)
                .subscribe(new AudioExportListener(this), new AudioExportErrorListener(this)));
    }
}
