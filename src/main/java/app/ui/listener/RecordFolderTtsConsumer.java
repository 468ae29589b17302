/*
 * Handles the result of producing TTS audio for a record. On true it stores the output path on the
 * activity and opens MusicActivity. The extras carry the TTS file, background name, text and
 * background volumes and saved record time, while the background file, name and URL are sent
 * empty. On false it shows a retry toast. The progress dialog closes in both cases.
 */
package app.ui.listener;

import android.content.Intent;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class RecordFolderTtsConsumer implements Consumer {
    public final String outputPath;
    public final CustomProgressDialog progressDialog;
    public final RecordFolderActivity activity;

    public RecordFolderTtsConsumer(RecordFolderActivity activity, String outputPath, CustomProgressDialog progressDialog) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean aBoolean = (Boolean) o;
        if (aBoolean) {
            RecordFolderActivity.setOutputPath(activity, outputPath);
            Intent intent = new Intent(activity, MusicActivity.class);
            // A background name of 无 is sent as an empty musicName.
            if ("无".equals(RecordFolderActivity.getBgName2(activity))) {
                intent.putExtra("musicName", "");
            } else {
                intent.putExtra("musicName", RecordFolderActivity.getBgName2(activity));
            }
            // This is read back from the activity right after being set, so it equals outputPath.
            intent.putExtra("ttsMusicFile", RecordFolderActivity.getOutputPath(activity));
            intent.putExtra("bgMusicFile", "");
            intent.putExtra("bgMusicName", "");
            intent.putExtra("bgMusicUrl", "");
            intent.putExtra("textVolume", RecordFolderActivity.getTextVolume2(activity));
            intent.putExtra("bgVolume", RecordFolderActivity.getBgVolume2(activity));
            intent.putExtra("saveCurrentRecordTime", RecordFolderActivity.getMusicTimeSeconds(activity));
            activity.startActivity(intent);
        } else {
            ToastUtils.show("请求失败，请稍后再试");
        }
        progressDialog.dismiss();
    }
}
