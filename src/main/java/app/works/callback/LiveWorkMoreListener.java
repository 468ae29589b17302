/*
 * Handles the more-menu actions for one live work at a fixed list position. Every action first
 * closes the fragment's more dialog. Delete and remark open a confirm or input dialog whose
 * listener reads the fragment and position back from this object. Detail serializes the selected
 * work to JSON and opens the detail screen with it.
 */
package app.works.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.dialog.LiveWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

public class LiveWorkMoreListener implements LiveWorksMoreDialog.LiveWorksMoreCallback {

    public final LiveWorkFragment fragment;
    /**
     * Index into the fragment's works list; the delete and rename listeners read it later.
     */
    public final int position;

    public LiveWorkMoreListener(LiveWorkFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onDelete() {
        LiveWorkFragment.getMoreDialog(fragment).dismiss();

        RemindDialog dialog = new RemindDialog(fragment.getActivity());
        dialog.setTitleText("删除");
        dialog.setMessage("确定删除所选作品？");
        dialog.setOnClickBottomListener(new LiveWorkDeleteDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onRemark() {
        LiveWorkFragment.getMoreDialog(fragment).dismiss();

        InputDialog dialog = new InputDialog(fragment.getActivity());
        dialog.setTitle("备注");
        dialog.setHint("添加30字以内标题");
        // Prefills the input only when the fragment's title is nonempty, so the hint shows
        // otherwise.
        if (!TextUtils.isEmpty(LiveWorkFragment.getTitle(fragment))) {
            dialog.setInputText(LiveWorkFragment.getTitle(fragment));
        }
        dialog.setOnClickBottomListener(new LiveWorkRenameDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onDetail() {
        LiveWorkFragment.getMoreDialog(fragment).dismiss();

        // The work is passed to the detail screen as a Gson JSON string of the list item.
        Gson gson = new Gson();
        String json = gson.toJson(LiveWorkFragment.getWorks(fragment).get(position));
        LiveWorksDetailActivity.start(fragment.getActivity(), json);
    }

    @Override
    public void onCancel() {
        LiveWorkFragment.getMoreDialog(fragment).dismiss();
    }
}
