/*
 * Lets the user paste a short-video share link and, for VIP users, fetch a watermark-free copy of
 * the video and save it as an MP4 file. An export click checks the input, then either starts a
 * removeWatermark request under a progress dialog or offers the SVIP dialog. The result handlers
 * use the static accessors to store shareLink and videoUrl and to call startDownload.
 * startDownload needs both values, then downloads to a path under FileUtils.videoDir and reports
 * the path in a dialog. Only the latest subscription is kept in disposable, and it is cancelled in
 * onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.dialog.OpenSvipDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;

import app.ui.listener.RemindDialogDismissListener;
import app.ui.listener.VideoDownloadConsumer;
import app.ui.listener.VideoExportErrorListener;
import app.ui.listener.VideoExportSuccessListener;
import app.ui.listener.VideoWatermarkErrorConsumer;
import app.ui.listener.VideoWatermarkSvipListener;
import app.net.api.ApiClient;
import app.util.FileNameGenerator;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class VideoWatermarkActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public EditText etInput;
    public String videoUrl;
    public String shareLink;

    /**
     * Holds whichever request was subscribed last; startDownload overwrites the export request's
     * handle.
     */
    public Disposable disposable;

    /**
     * Starts the screen with no extras; all input comes from the edit text.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoWatermarkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watermark);
        butterknife.ButterKnife.bind(this);
        title.setText("视频去水印");
        tvRightBtn.setVisibility(View.INVISIBLE);
    }


    /**
     * Handles clicks for the back view and the export button; any other ID falls through and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_export:
                final String inputUrl = etInput.getText().toString();
                if (TextUtils.isEmpty(inputUrl)) {
                    ToastUtils.showToast("短视频分享链接不能为空");
                } else {
                    // Non-VIP users get no network request; the dialog's listener also gets the
                    // dialog so it can act on it.
                    if (ToastUtils.isVip()) {
                        // The progress dialog stays up until startDownload hides it on missing
                        // data, or until the result handlers close it.
                        showProgressDialog("正在解析并下载");
                        disposable = ApiClient.getInstance()
                                .removeWatermark(inputUrl).subscribe(new VideoExportSuccessListener(this), new VideoExportErrorListener(this));
                    } else {
                        final OpenSvipDialog mOpenSvipDialog = new OpenSvipDialog(this);
                        mOpenSvipDialog.setOnClickBottomListener(new VideoWatermarkSvipListener(this, mOpenSvipDialog));
                        mOpenSvipDialog.show();
                    }
                }
                break;
        }
    }


    public final void startDownload() {
        // The video directory is created on demand so the download has somewhere to write.
        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.createDir(FileUtils.videoDir);
        }

        // Both values are needed: shareLink names the file and videoUrl is the download source. If
        // either is empty, the user sees a toast and the progress dialog from the export step is
        // closed.
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(shareLink)) {
            String fileName = new FileNameGenerator().generate(shareLink);
            // For example, if the generator returns "abc", the file is videoDir + "/去水印-abc.mp4".
            final String videoPath = FileUtils.videoDir + "/去水印-" + fileName + ".mp4";

            disposable = ApiClient.getInstance()
                    .queryPayStatus(videoUrl, videoPath)
                    .subscribe(new VideoDownloadConsumer(this , videoPath), new VideoWatermarkErrorConsumer(this));
        } else {
            ToastUtils.showToast("视频链接丢失，无法下载");
            hideProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is null if no request was ever made, and disposing an already-disposed handle
        // is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Shows the saved file path as the dialog message; the dismiss listener receives the dialog so
     * it can close it.
     */
    public final void notifyDownloadSuccess(String videoPath) {
        Remind2Dialog mRemindDialog = new Remind2Dialog(this);
        mRemindDialog.setTitleText("下载成功");
        mRemindDialog.setMessage(videoPath);
        mRemindDialog.setOnClickBottomListener(new RemindDialogDismissListener(this , mRemindDialog));
        mRemindDialog.show();
    }

    // Accessors used by the listener classes.
    public static String getShareLink(VideoWatermarkActivity activity) {
        return activity.shareLink;
    }

    /**
     * Returns the value it stores, so a caller can assign and pass the URL on in one expression.
     */
    public static String setVideoUrl(VideoWatermarkActivity activity, String videoUrl) {
        activity.videoUrl = videoUrl;
        return videoUrl;
    }

    public static void notifyDownloadSuccess(VideoWatermarkActivity activity, String videoPath) {
        activity.notifyDownloadSuccess(videoPath);
    }

    public static String setShareLink(VideoWatermarkActivity activity, String shareLink) {
        activity.shareLink = shareLink;
        return shareLink;
    }

    public static void startDownload(VideoWatermarkActivity activity) {
        activity.startDownload();
    }
}
