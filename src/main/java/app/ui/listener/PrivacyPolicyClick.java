/*
 * Click handler on MyVipActivity that opens the privacy policy web page in WebviewActivity, with a
 * privacy-policy title.
 */
package app.ui.listener;

import android.view.View;

import app.util.SafeClickListener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity;

public class PrivacyPolicyClick extends SafeClickListener {

  public final MyVipActivity activity;

  public PrivacyPolicyClick(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    WebviewActivity.launch(activity, "http://app.example/yszc.html", "隐私政策");
  }
}
