/*
 * Receives recorder state changes and errors for SoundRecordActivity and only writes them to the
 * log under the activity's tag; the activity passed to the constructor is not stored.
 */
package app.ui.listener;

import app.util.LogUtils;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import app.common.JsonUtils;

import modules.recorder.core.record.task.RecordTaskHost;
import modules.recorder.core.record.task.listener.RecordStateSink;

public class SoundRecordListener implements RecordStateSink {

    public SoundRecordListener(SoundRecordActivity activity) {
    }

    @Override
    public void onStateChange(RecordTaskHost.RecordState recordState) {
        LogUtils.info("SoundRecordActivity", JsonUtils.newBuilder("当前录音状态 onStateChange :").append(recordState.name()).toString());
        recordState.ordinal();
    }

    @Override
    public void onError(String error) {
        // Errors are logged at info level, the same as state changes.
        LogUtils.info("SoundRecordActivity", "当前录音状态 onError :" + error);
    }
}
