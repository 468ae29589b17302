/*
 * Runnable that turns one chunk of recorded audio into waveform output: the host's wave processor
 * transforms the bytes, the wave sink gets one level computed from them, and the record screen's
 * audio view gets the processed bytes.
 */
package modules.recorder.core.record.task;

import modules.recorder.core.record.task.listener.RecordWaveSink;
import app.ui.listener.SoundRecordCallback;
import app.ui.listener.SoundRecordProgressListener;

public class WaveDataTask implements Runnable {
    public final RecordTaskHost owner;
    public final byte[] data;

    public WaveDataTask(RecordTaskHost owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        RecordTaskHost.prepareWave(owner);

        // With neither receiver set, the chunk is not processed at all.
        if (RecordTaskHost.getCallback(owner) != null
            || RecordTaskHost.getWaveSink(owner) != null) {

            byte[] byteArray = RecordTaskHost.getWaveProcessor(owner).process(data);

            // A null result means no wave output for this chunk, so neither receiver is called.
            if (byteArray != null) {
                if (RecordTaskHost.getWaveSink(owner) != null) {
                    RecordWaveSink waveSink = RecordTaskHost.getWaveSink(owner);
                    int progress = RecordTaskHost.computeWaveLevel(owner, byteArray);
                    ((SoundRecordProgressListener) waveSink).onWave(progress);
                }
                if (RecordTaskHost.getCallback(owner) != null) {
                    ((SoundRecordCallback) RecordTaskHost.getCallback(owner)).activity.audioview.setWaveData(byteArray);
                }
            }
        }
    }
}
