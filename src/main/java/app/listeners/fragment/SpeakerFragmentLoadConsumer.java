/*
 * Receives the speaker list response from an RxJava stream. On success it replaces the speaker
 * fragment's category list and rebuilds its tabs. Otherwise it shows a toast for the result code.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.fragment.SpeakerFragment;

import java.util.List;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class SpeakerFragmentLoadConsumer implements Consumer {
  public final SpeakerFragment fragment;

  public SpeakerFragmentLoadConsumer(SpeakerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    final ResultV2 result = (ResultV2) value;
    final int rc = result.getRc();
    final QryTtsZhuboResponse model = (QryTtsZhuboResponse) result.getModel();
    // Both the code and the model are checked. rc 0 with a null model still falls to the toast
    // branch, reporting code 0.
    if (rc == 0 && model != null) {
      final List<QryTtsZhuboResponse.TtsZhuboAllListBean> allSpeakers = model.getTtsZhuboAllList();

      // The list is cleared and refilled before setupTabs, so the tabs are built only from the new
      // categories.
      SpeakerFragment.getSpeakerCategories(fragment).clear();
      SpeakerFragment.getSpeakerCategories(fragment).addAll(allSpeakers);
      SpeakerFragment.setupTabs(fragment);
    } else {
      ToastUtils.showRcError(fragment.getActivity(), rc);
    }
  }
}
