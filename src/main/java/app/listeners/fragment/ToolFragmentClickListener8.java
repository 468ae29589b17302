/*
 * Sends debounced clicks from an eighth tool fragment view into onViewClicked with the clicked
 * view. The ButterKnife base class discards rapid repeat taps before this handler runs.
 */
package app.listeners.fragment;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.ToolFragment;
import com.yz.studio.mfpyzs.fragment.ToolFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ToolFragmentClickListener8 extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickListener8(ToolFragment_ViewBinding viewBinding, ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
