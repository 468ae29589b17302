package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity_ViewBinding;

/**
 * Forwards every click to the target activity's onClick; the binding argument is not kept.
 */
public class SoundRecordBindClick extends b_2 {
  public final SoundRecordActivity activity;

  public SoundRecordBindClick(SoundRecordActivity_ViewBinding binding, SoundRecordActivity target) {
    this.activity = target;
  }

  @Override
  public void a(View view) {
    this.activity.onClick(view);
  }
}
