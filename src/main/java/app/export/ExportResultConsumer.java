/*
 * Handles the outcome of an export and dismisses the progress dialog once on every path. On
 * failure it only shows a toast. For "mp3" it requests a media scan and shows a success dialog
 * with the resulting path. For "mp4" it first checks the audio length, then builds video and image
 * paths named after the music title and starts video export. For "wxfile" it shares the file. Both
 * the "mp3" and "wxfile" branches also log an event keyed by the title.
 */
package app.export;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;

import common.util.PrefUtils;
import app.common.JsonUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

import java.io.File;

public class ExportResultConsumer implements Consumer<Boolean> {
    public final ExampleListFragment fragment;
    public final String fileType;
    public final String filePath;
    public final CustomProgressDialog dialog;

    public ExportResultConsumer(ExampleListFragment fragment, String fileType,
                                String filePath, CustomProgressDialog dialog) {
        this.fragment = fragment;
        this.fileType = fileType;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean exportSuccess) throws Exception {
        // The Boolean is unboxed here, so a null value throws NullPointerException before the
        // dialog is dismissed.
        if (exportSuccess) {
            // 导出成功
            if ("mp3".equals(fileType)) {
                // The builder returned here then gets the music title and ".mp3" appended; for a
                // title "Song" the dialog shows that text ending in "Song.mp3".
                StringBuilder path = JsonUtils.scanAndGetDir(fragment.getActivity(),
                        // 通知系统扫描
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))),
                        "存储卡/0_peiyin_file/");
                path.append(ExampleListFragment.getMusicTitle(fragment)).append(".mp3");
                ExampleListFragment.invokeShowExportSuccessDialog(fragment, path.toString());
                PrefUtils.onEvent("download_phone_mp3", ExampleListFragment.getMusicTitle(fragment));

            } else if ("mp4".equals(fileType)) {
                // 视频合成
                int duration = (int) Math.ceil(ToastUtils.getAudioDuration(filePath) / 1000.00);
                // The duration is divided by 1000 and rounded up: 1800000 gives exactly 1800 and
                // passes, while 1800500 gives ceil(1800.5) = 1801 and is rejected.
                if (duration > 1800) {
                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                    // This has to be dismissed here because the return skips the dismiss call at
                    // the end of the method.
                    dialog.dismiss();
                    return;
                }
                // The video and the cover image share the music title as their base name and
                // differ only in directory and extension.
                String videoPath = FileUtils.videoDir + "/" +
                        ExampleListFragment.getMusicTitle(fragment) + ".mp4";
                String imagePath = FileUtils.imageDir + "/" + ExampleListFragment.getMusicTitle(fragment) + ".png";
                // The rounded-up seconds value checked above is what the video export receives as
                // its duration.
                ExampleListFragment.invokeExportVideo(fragment,
                        filePath, // mp3 path
                        videoPath, ExampleListFragment.getMusicTitle(fragment), // 视频合成后的路径
                        imagePath, duration);

            } else if ("wxfile".equals(fileType)) {
                PrefUtils.shareFile(fragment.getActivity(), filePath, true, 0);
                // 将微信share记录文件名称
                PrefUtils.onEvent("wx", ExampleListFragment.getMusicTitle(fragment));
            }
        } else {
            // 导出失败
            ToastUtils.showToast("导出失败，请稍后再试");
        }

        // Reached by the success and failure paths alike, so the dialog closes whether or not the
        // export worked.
        dialog.dismiss();
    }
}
