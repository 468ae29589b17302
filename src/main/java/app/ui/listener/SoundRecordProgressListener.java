/*
 * Receives wave progress from the recorder and ignores each value; the activity given to the
 * constructor is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import modules.recorder.core.record.task.listener.RecordWaveSink;

public class SoundRecordProgressListener implements RecordWaveSink {

    public SoundRecordProgressListener(SoundRecordActivity activity) {
    }

    @Override
    public void onWave(int progress) {
    }
}
