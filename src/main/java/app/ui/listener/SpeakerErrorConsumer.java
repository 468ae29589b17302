package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;

import g.a.d.b_2;

public class SpeakerErrorConsumer implements b_2 {

  public final SpeakerActivity activity;

  public SpeakerErrorConsumer(SpeakerActivity activity) {
    this.activity = activity;
  }

  /**
   * Error path: prints the stack trace and hides the progress dialog so it does not stay shown.
   */
  @Override public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    activity.hideProgressDialog();
  }
}
