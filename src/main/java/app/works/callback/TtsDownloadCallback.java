/*
 * Runs when the audio download for a TTS work completes and receives a Boolean success flag. On
 * success the format chooses the next step: "mp3" scans the file into the media store and shows
 * the saved path, "mp4" hands the audio to video export, and "wxfile" shares the file. Any other
 * format only closes the dialog. A false flag shows an export-failed toast. The progress dialog is
 * dismissed on every path that returns normally.
 */
package app.works.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;
import app.util.ToastUtils;
import app.common.JsonUtils;
import common.util.PrefUtils;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import java.io.File;

import io.reactivex.functions.Consumer;

public class TtsDownloadCallback implements Consumer {

    public final TtsWorkFragment fragment;
    public final String format;
    public final String filePath;
    public final CustomProgressDialog dialog;

    public TtsDownloadCallback(TtsWorkFragment fragment, String format, String filePath, CustomProgressDialog dialog) {
        this.fragment = fragment;
        this.format = format;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object norList) throws Exception {
        if (((Boolean) norList)) {
            if ("mp3".equals(format)) {
                Activity activity = fragment.getActivity();
                // The media scanner broadcast makes the new file visible to other apps.
                // scanAndGetDir returns a builder that starts with the display folder, and the
                // work name and ".mp3" are appended to it to form the path shown to the user.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)));
                String path = JsonUtils.scanAndGetDir(activity, intent, "存储卡/0_peiyin_file/")
                        .append(TtsWorkFragment.getWorksName2(fragment)).append(".mp3").toString();
                TtsWorkFragment.showExportSuccessDialog(fragment, path);
                PrefUtils.onEvent("download_phone_mp3", TtsWorkFragment.getSpeakerCode2(fragment), TtsWorkFragment.getBgName4(fragment));
            } else if ("mp4".equals(format)) {
                // The duration is treated as milliseconds and rounded up to whole seconds. For
                // example, 90001 ms becomes 91 s, and 1800001 ms becomes 1801 s, which is rejected
                // below.
                int second = (int) Math.ceil(ToastUtils.getAudioDuration(filePath) / 1000.0);
                // Videos are limited to 30 minutes of audio
                if (second > 1800) {
                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                } else {
                    // The video and its cover image are both named after the work, so exporting
                    // the same work again targets the same two paths.
                    String videoPath = FileUtils.videoDir + "/" + TtsWorkFragment.getWorksName2(fragment) + ".mp4";
                    String imgPath = FileUtils.imageDir + "/" + TtsWorkFragment.getWorksName2(fragment) + ".png";
                    TtsWorkFragment.exportVideo(fragment, filePath, videoPath, TtsWorkFragment.getWorksName2(fragment), imgPath, second);
                }
            } else if ("wxfile".equals(format)) {
                PrefUtils.shareFile(fragment.getActivity(), filePath, true, 0);
                PrefUtils.onEvent("wx", TtsWorkFragment.getSpeakerCode2(fragment), TtsWorkFragment.getBgName4(fragment));
            }
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }

        dialog.dismiss();
    }
}
