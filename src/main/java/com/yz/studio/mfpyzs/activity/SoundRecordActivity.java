/*
 * Runs an audio-recording screen on top of the RecordManager singleton and RecordService, tracking
 * UI state in recordState (0 ready, 1 recording, 2 paused) and service state in the
 * isRecording/isPaused flags. onCreate binds views, requests the microphone permission, configures
 * the recorder for MP3 at 16000 Hz with an output directory, and registers four listener objects
 * that each receive this activity. Taps on the record button toggle both the chronometer and the
 * service, while confirm and cancel end a take. A background track chosen in MusicActivity returns
 * through onActivityResult and is downloaded or copied into the music directory. Static accessors
 * expose the activity's fields to code holding an activity reference, and uploadRecord sends a
 * file to OSS with progress and cancel hooks.
 */
package com.yz.studio.mfpyzs.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.db.SoundRecordDao;
import com.yz.studio.mfpyzs.dialog.BottomDelDialog;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.record.AudioView;
import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.utils.Logger;

import modules.recorder.core.record.task.RecordSource;
import modules.recorder.core.record.RecordManager;

import common.util.PrefUtils;
import app.ui.listener.SoundRecordCallback;
import app.ui.listener.SoundRecordCallbackStub;
import app.ui.listener.SoundRecordChronometerListener;
import app.ui.listener.SoundRecordCopyTask;
import app.ui.listener.SoundRecordDeleteListener;
import app.ui.listener.SoundRecordHttpCallback;
import app.ui.listener.SoundRecordInputListener;
import app.ui.listener.SoundRecordListener;
import app.ui.listener.SoundRecordPermissionConsumer;
import app.ui.listener.SoundRecordProgressListener;
import app.voice.main.core.activity.SoundRecordUploadCallback;
import app.ui.listener.SoundUploadProgressCallback;
import app.ui.listener.UploadCancelListener;
import app.db.AppDaoSession;
import app.net.api.HttpManager;
import app.util.FileNameGenerator;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 录音
 */
public class SoundRecordActivity extends BaseActivity {
    public TextView title;

    public LinearLayout linearBgmusic;
    public LinearLayout linearFolder;
    public LinearLayout linearCancel;
    public LinearLayout linearSure;
    public ImageView imgRecordBtn;
    public Chronometer chronometerTime;
    public AudioView audioview;
    public TextView tvBgmusicName;
    /**
     * isRecording and isPaused decide which service call the next record tap makes: recording true
     * pauses, paused true resumes, and both false starts a new recording. resetRecorder clears
     * both.
     */
    public boolean isRecording = false;
    public boolean isPaused = false;
    /**
     * application must be set (done in onCreate) before any RecordService call; every call site
     * skips the service when it is null.
     */
    public final RecordManager recorder = RecordManager.getInstance();
    /**
     * Read by updateControls; returning to 0 also zeroes recordSeconds and the chronometer text.
     */
    public int recordState = 0; //录音状态 0:准备 1:录音中 2:录音暂停

    public int recordSeconds = 0; //录音时间（秒）
    /**
     * Filled from recordSeconds when the user confirms, before updateControls zeroes
     * recordSeconds.
     */
    public int savedSeconds = 0; //保存时录音时长
    public String recordName;  //录音名称
    /**
     * Set to 1 by the confirm button and to 0 by each record-button tap that passes the permission
     * checks.
     */
    public int saveMode; //保存方式
    public String bgmusicUrl = "";
    public String bgmusicName = "";
    public String bgmusicPath;

    public String recordPath; //录音文件路径
    public String recordFileName; //录音文件名称
    public String uploadedUrl; //已上传的路径
    public CircleDialog progressDialog; //上传进度对话框
    public SoundRecordDao recordDao; //录音数据库操作
    public AppDaoSession baseApp; //数据库
    /**
     * Created lazily in onActivityResult, and shut down and nulled in onDestroy, so a later result
     * builds a new one.
     */
    public ExecutorService executor; //后台线程
    public Disposable disposable;
    public RxPermissions rxPermissions;

    static {
        String[] styles = {"STYLE_ALL", "STYLE_NOTHING", "STYLE_WAVE", "STYLE_HOLLOW_LUMP"};
    }

