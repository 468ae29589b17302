/*
 * Consumes the Boolean export result for an AudioChangeDialog. The progress dialog is hidden first
 * in both outcomes. On success the output file is announced to the media scanner, a saved path
 * built from the file name is stored on the dialog, and the export is recorded through PrefUtils.
 * On failure a toast appears.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import java.io.File;

import app.util.ToastUtils;
import common.util.PrefUtils;
import io.reactivex.functions.Consumer;

public class AudioExportListener implements Consumer {
    public final AudioChangeDialog dialog;

    public AudioExportListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void accept(Object useless) throws Exception {
        boolean success = (Boolean)useless;
        ((ToolMusicActivity) AudioChangeDialog.getProgressActivity(dialog)).hideProgressDialog();
        if (success) {
            // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the system media scanner to
            // index the new file at getOutputPath.
            AudioChangeDialog.getContext(dialog).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AudioChangeDialog.getOutputPath(dialog)))));
            // Example: file name "a" gives "存储卡/0_peiyin_file/a.mp3". This string is built
            // separately from getOutputPath.
            String savedPath = "存储卡/0_peiyin_file/" + AudioChangeDialog.getFileName(dialog) + ".mp3";
            AudioChangeDialog.setSavedPath(dialog, savedPath);
            PrefUtils.recordExport("音频变声");
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }
    }
}
