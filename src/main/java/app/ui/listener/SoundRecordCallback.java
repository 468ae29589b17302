package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import e.l.a.a.a.a.a_2;

/**
 * Holds the activity for the a_2 interface; no methods are overridden here.
 */
public class SoundRecordCallback implements a_2 {

  public final SoundRecordActivity activity;

  public SoundRecordCallback(SoundRecordActivity activity) {
    this.activity = activity;
  }
}
