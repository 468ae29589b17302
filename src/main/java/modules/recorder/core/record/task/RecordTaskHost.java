/*
 * A single shared recorder whose state field decides what its threads do. start and resume set
 * RECORDING and start a reader thread if none is running. That thread reads microphone buffers,
 * writes them to the AudioProcessor and posts copies to the main thread for the wave display, and
 * it leaves its loop once state is no longer RECORDING. pause only changes the state. stop sets
 * STOP, and whichever thread ends the recording calls finishRecording. Listener callbacks are
 * posted as tasks to the main looper. The reading flag and state changes are guarded by this, so
 * only one reader thread runs at a time.
 */
package modules.recorder.core.record.task;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import modules.recorder.core.record.task.listener.RecordStateSink;
import modules.recorder.core.record.task.listener.RecordStatusSink;
import modules.recorder.core.record.task.listener.RecordTaskSink;
import modules.recorder.core.record.task.listener.RecordWaveSink;
import modules.recorder.core.record.task.processor.AudioProcessor;

/**
 * 录音的执行者：在后台线程从 AudioRecord 读取数据，交给 AudioProcessor 写入文件，
 * 并把状态、波形和完成事件通过主线程的任务（RecordStateTask、WaveDataTask、RecordTextTask、RecordFinishTask）通知监听
 */
public class RecordTaskHost {
    private static final String TAG = "RecordTaskHost";

    /**
     * volatile is needed so that the double-checked locking in getInstance never hands out a
     * partly built instance.
     */
    public static volatile RecordTaskHost instance;

    /**
     * volatile because the reader thread polls it outside the lock once per buffer, and that is
     * how it notices pause or stop.
     */
    public volatile RecordState state = RecordState.IDLE;
    public RecordStateSink stateSink;
    public RecordStatusSink dataSink;
    public RecordTaskSink taskSink;
    public RecordWaveSink waveSink;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecordSource.RecordConfig config;
    public File resultFile;
    public AudioProcessor processor;
    public WaveProcessor waveProcessor;
    /**
     * 录音线程是否还在运行，由 this 保护
     */
    public boolean reading;

