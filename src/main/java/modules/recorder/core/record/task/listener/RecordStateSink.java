package modules.recorder.core.record.task.listener;

import modules.recorder.core.record.task.RecordTaskHost;

/**
 * 录音状态监听
 */
public interface RecordStateSink {

    /**
     * 录音状态变化
     *
     * @param state 当前状态
     */
    void onStateChange(RecordTaskHost.RecordState state);

    /**
     * 录音错误
     *
     * @param error 错误信息
     */
    void onError(String error);
}
