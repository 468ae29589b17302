/*
 * Loads speaker categories into a SpeakerDialog from a ResultV2 wrapping a QryTtsZhuboResponse. On
 * rc 0 with a model, the categories are appended to the tab list. Zhubos are then loaded for the
 * remembered tab if that index exists, or for tab 0 otherwise, and the tab adapter is refreshed.
 * Any other result shows an rc error toast.
 */
package app.dialog;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dialog.SpeakerDialog;

import java.util.List;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class SpeakerListLoadListener implements Consumer {
    public final SpeakerDialog dialog;

    public SpeakerListLoadListener(SpeakerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void accept(Object speakerList) throws Exception {
        ResultV2 resultV2 = (ResultV2) speakerList;
        int rc = resultV2.getRc();
        QryTtsZhuboResponse model = (QryTtsZhuboResponse)resultV2.getModel();
        if (rc == 0 && model != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList = model.getTtsZhuboAllList();
            SpeakerDialog.getTtsList(dialog).addAll(ttsZhuboAllList);
            if (SpeakerDialog.getTtsList(dialog).size() > 0) {
                // Example: selected tab 2 with 3 categories loads tab 2 and marks it in the
                // adapter. With 2 categories it loads tab 0, and selectedIndex is left as it was.
                if (SpeakerDialog.getSelectedTab(dialog) < SpeakerDialog.getTtsList(dialog).size()) {
                    SpeakerDialog.loadZhubosOf(dialog, SpeakerDialog.getSelectedTab(dialog));
                    SpeakerDialog.getTabAdapter(dialog).selectedIndex = SpeakerDialog.getSelectedTab(dialog);
                } else {
                    SpeakerDialog.loadZhubosOf(dialog, 0);//默认加载第一个类别
                }
            }
            // The adapter is refreshed even when no categories arrived.
            SpeakerDialog.getTabAdapter(dialog).notifyDataSetChanged();//通知tab的界面更新
        } else {
            ToastUtils.showRcError(SpeakerDialog.getContext(dialog), rc);//发音人 接口错误
        }
    }
}
