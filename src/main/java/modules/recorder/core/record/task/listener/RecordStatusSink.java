package modules.recorder.core.record.task.listener;

/**
 * 录音频谱数据监听：频谱数据由 WaveDataTask 交给实现者的波形图
 */
public interface RecordStatusSink {
}
