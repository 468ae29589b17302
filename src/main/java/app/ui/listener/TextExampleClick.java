/*
 * Passes each click to the text-example screen's onClick, tapped View unchanged, behind
 * ButterKnife's debouncing so rapid repeat taps are dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.TextExampleActivity;
import com.yz.studio.mfpyzs.activity.TextExampleActivity_ViewBinding;

public class TextExampleClick extends DebouncingOnClickListener {
  public final TextExampleActivity textExampleActivity;

  public TextExampleClick(TextExampleActivity_ViewBinding viewBinding,
      TextExampleActivity textExampleActivity) {
    this.textExampleActivity = textExampleActivity;
  }

  @Override public void doClick(View p0) {
    textExampleActivity.onClick(p0);
  }
}
