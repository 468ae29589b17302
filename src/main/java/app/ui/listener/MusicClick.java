/*
 * Passes each click to the music screen's onClick, tapped View unchanged, behind ButterKnife's
 * debouncing base class.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MusicActivity;
import com.yz.studio.mfpyzs.activity.MusicActivity_ViewBinding;

public class MusicClick extends DebouncingOnClickListener {
  public final MusicActivity musicActivity;

  public MusicClick(MusicActivity_ViewBinding viewBinding, MusicActivity musicActivity) {
    this.musicActivity = musicActivity;
  }

  @Override public void doClick(View p0) {
    musicActivity.onClick(p0);
  }
}
