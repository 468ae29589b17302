/*
 * Click handler on MyVipActivity that opens the privilege service agreement web page in
 * WebviewActivity, with a title matching that agreement.
 */
package app.ui.listener;

import android.view.View;

import app.util.SafeClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;

public class TermsOfServiceClick extends SafeClickListener {

  public final MyVipActivity activity;

  public TermsOfServiceClick(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    WebviewActivity.launch(activity, "http://app.example/tqfwxy.html", "特权服务协议");
  }
}
