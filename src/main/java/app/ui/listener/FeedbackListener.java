package app.ui.listener;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;

import d.a.a.e_2;

/**
 * Holds the activity for the e_2 interface; it declares no methods of its own.
 */
public class FeedbackListener implements e_2 {

  public final FeedbackActivity activity;

  public FeedbackListener(FeedbackActivity activity) {
    this.activity = activity;
  }

}
