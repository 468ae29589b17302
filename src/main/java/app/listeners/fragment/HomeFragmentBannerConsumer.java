/*
 * Takes the banner query result from an RxJava stream and replaces the home fragment's banner
 * list. It then tells the banner adapter that the data changed.
 */
package app.listeners.fragment;

import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;
import com.yz.studio.mfpyzs.fragment.HomeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public class HomeFragmentBannerConsumer implements Consumer {
  public final HomeFragment fragment;

  public HomeFragmentBannerConsumer(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    final QryBannerResponse response = (QryBannerResponse) value;
    final String rc = response.getRc();
    final List<QryBannerResponse.ModelBean> results = response.getModel();
    // The string comparison is written so that a null rc simply fails the check. An empty result
    // list leaves the current banners in place rather than clearing them.
    if ("0".equals(rc) && results.size() > 0) {
      HomeFragment.getBannerList(fragment).clear();
      HomeFragment.getBannerList(fragment).addAll(results);
      // The adapter is notified only after the list holds the new banners.
      HomeFragment.getBannerAdapter(fragment).notifyDataSetChanged();
    }
  }
}
