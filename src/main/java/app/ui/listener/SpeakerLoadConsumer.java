/*
 * Fills SpeakerActivity's tab list from a speaker category response, then loads the speakers for
 * one tab. With rc 0 and a model, the categories are appended and the adapter refreshed; otherwise
 * the error code is shown. The progress dialog is hidden in every case.
 */
package app.ui.listener;

import app.util.ToastUtils;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SpeakerLoadConsumer implements Consumer {
  public final SpeakerActivity activity;

  public SpeakerLoadConsumer(SpeakerActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) throws Exception {
    ResultV2<QryTtsZhuboResponse> resultV2 = (ResultV2) o;
    activity.hideProgressDialog();
    int rc = resultV2.getRc();
    QryTtsZhuboResponse zhuboResponse = resultV2.getModel();
    if (rc == 0 && zhuboResponse != null) {
      List<QryTtsZhuboResponse.TtsZhuboAllListBean> list = zhuboResponse.getTtsZhuboAllList();
      // addAll appends, so a repeated load adds the categories again rather than replacing them.
      SpeakerActivity.getTabList(activity).addAll(list);
      SpeakerActivity.getTabAdapter(activity).notifyDataSetChanged();
      if (SpeakerActivity.getTabList(activity).size() > 0) {
        // A saved selection is used only when it is at least 1 and less than the tab count.
        // Otherwise tab 0 loads, e.g. a selection of 5 with 3 tabs loads tab 0.
        if (SpeakerActivity.getSelectedTab(activity) > 0 && SpeakerActivity.getSelectedTab(activity) < SpeakerActivity.getTabList(activity).size()) {
          SpeakerActivity.getTabAdapter(activity).selectedIndex = SpeakerActivity.getSelectedTab(activity);
          // A second notify is needed so the highlight moves to the restored tab after
          // selectedIndex changes.
          SpeakerActivity.getTabAdapter(activity).notifyDataSetChanged();
          SpeakerActivity.loadSpeakers(activity, SpeakerActivity.getSelectedTab(activity));
        } else {
          SpeakerActivity.loadSpeakers(activity, 0);
        }
      }
    } else {
      ToastUtils.showErrorCode(activity, rc);
    }
  }
}
