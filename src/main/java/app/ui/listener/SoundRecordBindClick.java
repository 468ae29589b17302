/*
 * Forwards clicks on SoundRecordActivity's bound views to its onClick. The Butter Knife debouncing
 * base filters rapid repeat clicks, and the binding argument is dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity_ViewBinding;

public class SoundRecordBindClick extends DebouncingOnClickListener {
  public final SoundRecordActivity activity;

  public SoundRecordBindClick(SoundRecordActivity_ViewBinding binding, SoundRecordActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
