/*
 * Downloads a new APK from the URL passed in the intent and hands it to the system installer.
 * startDownload sends the request through HttpManager with an ApkDownloadCallback built on this
 * activity. UpdateHandler, reachable through getHandler, turns messages 100, 200 and 300 into
 * progress, button text and the isDownloading and downloaded flags on the main thread. Once
 * downloaded is true, the button installs the same file again instead of fetching it.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;

import app.net.api.HttpManager;
import app.ui.listener.ApkDownloadCallback;
import app.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本更新：下载新版本安装包并交给系统安装
 */
public class UpdateActivity extends BaseActivity {

    public TextView title;
    public ProgressBar progressBar;
    public TextView tvProgress;
    public TextView btnDownload;

    /**
     * Null when the intent has no "url" extra; startDownload then returns without doing anything.
     */
    public String apkUrl;
    /**
     * Always a file named update.apk in the chosen directory, so every download uses the same
     * path.
     */
    public String apkPath;
    /**
     * isDownloading blocks a second request while one runs; downloaded switches the button from
     * downloading to installing. Both change only on the main thread.
     */
    public boolean isDownloading = false;
    public boolean downloaded = false;
    /**
     * Created along with the activity and bound to the main looper, so messages sent from any
     * thread are handled on the UI thread.
     */
    public UpdateHandler handler = new UpdateHandler(this);

    // Used by ApkDownloadCallback
    public static String getApkPath(UpdateActivity activity) {
        return activity.apkPath;
    }

    public static Handler getHandler(UpdateActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);

        title.setText("版本更新");
        apkUrl = getIntent().getStringExtra("url");
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files directory is used then. Both directories are private to this app, which is why
        // installApk goes through FileProvider.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        apkPath = new File(dir, "update.apk").getAbsolutePath();
        // Max 100, so the values in message 100 are read as percentages from 0 to 100.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tvProgress.setText("0%");
        // "isAuto" starts the download at once; otherwise it waits for the download button.
        if (getIntent().getBooleanExtra("isAuto", false)) {
            startDownload();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_download:
                // After a finished download the button installs the file already on disk; it does
                // not download again.
                if (downloaded) {
                    installApk(apkPath);
                } else {
                    startDownload();
                }
                break;
        }
    }

    public final void startDownload() {
        // Guards against repeats: a double tap sends one request, and with no URL nothing happens
        // and the button stays enabled.
        if (isDownloading || TextUtils.isEmpty(apkUrl)) {
            return;
        }
        isDownloading = true;
        // The button stays disabled until UpdateHandler handles message 200 or 300.
        btnDownload.setEnabled(false);
        btnDownload.setText("正在下载...");
        HttpManager.getInstance().get2(apkUrl, new ApkDownloadCallback(this));
    }

    /**
     * 交给系统安装。安装包在本应用私有的目录里，安装器读不到 file:// 地址，所以经 FileProvider 给出
     * content:// 地址并授予读权限。
     */
    public final void installApk(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException if no provider has that authority or its configured paths do
        // not cover the file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only ActivityNotFoundException, when no app can handle the install intent, is caught and
        // shown as a toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast("安装失败，请稍后再试");
        }
    }

    /**
     * Static with a weak reference so queued download messages do not keep a closed screen alive.
     * 100: progress in percent; 200: the APK path, download done; 300: download failed.
     */
    public static class UpdateHandler extends Handler {
        /**
         * Weak, so a message arriving after the activity is collected finds null and is dropped.
         */
        public WeakReference<UpdateActivity> activityRef;

        public UpdateHandler(UpdateActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages are dropped once the activity is gone or finishing, so no view is touched
            // on a closing screen.
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // obj must be an Integer; for example 42 sets the bar to 42 and the text to
                    // "42%".
                    int progress = (Integer) msg.obj;
                    activity.progressBar.setProgress(progress);
                    activity.tvProgress.setText(progress + "%");
                    break;
                case 200:
                    activity.isDownloading = false;
                    activity.downloaded = true;
                    activity.progressBar.setProgress(100);
                    activity.tvProgress.setText("100%");
                    activity.btnDownload.setEnabled(true);
                    activity.btnDownload.setText("立即安装");
                    // The install uses the path carried in the message, not apkPath.
                    activity.installApk((String) msg.obj);
                    break;
                case 300:
                    // downloaded stays false, so the next tap on the button starts a new download.
                    activity.isDownloading = false;
                    activity.btnDownload.setEnabled(true);
                    activity.btnDownload.setText("重新下载");
                    ToastUtils.showToast("下载失败，请稍后再试");
                    break;
            }
        }
    }
}
