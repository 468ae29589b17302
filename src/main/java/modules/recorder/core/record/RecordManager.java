/*
 * Singleton facade over the recording service's static state: it hands listeners to the service,
 * exposes the current record source, and changes the source or its config only while the service
 * reports the idle state. The source and listeners sit in static fields of the service, so every
 * caller sees the same ones whichever instance it uses.
 */
package modules.recorder.core.record;

import android.annotation.SuppressLint;
import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordService;

import modules.recorder.core.record.task.RecordSource;
import modules.recorder.core.record.task.RecordTaskHost;
import modules.recorder.core.record.task.listener.RecordStateSink;
import modules.recorder.core.record.task.listener.RecordStatusSink;
import modules.recorder.core.record.task.listener.RecordTaskSink;
import modules.recorder.core.record.task.listener.RecordWaveSink;

/**
 * 用于创建录音机实例
 */
public class RecordManager {
    public static final String TAG = "a";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile RecordManager sInstance;

    public Application application;

    public static RecordManager getInstance() {
        if (sInstance == null) {
            synchronized (RecordManager.class) {
                if (sInstance == null) {
                    sInstance = new RecordManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取当前录音源
     */
    public RecordSource getRecorder() {
        return RecordService.currentSource;
    }

    /**
     * 添加 录音状态监听
     *
     * @param listener 监听
     */
    public void addStateListener(RecordStateSink listener) {
        RecordService.setRecordStateListener(listener);
    }

    /**
     * 添加 录音服务监听
     *
     * @param listener 状态监听
     */
    public void addStatusListener(RecordStatusSink listener) {
        RecordService.setRecordDataListener(listener);
    }

    /**
     * 添加 录音完成监听
     *
     * @param listener 监听
     */
    public void addDataListener(RecordTaskSink listener) {
        RecordService.setRecordResultListener(listener);
    }

    /**
     * 添加 波形图的监听
     *
     * @param listener 监听
     */
    public void addWaveListener(RecordWaveSink listener) {
        RecordService.setRecordSoundSizeListener(listener);
    }

    /**
     * 尝试配置录取
     *
     * @param recordConfig 配置
     * @return true 配置成功，false 录取正在录取，配置失败
     */
    public boolean trySetConfig(RecordSource.RecordConfig recordConfig) {
        // Only an idle service accepts the change; the config is stored on the current source
        // object, so a later trySetSource replaces it together with that source.
        if (RecordService.getState() == RecordTaskHost.RecordState.IDLE) {
            RecordService.currentSource.config = recordConfig;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置录音类型
     *
     * @param recorderSource 配置
     * @return true 配置成功，false 当前正在录取，配置失败
     */
    public boolean trySetSource(RecordSource recorderSource) {
        if (RecordService.getState() == RecordTaskHost.RecordState.IDLE) {
            // The new source brings its own config and path, so call trySetConfig and setFilePath
            // after this, not before, or they land on the old source.
            RecordService.currentSource = recorderSource;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置录音文件保存路径
     *
     * @param filePath 完整的文件路径
     */
    public void setFilePath(String filePath) {
        // No idle check here: the path is written to the current source whatever the recording
        // state.
        RecordService.currentSource.filePath = filePath;
    }
}
