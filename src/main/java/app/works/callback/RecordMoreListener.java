/*
 * Handles the more menu for one local record at a fixed position. Every action first closes the
 * fragment's more dialog. Delete and remark open follow-up dialogs whose listeners read the
 * fragment and position back from this object. The background-music action triggers a download,
 * and play toggles playback.
 */
package app.works.callback;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.RecordWorkFragment;

public class RecordMoreListener implements RecordWorksMoreDialog.OnWorksMoreListener {

    public final RecordWorkFragment fragment;
    public final int position;

    public RecordMoreListener(RecordWorkFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onDelete() {
        RecordWorkFragment.getMoreDialog(fragment).dismiss();

        RemindDialog dialog = new RemindDialog(fragment.getActivity());
        dialog.setTitleText("删除");
        dialog.setMessage("确定删除所选作品？");
        dialog.setOnClickBottomListener(new RecordDeleteDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onRemark() {
        RecordWorkFragment.getMoreDialog(fragment).dismiss();

        InputDialog dialog = new InputDialog(fragment.getActivity());
        dialog.setTitle("备注");
        dialog.setHint("添加30字以内标题");
        // Prefills the input with the fragment's current title when that title is nonempty.
        if (!TextUtils.isEmpty(RecordWorkFragment.getTitle2(fragment))) {
            dialog.setInputText(RecordWorkFragment.getTitle2(fragment));
        }
        dialog.setOnClickBottomListener(new RecordRenameDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBgMusic() {
        RecordWorkFragment.getMoreDialog(fragment).dismiss();

        RecordWorkFragment.triggerDownloadRecord(fragment);
    }

    @Override
    public void onCancel() {
        RecordWorkFragment.getMoreDialog(fragment).dismiss();
    }

    @Override
    public void onPlay() {
        RecordWorkFragment.getMoreDialog(fragment).dismiss();
        // The status is read before anything changes; any nonzero value, such as 1 set below or 2
        // set once prepared, stops playback instead of starting it.
        int status = RecordWorkFragment.getRecords(fragment).get(position).getPlayStatus();
        // Set first because the prepared and completion listeners update the record at this index.
        RecordWorkFragment.setSelectedPosition(fragment, position);
        if (status != 0) {
            RecordWorkFragment.triggerStopPlayback(fragment);
        } else {
            // Exactly one record gets status 1 and every other record gets 0, so only one item
            // shows as started.
            for (int i = 0; i < RecordWorkFragment.getRecords(fragment).size(); i++) {
                if (i == position) {
                    RecordWorkFragment.getRecords(fragment).get(i).setPlayStatus(1);
                } else {
                    RecordWorkFragment.getRecords(fragment).get(i).setPlayStatus(0);
                }
            }
            RecordWorkFragment.triggerPlayRecord(fragment, RecordWorkFragment.getMixMusicPath3(fragment), RecordWorkFragment.getTitle2(fragment));
        }
        // Redraws the list in both branches so the status changes become visible.
        RecordWorkFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
