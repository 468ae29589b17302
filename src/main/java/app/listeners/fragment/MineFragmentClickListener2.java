package app.listeners.fragment;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.MineFragment;
import com.yz.studio.mfpyzs.fragment.MineFragment_ViewBinding;

import c.a.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MineFragment.onClick, which gets the view and so can tell bound
 * targets apart.
 */
public class MineFragmentClickListener2 extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickListener2(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