    public static RecordTaskHost getInstance() {
        if (instance == null) {
            synchronized (RecordTaskHost.class) {
                if (instance == null) {
                    instance = new RecordTaskHost();
                }
            }
        }
        return instance;
    }

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateSink listener) {
        this.stateSink = listener;
    }

    public void setRecordDataListener(RecordStatusSink listener) {
        this.dataSink = listener;
    }

    public void setRecordResultListener(RecordTaskSink listener) {
        this.taskSink = listener;
    }

    public void setRecordSoundSizeListener(RecordWaveSink listener) {
        this.waveSink = listener;
    }

    /**
     * 开始录音
     *
     * @param filePath 完整的文件路径，或保存录音的目录
     * @param config   录音配置
     */
    public synchronized void start(String filePath, RecordSource.RecordConfig config) {
        // Only IDLE may start. After a failure here, such as the file failing to open, the state
        // stays IDLE so start can be called again.
        if (state != RecordState.IDLE) {
            Log.e(TAG, "状态异常当前状态： " + state.name());
            return;
        }
        this.config = config;
        resultFile = new File(filePath);
        if (resultFile.isDirectory()) {
            String time = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
            // A directory path gets a file named "record_" plus the current time and the format's
            // extension, for example ending in ".wav" for WAV.
            resultFile = new File(resultFile, "record_" + time + config.format.extension);
        }
        try {
            processor = new AudioProcessor(resultFile, config);
        } catch (Exception e) {
            notifyError("录音文件创建失败：" + e.getMessage());
            return;
        }
        startReading();
    }

    public synchronized void pause() {
        if (state != RecordState.RECORDING) {
            Log.e(TAG, "状态异常当前状态： " + state.name());
            return;
        }
        // No thread is stopped here: the reader sees PAUSE after its current read, roughly one
        // buffer later, then stops and releases the microphone.
        setState(RecordState.PAUSE);
    }

    public synchronized void resume() {
        if (state != RecordState.PAUSE) {
            Log.e(TAG, "状态异常当前状态： " + state.name());
            return;
        }
        startReading();
    }

    /**
     * 停止录音；录音线程结束后编码并通知完成
     */
    public synchronized void stop() {
        if (state == RecordState.IDLE) {
            Log.e(TAG, "状态异常当前状态： " + state.name());
            return;
        }
        if (state == RecordState.STOP || state == RecordState.FINISH) {
            return;
        }
        setState(RecordState.STOP);
        // If a reader is still running, it will see STOP and finish the file itself. Otherwise,
        // for example after a pause has ended the reader, a new thread does the finishing, away
        // from the caller's thread.
        if (!reading) {
            new Thread(this::finishRecording).start();
        }
    }

    private void startReading() {
        setState(RecordState.RECORDING);
        // 暂停后很快继续时，上一个录音线程可能还没退出，它会接着读取
        if (!reading) {
            reading = true;
            new Thread(this::readAudio).start();
        }
    }

    private void setState(RecordState state) {
        this.state = state;
        if (stateSink != null) {
            // The task is posted rather than run, so listeners always hear about the change on the
            // main thread, whichever thread changed the state.
            mainHandler.post(new RecordStateTask(this));
        }
    }

    private void notifyError(String error) {
        Log.e(TAG, error);
        if (stateSink != null) {
            mainHandler.post(new RecordTextTask(this, error));
        }
    }

    private void readAudio() {
        // Reads the config once, so the whole session uses one config even if start replaces the
        // field later.
        RecordSource.RecordConfig config = this.config;
        int frameSize = config.getChannelCount() * config.getBytesPerSample();
        // 每次读取约 100 毫秒的数据
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig,
            config.encodingConfig), config.sampleRate / 10 * frameSize);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate,
                config.channelConfig, config.encodingConfig, bufferSize);
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            while (state == RecordState.RECORDING) {
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read < 0) {
                    throw new IllegalStateException("录音读取失败：" + read);
                }
                if (read > 0) {
                    processor.write(buffer, read);
                    // The buffer is copied because the next read overwrites it while the main
                    // thread may not yet have used the posted data.
                    mainHandler.post(new WaveDataTask(this, Arrays.copyOf(buffer, read)));
                }
            }
            audioRecord.stop();
        } catch (Exception e) {
            notifyError("录音失败：" + e.getMessage());
            synchronized (this) {
                if (state == RecordState.RECORDING) {
                    // The state is set directly, with no state task posted, so the block below
                    // sees STOP and still finishes whatever was written.
                    state = RecordState.STOP;
                }
            }
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        synchronized (this) {
            reading = false;
            // If resume came while this thread was leaving its loop, no new reader was started,
            // because reading was still true. This thread has already released its AudioRecord, so
            // it starts a new reader instead of going on itself.
            if (state == RecordState.RECORDING) {
                reading = true;
                new Thread(this::readAudio).start();
                return;
            }
            // After a pause, the thread ends here and does not finish the file.
            if (state != RecordState.STOP) {
                return;
            }
        }
        finishRecording();
    }

    private void finishRecording() {
        // A false return means saving failed at once, and the host goes back to IDLE. On true, the
        // rest of the finishing is left to the callback built around this host.
        if (!processor.finish(new RecordStateCallback(this))) {
            notifyError("录音文件保存失败");
            setState(RecordState.IDLE);
        }
    }

    /**
     * 编码完成：通知完成后回到空闲状态
     */
    public static void notifyFinish(RecordTaskHost host) {
        // Set to FINISH before the finish task is posted and then to IDLE, so listeners get a
        // state post for IDLE and the host can start again.
        host.state = RecordState.FINISH;
        host.mainHandler.post(new RecordFinishTask(host));
        host.setState(RecordState.IDLE);
    }

    public static RecordStateSink getStateSink(RecordTaskHost host) {
        return host.stateSink;
    }

    public static RecordTaskSink getTaskSink(RecordTaskHost host) {
        return host.taskSink;
    }

    public static RecordWaveSink getWaveSink(RecordTaskHost host) {
        return host.waveSink;
    }

    /**
     * 频谱数据的监听
     */
    public static Object getCallback(RecordTaskHost host) {
        return host.dataSink;
    }

    public static File getRecordFile(RecordTaskHost host) {
        return host.resultFile;
    }

    public static RecordState getState(RecordTaskHost host) {
        return host.state;
    }

    /**
     * 准备频谱计算
     */
    public static void prepareWave(RecordTaskHost host) {
        if (host.waveProcessor == null) {
            // Created only once and then reused for every later call.
            host.waveProcessor = new WaveProcessor();
        }
    }

    public static WaveProcessor getWaveProcessor(RecordTaskHost host) {
        return host.waveProcessor;
    }

    /**
     * 由频谱数据计算音量（分贝）
     */
    public static int computeWaveLevel(RecordTaskHost host, byte[] fft) {
        double sum = 0;
        for (byte b : fft) {
            sum += b * b;
        }
        double rms = Math.sqrt(sum / fft.length);
        // The result is 20·log10 of the RMS of the band values: bands that are all 100 give 40,
        // and the 127 ceiling gives at most about 42. An RMS below 1 gives 0, and an empty array
        // gives NaN, which the int cast also turns into 0.
        return rms < 1 ? 0 : (int) (20 * Math.log10(rms));
    }

    /**
     * 把 16 位 PCM 数据转为频谱（每个频段 0~127）
     */
    public static class WaveProcessor {
        public static final int SAMPLES = 256;
        public static final int BANDS = 64;

        public byte[] process(byte[] pcm) {
            // Takes at most 256 little-endian 16-bit samples. A trailing odd byte is ignored, and
            // input shorter than 2 bytes returns null.
            int count = Math.min(SAMPLES, pcm.length / 2);
            if (count == 0) {
                return null;
            }
            double[] samples = new double[count];
            for (int i = 0; i < count; i++) {
                // The low byte is masked to unsigned and the high byte keeps its sign, so the
                // bytes 0x00, 0x80 give -32768, which is -1.0.
                samples[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) / 32768.0;
            }
            byte[] fft = new byte[BANDS];
            for (int k = 0; k < BANDS; k++) {
                double re = 0;
                double im = 0;
                for (int n = 0; n < count; n++) {
                    // A direct DFT of the first 64 bins over a 256-sample period, even when fewer
                    // samples came in. At 16000 Hz, bin k is at k × 62.5 Hz.
                    double angle = 2 * Math.PI * k * n / SAMPLES;
                    re += samples[n] * Math.cos(angle);
                    im -= samples[n] * Math.sin(angle);
                }
                double magnitude = Math.sqrt(re * re + im * im) * 2 / count;
                // After the 2/count scaling, a pure tone's magnitude is about its amplitude.
                // Multiplying by 508 and capping at 127 makes amplitude 0.1 about 50, and anything
                // at 0.25 or above saturates.
                fft[k] = (byte) Math.min(127, (int) (magnitude * 127 * 4));
            }
            return fft;
        }
    }
}
