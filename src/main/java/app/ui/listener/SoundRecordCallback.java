package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import modules.recorder.core.record.task.listener.RecordStatusSink;

/**
 * Holds the activity for the RecordStatusSink interface; no methods are overridden here.
 */
public class SoundRecordCallback implements RecordStatusSink {

  public final SoundRecordActivity activity;

  public SoundRecordCallback(SoundRecordActivity activity) {
    this.activity = activity;
  }
}
