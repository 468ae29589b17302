/*
 * Handles the rename dialog for a work in the list. On confirm it checks the entered title, and if
 * the title is valid it dismisses the dialog and passes the work's id and the new title to
 * loadWorkItem. Cancel only dismisses.
 */
package app.works.callback;

import android.text.TextUtils;

import app.util.ToastUtils;
import com.yz.studio.mfpyzs.bean.model.WorksModel;
import com.yz.studio.mfpyzs.dialog.InputDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import java.util.List;

public class TtsRenameListener implements InputDialog.InputDialogCallback {
    public final TtsWorkItemArgs work;
    public final InputDialog dialog;

    public TtsRenameListener(TtsWorkItemArgs work, InputDialog dialog) {
        this.work = work;
        this.dialog = dialog;
    }

    @Override
    public void onSure() {
        String inputText = dialog.getInputText();
        // Null or empty input and titles longer than 30 characters keep the dialog open and show a
        // toast. A title of exactly 30 characters is accepted.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast("请输入标题名称");
        } else if (inputText.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
        } else {
            dialog.dismiss();
            List<WorksModel> worksList = TtsWorkFragment.getWorksList(work.fragment);
            String wkid = worksList.get(work.position).getWkid();
            TtsWorkFragment.loadWorkItem(work.fragment, wkid, inputText, "");
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
