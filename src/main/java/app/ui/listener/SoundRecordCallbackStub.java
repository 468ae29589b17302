/*
 * Implements RecordTaskSink for SoundRecordActivity and keeps a reference to the activity, but
 * overrides no methods of the interface.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import modules.recorder.core.record.task.listener.RecordTaskSink;

public class SoundRecordCallbackStub implements RecordTaskSink {
    public final SoundRecordActivity  activity;

    public SoundRecordCallbackStub(SoundRecordActivity activity) {
        this.activity = activity;
    }
}
