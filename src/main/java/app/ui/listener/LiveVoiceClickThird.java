/*
 * A third debounced forwarder to the live-voice screen's onClick, passing the tapped View through
 * unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveVoiceActivity;
import com.yz.studio.mfpyzs.activity.LiveVoiceActivity_ViewBinding;

public class LiveVoiceClickThird extends DebouncingOnClickListener {
  public final LiveVoiceActivity liveVoiceActivity;

  public LiveVoiceClickThird(LiveVoiceActivity_ViewBinding viewBinding,
      LiveVoiceActivity liveVoiceActivity) {
    this.liveVoiceActivity = liveVoiceActivity;
  }

  @Override public void doClick(View p0) {
    liveVoiceActivity.onClick(p0);
  }
}
