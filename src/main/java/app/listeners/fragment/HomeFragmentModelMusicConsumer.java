/*
 * Takes the model music query result from an RxJava stream and replaces the home fragment's model
 * list. It then refreshes the classify adapter that displays it.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.bean.v2model.QryModelMusicResponse;
import com.yz.studio.mfpyzs.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public class HomeFragmentModelMusicConsumer implements Consumer {
  public final HomeFragment fragment;

  public HomeFragmentModelMusicConsumer(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    final QryModelMusicResponse response = (QryModelMusicResponse) value;
    final String rc = response.getRc();
    final List<QryModelMusicResponse.ModelBean> results = response.getModel();
    // The check passes only for rc "0" with at least one item. A successful but empty reply keeps
    // the old list rather than clearing it.
    if ("0".equals(rc) && results.size() > 0) {
      HomeFragment.getModelList(fragment).clear();
      HomeFragment.getModelList(fragment).addAll(results);
      // The adapter is notified only after the list has been refilled, so the view reads the new
      // items.
      HomeFragment.getClassifyAdapter(fragment).notifyDataSetChanged();
    }
  }
}
