package modules.recorder.core.record.task.listener;

/**
 * 录音完成监听：录音文件由 RecordFinishTask 交给实现者处理
 */
public interface RecordTaskSink {
}
