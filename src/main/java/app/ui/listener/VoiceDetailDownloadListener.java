/*
 * Receives the boolean outcome of downloading a work's audio and finishes the export that was
 * requested. An mp3 is announced to the media scanner and reported as exported, an mp4 is passed
 * to the activity to render a video, and a wxfile is shared. Analytics events name the work by
 * title when it has no id, and otherwise by speaker code and background music name. The progress
 * dialog is dismissed on every path, and a failed download shows a toast instead of exporting.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import java.io.File;

import app.common.JsonUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Completes an export of the work once its audio is downloaded, branching on the export type.
 */
public class VoiceDetailDownloadListener implements Consumer {
    public final VoiceDetailActivity activity;
    public final String exportType;
    public final String exportFilePath;
    public final CustomProgressDialog progressDialog;

    public VoiceDetailDownloadListener(VoiceDetailActivity activity, String exportType, String exportFilePath, CustomProgressDialog progressDialog) {
        this.activity = activity;
        this.exportType = exportType;
        this.exportFilePath = exportFilePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The consumer is raw-typed, so the result must be a Boolean; a null result or any other
        // type throws here, before the dialog is dismissed.
        if ((Boolean) result) {
            String title = VoiceDetailActivity.getWorkTitle(activity);
            if ("mp3".equals(exportType)) {
                String path = JsonUtils.scanAndGetDir(activity, new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(exportFilePath))), "存储卡/0_peiyin_file/").append(title).append(".mp3").toString();
                VoiceDetailActivity.triggerExportSuccess(activity, path);
                // A work without an id is logged by its title; a saved work is logged by its
                // speaker and background music.
                if (TextUtils.isEmpty(VoiceDetailActivity.getWorkId(activity))) {
                    PrefUtils.onEvent("download_phone_mp3", title);
                } else {
                    PrefUtils.onEvent("download_phone_mp3", VoiceDetailActivity.getSpeakerCode(activity), VoiceDetailActivity.getBgMusicName(activity));
                }
            } else if ("mp4".equals(exportType)) {
                // The duration is in milliseconds and is rounded up to whole seconds: 1,800,001 ms
                // gives 1801 s, which exceeds the 1800 s (30 min) limit and is rejected.
                int seconds = (int) Math.ceil(ToastUtils.getDuration(exportFilePath) / 1000.0);
                if (seconds > 1800) {
                    ToastUtils.show("音频过长，暂不支持超过30分钟的音频");
                    progressDialog.dismiss();
                    // The early return skips the dismiss at the end, so the dialog is dismissed
                    // exactly once on this path.
                    return;
                }
                // The video and its cover image share the work title as their base name.
                String videoPath = FileUtils.videoDir + "/" + title + ".mp4";
                String coverPath = FileUtils.imageDir + "/" + title + ".png";
                // The rounded seconds go to the video export; the dialog is dismissed as soon as
                // this call returns.
                activity.exportMp4(exportFilePath, videoPath, title, coverPath, seconds);
            } else if ("wxfile".equals(exportType)) {
                // The wxfile branch shares the downloaded file itself, with no copy or rename,
                // before logging the event.
                PrefUtils.shareFile(activity, exportFilePath, true, 0);
                if (TextUtils.isEmpty(VoiceDetailActivity.getWorkId(activity))) {
                    PrefUtils.onEvent("wx", title);
                } else {
                    PrefUtils.onEvent("wx", VoiceDetailActivity.getSpeakerCode(activity), VoiceDetailActivity.getBgMusicName(activity));
                }
            }
        } else {
            ToastUtils.show("导出失败，请稍后再试");
        }
        progressDialog.dismiss();
    }
}
