/*
 * Click handler on MyVipActivity that opens the user agreement web page in WebviewActivity, with a
 * user-agreement title.
 */
package app.ui.listener;

import android.view.View;

import app.util.SafeClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;

public class UserAgreementClick extends SafeClickListener {

  public final MyVipActivity activity;

  public UserAgreementClick(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    WebviewActivity.launch(activity, "http://app.example/yhxy.html", "用户协议");
  }
}