    private final static String TAG = "SoundRecordActivity";

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SoundRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 300 is the request code passed to startActivityForResult from the background-music
        // button; any other result code is ignored.
        if (requestCode == 300 && resultCode == 301) {
            bgmusicName = intent.getStringExtra("musicName");
            bgmusicUrl = intent.getStringExtra("musicUrl");
            int selectType = intent.getIntExtra("", -1);
            bgmusicPath = intent.getStringExtra("musicPath");
            LogUtils.info(TAG, "本地音乐的本地路径：" + bgmusicPath);
            // The label shows the name only when it is non-empty and selectType was supplied; a
            // missing selectType clears the label; an empty name with a present selectType leaves
            // the label unchanged.
            if (!TextUtils.isEmpty(bgmusicName) && selectType != -1) {
                tvBgmusicName.setText(bgmusicName);
            } else {
                if (selectType == -1) {
                    tvBgmusicName.setText("");
                }
            }

            // The directory is created first so the download or copy below has a parent folder.
            if (!FileUtils.exists(FileUtils.musicDir)) {
                FileUtils.createDir(FileUtils.musicDir);
            }
            // Nothing is fetched if a file named bgmusicName already exists; otherwise a non-empty
            // URL wins and triggers a download with a dialog, and only without a URL does a
            // non-empty local path lead to a copy.
            if (!FileUtils.exists(FileUtils.musicDir + "/" + bgmusicName + "")
                    && !TextUtils.isEmpty(bgmusicUrl)) {
                HttpManager.getInstance().getWithDialog(this,
                        "", bgmusicUrl, FileUtils.musicDir + "/" + bgmusicName + "",
                        new SoundRecordHttpCallback(this));
            } else if (!FileUtils.exists(FileUtils.musicDir + "/" + bgmusicName + "")
                    && !TextUtils.isEmpty(bgmusicPath)) {
                // Recreated when onDestroy has already shut it down; being single-threaded,
                // successive copies run one after another.
                if (executor == null || executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                // The Thread is used only as a Runnable here, so the copy runs on the executor's
                // thread, not a thread of its own.
                executor.execute(new Thread(new SoundRecordCopyTask(this)));
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; the confirm and record branches must keep recordState,
     * the chronometer and the service flags moving together.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.linear_bgmusic: // 选择背景音乐
                Intent intent = new Intent(this, MusicActivity.class);
                if ("".equals(bgmusicName)) { // 如果背景音乐的名称为空
                    intent.putExtra("musicName", "");
                } else { //背景音乐的名称不为空
                    intent.putExtra("musicName", bgmusicName);
                }
                // The picked track comes back through onActivityResult under request code 300.
                startActivityForResult(intent, 300);
                break;
            case R.id.linear_folder: // 录音文件夹
                RecordFolderActivity.start(this);
                break;
            case R.id.linear_cancel: // 取消
                // The delete listener receives both the activity and the dialog.
                BottomDelDialog delDialog = new BottomDelDialog(this);
                delDialog.setTitleText("是否删除该录音？");
                delDialog.setSureText("");
                delDialog.setCancelText("");
                delDialog.setOnClickBottomListener(new SoundRecordDeleteListener(this, delDialog));
                delDialog.show();

                break;
            case R.id.linear_sure: // 确定
                // The service is stopped first, then recordSeconds is copied before updateControls
                // (state 0) resets it; after 42 ticks savedSeconds becomes 42 and recordSeconds
                // goes back to 0.
                saveMode = 1;
                resetRecorder();
                savedSeconds = recordSeconds;

                chronometerTime.stop();
                recordState = 0;
                updateControls();
                break;
            case R.id.img_record_btn:
                // Both permission checks return before any state changes, so a refused tap neither
                // starts the chronometer nor touches the service.
                if (!EasyPermissions.hasPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                    ToastUtils.showToast("暂无录音权限，无法录音");
                    return;
                }
                if (!EasyPermissions.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    ToastUtils.showToast("暂无存储权限，无法录音");
                    return;
                }
                saveMode = 0;
                // From state 0 or 2 the chronometer starts and the state becomes 1; from 1 it
                // stops and the state becomes 2.
                if (1 != recordState) {
                    chronometerTime.start();
                    recordState = 1;
                    updateControls();
                } else {
                    chronometerTime.stop();
                    recordState = 2;
                    updateControls();
                }

                // The service action is chosen from the flags, not from recordState.
                if (isRecording) { // 如果正在录音，则暂停录音
                    Application context = recorder.application;
                    if (context != null) {
                        RecordService.pauseRecording(context);
                    }
                    isPaused = true;
                    isRecording = false;
                } else {
                    if (isPaused) {  // 如果录音被暂停，继续录音
                        Application context = recorder.application;
                        if (context != null) {
                            RecordService.resumeRecording(context);
                        }
                    } else {  // 否则，进行录音
                        // Without an application context the start is only logged as an error.
                        if (recorder.application == null) {
                            Logger.e(RecordManager.TAG, "未进行初始化");
                        } else {
                            Logger.i(RecordManager.TAG, "start...");
                            RecordService.startRecording(recorder.application);
                        }
                    }
                    isRecording = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_record);
        // ButterKnife.bind fills the view fields through SoundRecordActivity_ViewBinding, so it
        // must run before title and chronometerTime are used.
        ButterKnife.bind(this);
        title.setText("");
        chronometerTime.setText(ToastUtils.formatTime(0));

        // recordState is still 0 here, so the ready controls and a zero time are shown.
        updateControls(); //初始化按钮显示

        baseApp = BaseApplication.daoSession;
        recordDao = baseApp.soundRecordDao;

        rxPermissions = new RxPermissions(this);
        // The subscription is kept so onDestroy can dispose it.
        disposable = rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(new SoundRecordPermissionConsumer(this));

        // 开启录音计时
        chronometerTime.setOnChronometerTickListener(new SoundRecordChronometerListener(this));

        //初始化录音
        recorder.application = (Application) BaseApplication.appContext;
        Logger.IsDebug = true;
        // Format, sample rate and encoding are each written to the recorder's config, and the last
        // two are then handed to trySetConfig.
        recorder.getRecorder().config.setFormat(RecordSource.RecordConfig.RecordFormat.MP3);
        // 采样率 16000
        RecordManager sampleRateManager = RecordManager.getInstance();
        RecordSource.RecordConfig sampleRateConfig = recorder.getRecorder().config;
        sampleRateConfig.setSampleRate(16000);
        sampleRateManager.trySetConfig(sampleRateConfig);
        RecordManager audioManager = RecordManager.getInstance();
        RecordSource.RecordConfig audioConfig = recorder.getRecorder().config;
        audioConfig.setEncodingConfig(2);
        audioManager.trySetConfig(audioConfig);
        //录音文件保存当前路径
        String path = FileUtils.recordDir;
        // Recordings are written under FileUtils.recordDir.
        recorder.setFilePath(path);

        // Each listener is built with this activity so it can reach the fields and helpers below.
        recorder.addStateListener(new SoundRecordListener(this));
        recorder.addWaveListener(new SoundRecordProgressListener(this));
        recorder.addDataListener(new SoundRecordCallbackStub(this));
        recorder.addStatusListener(new SoundRecordCallback(this));

    }

    /**
     * Static helpers give code that holds an activity reference access to its state.
     */
    public static int getRecordTime(SoundRecordActivity activity) {
        return activity.recordSeconds;
    }

    public static void refreshControls(SoundRecordActivity activity){
        activity.updateControls();
    }

    public static String getRecordName(SoundRecordActivity activity){
        return activity.recordName;
    }

    public static int increaseRecordTime(SoundRecordActivity activity){
        // Postfix increment: it returns the old value, so with recordSeconds at 5 it returns 5 and
        // leaves 6.
        return activity.recordSeconds++;
    }

    public static CircleDialog getProgressDialog4(SoundRecordActivity activity){
        return activity.progressDialog;
    }

    public static String getRecordPath(SoundRecordActivity activity){
        return activity.recordPath;
    }

    public static SoundRecordDao getRecordDao(SoundRecordActivity activity){
        return activity.recordDao;
    }

    public static int getSaveMode(SoundRecordActivity activity){
        return activity.saveMode;
    }

    public static String getBgmusicPath(SoundRecordActivity activity){
        return activity.bgmusicPath;
    }
    public static String getUploadedUrl(SoundRecordActivity activity){
        return activity.uploadedUrl;
    }
    public static String getBgmusicName(SoundRecordActivity activity){
        return activity.bgmusicName;
    }
    public static String getBgmusicUrl(SoundRecordActivity activity){
        return activity.bgmusicUrl;
    }
    public static String getRecordFileName(SoundRecordActivity activity){
        return activity.recordFileName;
    }
    /**
     * Setters return the assigned value.
     */
    public static int setSavedSeconds(SoundRecordActivity activity,int savedSeconds){
        return activity.savedSeconds = savedSeconds;
    }
    public static int getSavedSeconds(SoundRecordActivity activity){
        return activity.savedSeconds;
    }
    public static String setRecordFileName(SoundRecordActivity activity,String recordFileName){
        return activity.recordFileName = recordFileName;
    }
    public static int setSaveMode(SoundRecordActivity activity,int saveMode){
        return activity.saveMode = saveMode;
    }
    public static int setRecordState(SoundRecordActivity activity,int recordState){
        return activity.recordState = recordState;
    }
    public static String setRecordName(SoundRecordActivity activity,String recordName){
        return activity.recordName = recordName;
    }
    public static String setRecordPath(SoundRecordActivity activity,String recordPath){
        return activity.recordPath = recordPath;
    }

    public static void promptRecordNameFor(SoundRecordActivity activity) {
        activity.promptRecordName();
    }

    public static void stopRecorderOf(SoundRecordActivity activity){
        activity.resetRecorder();
    }

    public static void uploadRecordFor(SoundRecordActivity activity, String fileName, String fileUrl) {
        activity.uploadRecord(fileName, fileUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭订阅
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        //停止录音
        if(recorder!=null) {
            // Stops any recording in progress and clears the flags.
            resetRecorder();
        }


        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        //清除数据库会话缓存
        if (baseApp != null) {
            // Clears the session's cached entities.
            baseApp.clearIdentityScopes();
        }
        if (executor != null) {
            // Shutdown lets a queued copy finish but refuses new tasks; nulling lets
            // onActivityResult build a fresh executor.
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * The flags are cleared even when the service call is skipped, so the next record tap starts a
     * new recording instead of resuming.
     */
    public final void resetRecorder() {
        Application context = recorder.application;
        if (context != null) {
            RecordService.stopRecording(context);
        }
        isPaused = false;
        isRecording = false;
    }

    /**
     * Only state 0 resets recordSeconds and the timer text; states 1 and 2 differ only in the
     * button icon; any other value changes nothing.
     */
    public final void updateControls() {
        if (recordState == 0) { //准备录音状态
            imgRecordBtn.setImageResource(R.drawable.icon_record_start); //开始录音按钮
            linearBgmusic.setVisibility(View.VISIBLE); //背景音乐按钮
            linearFolder.setVisibility(View.VISIBLE); //录音文件按钮
            linearCancel.setVisibility(View.GONE); //取消按钮
            linearSure.setVisibility(View.GONE); //确定按钮
            recordSeconds = 0;
            chronometerTime.setText(ToastUtils.formatTime(0));
        } else if (recordState == 1) { //录音中状态
            imgRecordBtn.setImageResource(R.drawable.icon_record_stop); //暂停录音按钮
            linearBgmusic.setVisibility(View.GONE);
            linearFolder.setVisibility(View.GONE);
            linearCancel.setVisibility(View.VISIBLE);
            linearSure.setVisibility(View.VISIBLE);
        } else if (recordState == 2) { //录音暂停状态
            imgRecordBtn.setImageResource(R.drawable.icon_record_start); //继续录音按钮
            linearBgmusic.setVisibility(View.GONE);
            linearFolder.setVisibility(View.GONE);
            linearCancel.setVisibility(View.VISIBLE);
            linearSure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The entered name is handled by SoundRecordInputListener, which also gets the dialog.
     */
    public final void promptRecordName() {
        InputDialog inputDialog = new InputDialog(SoundRecordActivity.this);
        inputDialog.setTitle("");
        inputDialog.setHint("");
        inputDialog.setSureText("");
        inputDialog.setOnClickBottomListener(new SoundRecordInputListener(this, inputDialog));
        inputDialog.show();
    }

    /**
     * Shows a progress dialog, derives an object name from the object prefix plus the current time
     * in milliseconds, and starts an asynchronous OSS put. With an empty url, uploadedUrl becomes
     * that generated name; otherwise uploadedUrl keeps its earlier value. Completion goes to
     * SoundRecordUploadCallback with the url and bucket name.
     */
    public final void uploadRecord(String fileName, String url) {
        //需要上传到阿里云OSS
        progressDialog = new CircleDialog(this);
        progressDialog.setTitleText("");
        progressDialog.show();
        //上传到OSS
        //创建put请求
        String fileType = ToastUtils.getBucketName();
        String ossFileName =new FileNameGenerator().generate(ToastUtils.getObjectPrefix() + System.currentTimeMillis());
        if ("".equals(url)) {
            uploadedUrl = ossFileName + "";
        }
        PutObjectRequest put = PrefUtils.buildPutRequest(fileName, url, fileType, ossFileName);
        // Upload progress is reported through SoundUploadProgressCallback.
        put.setProgressCallback(new SoundUploadProgressCallback(this)); //设置上传进度回调
        OSSAsyncTask task = BaseApplication.ossClient.asyncPutObject(put,
                new SoundRecordUploadCallback(this,url,fileType));
        // The cancel listener is attached only after the task exists, because it needs the task.
        progressDialog.setOnCancelListener(new UploadCancelListener(this, task));

    }
}
