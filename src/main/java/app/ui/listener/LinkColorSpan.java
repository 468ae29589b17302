/*
 * Styles a clickable text span used by MyVipActivity. It keeps the default link paint, but sets
 * the color to #FF5670 and removes the underline.
 */
package app.ui.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

public class LinkColorSpan extends ClickableSpan {

  public LinkColorSpan(MyVipActivity activity) {
  }

  @Override public void onClick(View textView) {

  }

  @Override public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#FF5670"));
    ds.setUnderlineText(false);
  }
}
