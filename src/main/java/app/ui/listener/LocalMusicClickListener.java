/*
 * Debounced click listener that forwards each click on its view to LocalMusicActivity.onClick; the
 * view-binding target passed to the constructor is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;
import com.yz.studio.mfpyzs.activity.LocalMusicActivity_ViewBinding;

public class LocalMusicClickListener extends DebouncingOnClickListener {

  public final LocalMusicActivity activity;

  public LocalMusicClickListener(LocalMusicActivity_ViewBinding target, LocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
