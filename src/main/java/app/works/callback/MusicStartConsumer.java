/*
 * Handles the Boolean result of a request made before opening MusicActivity. On true, it stores
 * the path as the fragment's pending share name and starts MusicActivity with that file, the voice
 * and background volumes, the duration and no background music; on false, it shows a failure
 * toast. The progress dialog is dismissed in both cases.
 */
package app.works.callback;

import android.content.Intent;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 跳转音乐页面 回调消费者
 */
public class MusicStartConsumer implements Consumer {
    public final RecordWorkFragment fragment;
    /**
     * Path of the produced audio; it becomes the pending share name and then the ttsMusicFile
     * extra.
     */
    public final String path;
    public final CustomProgressDialog progressDialog;

    public MusicStartConsumer(RecordWorkFragment fragment, String path, CustomProgressDialog progressDialog) {
        this.fragment = fragment;
        this.path = path;
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean result = (Boolean) o;
        if (result) {
            RecordWorkFragment.setPendingShareName(fragment, path);
            // 封装跳转需要的数据
            final Intent intent = new Intent(fragment.getActivity(), MusicActivity.class);
            // A background name of "无" is sent as an empty musicName; any other name is passed
            // unchanged.
            if ("无".equals(RecordWorkFragment.getBgName3(fragment))) {
                intent.putExtra("musicName", "");
            } else {
                intent.putExtra("musicName", RecordWorkFragment.getBgName3(fragment)); //背景音名字
            }
            // Read back through the getter, so it carries the path stored just above.
            intent.putExtra("ttsMusicFile", RecordWorkFragment.getPendingShareName(fragment));
            intent.putExtra("bgMusicFile", ""); // 无背景音
            intent.putExtra("bgMusicName", "");
            intent.putExtra("bgMusicUrl", "");
            intent.putExtra("textVolume", RecordWorkFragment.getTextVolume(fragment)); //人声音量
            intent.putExtra("bgVolume", RecordWorkFragment.getBgVolume(fragment)); //背景音音量
            intent.putExtra("saveCurrentRecordTime", RecordWorkFragment.getMusicDuration(fragment));
            fragment.startActivity(intent);
        } else {
            ToastUtils.showToast("请求失败，请稍后再试");
        }
        // Runs after either branch, so the dialog closes on both success and failure.
        progressDialog.dismiss();
    }
}
