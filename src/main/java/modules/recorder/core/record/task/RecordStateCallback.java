package modules.recorder.core.record.task;

import modules.recorder.core.record.task.processor.AudioProcessor;

public class RecordStateCallback implements AudioProcessor.RecordStateListener {
    /**
     * Keeps the host so state callbacks can reach it.
     */
    public final RecordTaskHost owner;

    public RecordStateCallback(RecordTaskHost owner) {
        this.owner = owner;
    }

    /**
     * Runs once the processor has written the file; the host then reports the finish.
     */
    @Override
    public void onFinish() {
        RecordTaskHost.notifyFinish(owner);
    }
}
