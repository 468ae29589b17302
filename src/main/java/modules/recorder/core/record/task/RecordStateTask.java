/*
 * Runnable that reads the host's state when it runs, not when posted, and reports it to the state
 * sink, which must be a SoundRecordListener.
 */
package modules.recorder.core.record.task;

import modules.recorder.core.record.task.listener.RecordStateSink;
import app.ui.listener.SoundRecordListener;

public class RecordStateTask implements Runnable {
    public final RecordTaskHost owner;

    public RecordStateTask(RecordTaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RecordStateSink stateSink = RecordTaskHost.getStateSink(owner);
        RecordTaskHost.RecordState state = RecordTaskHost.getState(owner);
        ((SoundRecordListener) stateSink).onStateChange(state);
    }
}
