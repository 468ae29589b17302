/*
 * Forwards a debounced click to the example fragment's parameterless onClick. The clicked view is
 * not passed on, so the fragment cannot tell which view fired.
 */
package app.listeners.fragment;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.ExampleFragment;
import com.yz.studio.mfpyzs.fragment.ExampleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExampleFragmentClickListener extends DebouncingOnClickListener {
  public final ExampleFragment fragment;

  public ExampleFragmentClickListener(ExampleFragment_ViewBinding viewBinding,
                                     ExampleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The ButterKnife base class has already dropped rapid repeat taps.
    fragment.onClick();
  }
}
