/*
 * Handles the actions in the more-options dialog for one record, fixed at a list position on the
 * record folder screen. Every action first closes that dialog. Delete and remark open a confirm
 * dialog or an input dialog, and their listeners receive this object. Background music triggers
 * the activity's download action. Play toggles playback of the chosen item.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class RecordFolderMoreListener implements RecordWorksMoreDialog.OnWorksMoreListener {
    public final RecordFolderActivity activity;
    public final int position;

    public RecordFolderMoreListener(RecordFolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDelete() {
        RecordFolderActivity.getMoreDialog(activity).dismiss();
        RemindDialog dia = new RemindDialog(activity);
        dia.setTitleText("删除");
        dia.setMessage("确定删除所选作品？");
        // The confirm listener is given this listener and the dialog, so its public fields give it
        // the activity and position.
        dia.setOnClickBottomListener(new RecordDeleteConfirmListener(this, dia));
        dia.show();
    }

    @Override
    public void onRemark() {
        RecordFolderActivity.getMoreDialog(activity).dismiss();
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setTitle("备注");
        inputDialog.setHint("添加30字以内标题");
        // An existing title is prefilled into the input; an empty or null title leaves the input
        // unset.
        if (!TextUtils.isEmpty(RecordFolderActivity.getRecordTitle(activity))) {
            inputDialog.setInputText(RecordFolderActivity.getRecordTitle(activity));
        }
        inputDialog.setOnClickBottomListener(new RecordRemarkConfirmListener(this, inputDialog));
        inputDialog.show();
    }

    @Override
    public void onBgMusic() {
        RecordFolderActivity.getMoreDialog(activity).dismiss();
        RecordFolderActivity.callDownloadRecordAction(activity);
    }

    @Override
    public void onCancel() {
        RecordFolderActivity.getMoreDialog(activity).dismiss();
    }

    @Override
    public void onPlay() {
        RecordFolderActivity.getMoreDialog(activity).dismiss();
        int playStatus = RecordFolderActivity.getRecords(activity).get(position).getPlayStatus();
        RecordFolderActivity.setSelectedPosition(activity, position);
        // Any nonzero status takes the stop branch; only status 0 starts playback.
        if (playStatus != 0) {
            //停止播放
            RecordFolderActivity.callStopPlayback(activity);
        } else {
            //开始播放
            for (int i = 0; i < RecordFolderActivity.getRecords(activity).size(); i++) {
                if (i == position) {
                    RecordFolderActivity.getRecords(activity).get(i).setPlayStatus(1);
                } else {
                    RecordFolderActivity.getRecords(activity).get(i).setPlayStatus(0);
                }
            }
            // Playback uses the activity's mix path and title, not values read from the selected
            // record.
            RecordFolderActivity.callPlayAudio(activity, RecordFolderActivity.getMixMusicPath2(activity), RecordFolderActivity.getRecordTitle(activity));
        }
        // The refresh runs after both branches so the list shows the new status.
        RecordFolderActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
