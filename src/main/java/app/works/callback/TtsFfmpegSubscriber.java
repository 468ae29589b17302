/*
 * Receives FFmpeg events for the MP4 export and drives the progress shown in a CircleDialog. Each
 * terminal event (cancel, error or finish) first dismisses the dialog. Cancel and error then show
 * a toast, and the error toast includes FFmpeg's message. Finish scans the output file into the
 * media store, shows the saved path and logs a "download_phone_mp4" event with the speaker code
 * and background name.
 */
package app.works.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;
import app.common.JsonUtils;
import common.util.PrefUtils;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public class TtsFfmpegSubscriber extends RxFFmpegSubscriber {
    public final TtsWorkFragment fragment;
    public final CircleDialog dialog;
    public final String filePath;

    public TtsFfmpegSubscriber(TtsWorkFragment fragment, CircleDialog dialog, String filePath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();

        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();

        ToastUtils.showToast("服务开小差了 " + message);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();

        Activity activity = fragment.getActivity();
        // The scan broadcast makes filePath visible to gallery and file apps. The path shown to
        // the user is built from the display folder returned by scanAndGetDir, followed by the
        // work name and ".mp4".
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)));
        String path = JsonUtils.scanAndGetDir(activity, intent, "存储卡/0_peiyin_mp4/")
                .append(TtsWorkFragment.getWorksName2(fragment)).append(".mp4").toString();
        TtsWorkFragment.showExportSuccessDialog(fragment, path);
        PrefUtils.onEvent("download_phone_mp4", TtsWorkFragment.getSpeakerCode2(fragment), TtsWorkFragment.getBgName4(fragment));
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Out-of-range progress values are shown as 70
        if (progress >= 0 && progress <= 100) {
            dialog.setProgressValue(progress);
        } else {
            dialog.setProgressValue(70);
        }
    }
}
