/*
 * Tracks an RxFFmpeg video export from the voice detail screen through a circular progress dialog.
 * Cancel and error close the dialog with a toast. Finish closes it and builds the display path for
 * the saved video. It then reports success to the activity and logs an analytics event.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.dialog.CircleDialog;

import app.util.ToastUtils;
import app.common.JsonUtils;
import common.util.PrefUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public class VoiceDetailVideoSubscriber extends RxFFmpegSubscriber {
  public final VoiceDetailActivity voiceDetailActivity;

  public final CircleDialog circleDialog;

  /**
   * File the FFmpeg job writes; onFinish wraps it in a media-scanner intent.
   */
  public final String outputPath;

  public VoiceDetailVideoSubscriber(VoiceDetailActivity voiceDetailActivity,
      CircleDialog circleDialog,String outputPath) {
    this.voiceDetailActivity = voiceDetailActivity;
    this.circleDialog = circleDialog;
    this.outputPath = outputPath;
  }

  @Override
  public void onCancel() {
    circleDialog.dismiss();
    ToastUtils.show("已取消");
  }

  @Override
  public void onError(String s) {
    circleDialog.dismiss();
    ToastUtils.show("服务开小差了 " + s);
  }

  @Override
  public void onFinish() {
    circleDialog.dismiss();
    // scanAndGetDir receives a media-scanner intent for outputPath plus a folder prefix, and the
    // returned builder gets the work title and .mp4 appended. A title of demo gives that prefix
    // followed by demo.mp4.
    String videoFilePath = JsonUtils
        .scanAndGetDir(voiceDetailActivity, new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))), "存储卡/0_peiyin_mp4/")
        .append(VoiceDetailActivity.getWorkTitle(voiceDetailActivity))
        .append(".mp4")
        .toString();
    VoiceDetailActivity.triggerExportSuccess(voiceDetailActivity, videoFilePath);
    // With no work id the event carries the title; otherwise it carries the speaker code and
    // background music name.
    if (TextUtils.isEmpty(VoiceDetailActivity.getWorkId(voiceDetailActivity))) {
      PrefUtils.onEvent("download_phone_mp4", VoiceDetailActivity.getWorkTitle(voiceDetailActivity));
    } else {
      PrefUtils.onEvent("download_phone_mp4", VoiceDetailActivity.getSpeakerCode(voiceDetailActivity), VoiceDetailActivity.getBgMusicName(voiceDetailActivity));
    }
  }

  @Override
  public void onProgress(int progress, long progressTime) {
    // Out-of-range progress shows a fixed 70 instead of being dropped, so -1 and 120 both display
    // 70.
    if (0 <= progress && progress <= 100) {
      circleDialog.setProgressValue(progress);
    } else {
      circleDialog.setProgressValue(70);
    }
  }
}
