// Stand-in for the zlw recorder's RecordService (com.zlw.main.recorderlib, not served by any
// registry). The library runs the recording in an Android Service; the project holds its own copy
// of the recorder's core (modules.recorder.core.record.RecordManager and modules.recorder.core.record.task.*), so this
// is only the thin entry point between the two: it keeps the current source (config and file path)
// and hands each call on to the project's RecordTaskHost, which records from AudioRecord.
package com.zlw.main.recorderlib.recorder;

import android.content.Context;

import modules.recorder.core.record.task.RecordSource;
import modules.recorder.core.record.task.RecordTaskHost;
import modules.recorder.core.record.task.listener.RecordStateSink;
import modules.recorder.core.record.task.listener.RecordStatusSink;
import modules.recorder.core.record.task.listener.RecordTaskSink;
import modules.recorder.core.record.task.listener.RecordWaveSink;

public class RecordService {
    public static RecordSource currentSource = new RecordSource();

    public static void startRecording(Context context) {
        RecordTaskHost.getInstance().start(currentSource.filePath, currentSource.config);
    }

    public static void pauseRecording(Context context) {
        RecordTaskHost.getInstance().pause();
    }

    public static void resumeRecording(Context context) {
        RecordTaskHost.getInstance().resume();
    }

    public static void stopRecording(Context context) {
        RecordTaskHost.getInstance().stop();
    }

    public static RecordTaskHost.RecordState getState() {
        return RecordTaskHost.getInstance().getState();
    }

    public static void setRecordStateListener(RecordStateSink listener) {
        RecordTaskHost.getInstance().setRecordStateListener(listener);
    }

    public static void setRecordDataListener(RecordStatusSink listener) {
        RecordTaskHost.getInstance().setRecordDataListener(listener);
    }

    public static void setRecordResultListener(RecordTaskSink listener) {
        RecordTaskHost.getInstance().setRecordResultListener(listener);
    }

    public static void setRecordSoundSizeListener(RecordWaveSink listener) {
        RecordTaskHost.getInstance().setRecordSoundSizeListener(listener);
    }
}
