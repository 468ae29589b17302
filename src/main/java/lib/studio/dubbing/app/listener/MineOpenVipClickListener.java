/*
 * Passes a click that ButterKnife's debouncing accepts on to MineFragment.onClick, together with
 * the view that was tapped.
 */
package lib.studio.dubbing.app.listener;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.MineFragment;
import com.yz.studio.mfpyzs.fragment.MineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MineOpenVipClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineOpenVipClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The base class invokes this only while clicks are enabled, so a quick second tap is ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
