package modules.recorder.core.record.task.listener;

/**
 * 录音音量大小监听
 */
public interface RecordWaveSink {

    /**
     * @param level 当前音量（分贝）
     */
    void onWave(int level);
}
