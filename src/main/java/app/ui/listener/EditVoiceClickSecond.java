/*
 * Same forwarding as EditVoiceClick: a debounced click goes to the edit-voice screen's onClick
 * with the tapped View passed through as is.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditVoiceActivity_ViewBinding;

public class EditVoiceClickSecond extends DebouncingOnClickListener {
  public final EditVoiceActivity editVoiceActivity;

  public EditVoiceClickSecond(EditVoiceActivity_ViewBinding viewBinding,
      EditVoiceActivity editVoiceActivity) {
    this.editVoiceActivity = editVoiceActivity;
  }

  @Override public void doClick(View p0) {
    editVoiceActivity.onClick(p0);
  }
}
