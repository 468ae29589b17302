/*
 * Decides what happens after the user picks MP3 or MP4 in the export selector. It uses the work
 * type and paid flag given at construction, the fragment's ext type and the user's VIP state. Both
 * paths dismiss the selector and first record the chosen format through setCoverUrl. The free
 * cases proceed to export, a type "2" work is otherwise offered a paid export at 9.99, and
 * everything else gets a VIP prompt.
 */
package app.works.callback;

import app.util.ToastUtils;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

public class TtsSelectExportListener implements SelectExportDialog.OnSelectExportListener {
    public final TtsWorkFragment fragment;
    public final SelectExportDialog dialog;
    public final String workType;
    public final String paidFlag;

    public TtsSelectExportListener(TtsWorkFragment fragment, SelectExportDialog dialog, String workType, String paidFlag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.workType = workType;
        this.paidFlag = paidFlag;
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        TtsWorkFragment.setCoverUrl(fragment, "mp3");
        // Free export cases first, then paid export for type "2", else the VIP prompt
        if ("2".equals(TtsWorkFragment.getExtType(fragment)) && "1".equals(workType)) {
            TtsWorkFragment.showExportDialog(fragment, "免费主播作品，免费导出");
        } else if ((ToastUtils.isSvip() || ToastUtils.isVip()) && "1".equals(workType)) {
            TtsWorkFragment.showExportDialog(fragment, "VIP尊享无限免费导出");
        } else if (ToastUtils.isFreePeriod()) {
            TtsWorkFragment.showExportDialog(fragment, "活动期间，免费导出");
        } else if ("1".equals(paidFlag)) {
            TtsWorkFragment.showExportDialog(fragment, "已付费，免费导出");
        } else if ("2".equals(workType)) {
            TtsWorkFragment.setPayMoney(fragment, "9.99");
            TtsWorkFragment.showExportWithPrice(fragment);
        } else {
            TtsWorkFragment.showVipRequiredDialog(fragment);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        TtsWorkFragment.setCoverUrl(fragment, "mp4");
        // Unlike MP3, MP4 export calls exportMp3 with "mp4" directly instead of showing an export
        // dialog. Here ext type "2" is enough for free export, regardless of work type.
        if ((ToastUtils.isSvip() || ToastUtils.isVip()) && "1".equals(workType)) {
            TtsWorkFragment.exportMp3(fragment, "mp4");
        } else if ("1".equals(paidFlag) || ToastUtils.isFreePeriod() || "2".equals(TtsWorkFragment.getExtType(fragment))) {
            TtsWorkFragment.exportMp3(fragment, "mp4");
        } else if ("2".equals(workType)) {
            TtsWorkFragment.setPayMoney(fragment, "9.99");
            TtsWorkFragment.showExportWithPrice(fragment);
        } else {
            TtsWorkFragment.showVipTipsDialog(fragment);
        }
    }
}
