/*
 * Acts on a tap on a home banner, using the tapped banner's type and URL. Type 1 treats the URL as
 * an in-app keyword. It can open the VIP screen, post a sticky event that leads to the speaker
 * page, or show a confirmation dialog that offers an app-store download. Type 2 opens the URL in a
 * web view. Any other type, or an unknown keyword, does nothing.
 */
package app.listeners.fragment;

import com.youth.banner.listener.OnBannerListener;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.ToWorksBean;
import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import common.util.PrefUtils;

public class HomeFragmentBannerListener implements OnBannerListener {
  public final HomeFragment fragment;

  public HomeFragmentBannerListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnBannerClick(Object o, int position) {
    // The position indexes straight into the fragment's banner list, so that list must match the
    // adapter's items.
    final int bannerType = HomeFragment.getBannerList(fragment).get(position).getBannerType();
    final String bannerUrl = HomeFragment.getBannerList(fragment).get(position).getBannerUrl();
    if (1 == bannerType) {
      if ("toVipPage".equals(bannerUrl)) {
        // The stored login source is reset before the VIP screen opens in mode 0.
        PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
        MyVipActivity.start(fragment.getActivity(), 0);
      } else if ("toSpeakerPage".equals(bannerUrl)) {
        ToWorksBean toWorksBean = new ToWorksBean("toSpeakerPage");
        // The event is posted sticky, so a subscriber that registers after this post still
        // receives it.
        EventBus.getDefault().postSticky(toWorksBean);
      } else if ("toPydd".equals(bannerUrl)) {
        final RemindDialog dialog = new RemindDialog(fragment.requireActivity());
        dialog.setTitleText("提示");
        dialog.setMessage("更多优质真人主播将会下载安装配音多多APP，是否前往应用市场下载安装？");
        dialog.setCancelText("取消");
        dialog.setSureText("前往下载");
        // Confirm and cancel on this dialog are handled by the listener, which reaches the
        // fragment through this banner listener.
        dialog.setOnClickBottomListener(new PyddDownloadDialogListener(this, dialog));
        dialog.show();
      }
    } else if (2 == bannerType) {
      // The same URL that holds keywords for type 1 is treated as a web address here.
      WebviewActivity.launch(fragment.getActivity(), bannerUrl, "活动详情");
    }
  }
}
