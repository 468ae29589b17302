/*
 * Runnable that delivers a message fixed at construction to the host's state sink as an onError
 * call; the sink is read at run time and must be a SoundRecordListener.
 */
package modules.recorder.core.record.task;

import modules.recorder.core.record.task.listener.RecordStateSink;
import app.ui.listener.SoundRecordListener;

public class RecordTextTask implements Runnable {
    public final RecordTaskHost owner;
    public final String text;

    public RecordTextTask(RecordTaskHost owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        RecordStateSink stateSink = RecordTaskHost.getStateSink(owner);
        String text = this.text;
        ((SoundRecordListener) stateSink).onError(text);
    }
}
