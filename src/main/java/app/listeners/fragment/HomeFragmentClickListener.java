/*
 * Passes each debounced click on a home fragment view to the fragment's onClick with that view.
 * Rapid repeat taps are dropped by ButterKnife first.
 */
package app.listeners.fragment;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.HomeFragment;
import com.yz.studio.mfpyzs.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeFragmentClickListener extends DebouncingOnClickListener {
  public final HomeFragment fragment;

  public HomeFragmentClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
