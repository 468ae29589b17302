package e.l.a.a.a.task;

import modules.recorder.core.record.task.processor.AudioProcessor;

public class RecordStateCallback implements AudioProcessor.RecordStateListener {
    /**
     * Keeps the host so state callbacks can reach it.
     */
    public final RecordTaskHost owner;

    public RecordStateCallback(RecordTaskHost owner) {
        this.owner = owner;
    }
}
