/*
 * Receives the example music category response from an RxJava stream. On success it replaces the
 * fragment's category list and rebuilds the tabs. On failure it shows a toast for the result code.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;
import com.yz.studio.mfpyzs.fragment.ExampleFragment;

import java.util.List;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class ExampleFragmentLoadConsumer implements Consumer {
  public final ExampleFragment fragment;

  public ExampleFragmentLoadConsumer(ExampleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    final ResultV2 result = (ResultV2) value;
    final int rc = result.getRc();
    final SampleMusicV3Response model = (SampleMusicV3Response) result.getModel();
    // Both checks must pass. A response with rc 0 but a null model still goes to the error toast,
    // showing code 0.
    if (rc == 0 && model != null) {
      final List<SampleMusicV3Response.AllSampleMusicListBean> allList = model.getAllSampleMusicList();
      // The list is cleared and then refilled, so stale categories never remain. setupTabs is
      // called only after the list holds the new data.
      ExampleFragment.getMusicTypes(fragment).clear();
      ExampleFragment.getMusicTypes(fragment).addAll(allList);
      ExampleFragment.setupTabs(fragment);
    } else {
      ToastUtils.showRcError(fragment.getActivity(), rc);
    }
  }
}
