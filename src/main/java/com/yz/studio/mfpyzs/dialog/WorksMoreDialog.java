/*
 * Shows a bottom-anchored, full-width action sheet for one work item with edit, remark, delete and
 * cancel. The registered listener doubles as the item context: onClick casts it to TtsWorkItemArgs
 * to reach its fragment and tag, so another listener type throws ClassCastException. A null
 * listener makes every action a no-op. Each action first dismisses the dialog returned by
 * TtsWorkFragment.getWorksMoreDialog, then opens a follow-up dialog or reloads the work.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import app.works.callback.TtsRemindConfirmListener;
import app.works.callback.TtsRenameListener;
import app.works.callback.TtsWorkItemArgs;
import app.util.ToastUtils;
import app.common.JsonUtils;

public class WorksMoreDialog extends BaseDialog {

    public WorksMoreClickListener clickListener;

    public WorksMoreDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_works_more);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Docks the sheet to the bottom edge. The width is then forced to MATCH_PARENT whatever
        // getWindowParams returned, and setAttributes applies both changes.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }

    public void setOnClickBottomListener(WorksMoreClickListener listener) {
        this.clickListener = listener;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null) {
                    TtsWorkFragment.getWorksMoreDialog(((TtsWorkItemArgs)clickListener).fragment).dismiss();
                }
                break;
            case R.id.tv_delete:
                if (clickListener != null) {
                    TtsWorkItemArgs args = (TtsWorkItemArgs)clickListener;
                    TtsWorkFragment.getWorksMoreDialog(args.fragment).dismiss();
                    // Nothing is deleted here: that waits for the RemindDialog confirmation, whose
                    // listener receives the item args and the dialog itself.
                    RemindDialog dialog = new RemindDialog(args.fragment.getActivity());
                    dialog.setTitleText("删除");
                    dialog.setMessage("确定删除所选作品？");
                    dialog.setOnClickBottomListener(new TtsRemindConfirmListener(args,dialog));
                    dialog.show();
                }

                break;
            case R.id.tv_edit:
                if (clickListener != null) {
                    TtsWorkItemArgs args = (TtsWorkItemArgs)clickListener;
                    TtsWorkFragment.getWorksMoreDialog(args.fragment).dismiss();
                    // Items tagged "2" get a toast instead of editing. By then the sheet is
                    // already dismissed, and return leaves onClick just as break would.
                    if("2".equals(args.tag)) {
                        ToastUtils.show("成品录音，无法重新编辑");
                        return;
                    }
                    // The action type is stored on the fragment first, then the detail for the
                    // fragment's current works id is loaded.
                    TtsWorkFragment.setActionType(args.fragment, "2");
                    TtsWorkFragment.loadWorkDetail(args.fragment, TtsWorkFragment.getWorksId(args.fragment));
                }

                break;
            case R.id.tv_remark:
                if (clickListener != null) {
                    TtsWorkItemArgs args = (TtsWorkItemArgs)clickListener;
                    TtsWorkFragment.getWorksMoreDialog(args.fragment).dismiss();
                    if("2".equals(args.tag)) {
                        ToastUtils.show("成品录音，无法修改备注");
                        return;
                    }
                    InputDialog dialog = new InputDialog(args.fragment.getActivity());
                    dialog.setTitle("备注");
                    dialog.setHint("添加30字以内标题");
                    // The input is prefilled only with a non-empty current name. The rename itself
                    // is left to the TtsRenameListener given the args and the dialog.
                    if (!TextUtils.isEmpty(TtsWorkFragment.getWorksName2(args.fragment))) {
                        dialog.setInputText(TtsWorkFragment.getWorksName2(args.fragment));
                    }
                    dialog.setOnClickBottomListener(new TtsRenameListener(args,dialog));
                    dialog.show();
                }

                break;
        }
    }


    public interface WorksMoreClickListener {
    }

}
