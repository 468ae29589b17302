/*
 * Each way the mp4 export can end closes the progress dialog before anything else. Success also
 * asks the media scanner to index the output file, shows where it was saved and records the
 * download event.
 */
package app.export;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import java.io.File;

import app.util.ToastUtils;
import common.util.PrefUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Receives FFmpeg progress and results for the mp4 export of a sample recording.
 */
public class ExportVideoSubscriber extends RxFFmpegSubscriber {
    public final ExampleListFragment fragment;
    public final CircleDialog dialog;
    public final String outputPath;

    public ExportVideoSubscriber(ExampleListFragment fragment, CircleDialog dialog, String outputPath) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String s) {
        dialog.dismiss();
        ToastUtils.showToast("服务开小差了 " + s);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Let the media scanner pick up the exported video
        fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
        // The path shown to the user is built from musicTitle, not read from outputPath.
        fragment.showExportSuccessDialog("存储卡/0_peiyin_mp4/" + fragment.musicTitle + ".mp4");
        // The event download_phone_mp4 is recorded with the title as its value.
        PrefUtils.onEvent("download_phone_mp4", fragment.musicTitle);
    }

    @Override
    public void onProgress(int progress, long l) {
        // Values outside 0 to 100 show as 70; for example, a progress of -1 sets the bar to 70.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgressValue(progress);
        } else {
            dialog.setProgressValue(70);
        }
    }
}
