/*
 * Buffers recorded PCM bytes in a file and, once recording ends, produces the configured result
 * file from them. The constructor opens the stream, so write works at once, and finish must be
 * called last because it closes it. For PCM the bytes go straight to the result file; other
 * formats use a sibling ".pcm" file that finish encodes with ffmpeg and then deletes.
 */
package modules.recorder.core.record.task.processor;

import android.util.Log;

import modules.recorder.core.record.task.RecordSource;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音数据处理：录音时把 PCM 数据写入临时文件，结束时按配置的格式编码为录音文件（MP3 / WAV 由 ffmpeg 编码）
 */
public class AudioProcessor {
    private static final String TAG = "AudioProcessor";

    public final File resultFile;
    public final RecordSource.RecordConfig config;
    public final File pcmFile;
    public FileOutputStream out;

    public AudioProcessor(File resultFile, RecordSource.RecordConfig config) throws IOException {
        this.resultFile = resultFile;
        this.config = config;
        this.pcmFile = config.format == RecordSource.RecordConfig.RecordFormat.PCM
            ? resultFile : new File(resultFile.getAbsolutePath() + ".pcm");
        File dir = resultFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        this.out = new FileOutputStream(pcmFile);
    }

    /**
     * 写入一段录音数据
     */
    public void write(byte[] data, int length) throws IOException {
        out.write(data, 0, length);
    }

    /**
     * 结束录音并编码；成功后回调 listener
     *
     * @return true 编码成功
     */
    public boolean finish(RecordStateListener listener) {
        try {
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "close: " + e.getMessage());
            return false;
        }
        // Reference comparison is enough here: pcmFile is the same object as resultFile only in
        // the PCM case.
        if (pcmFile != resultFile) {
            // One byte per sample is read as unsigned 8-bit input, otherwise as signed 16-bit
            // little-endian; ffmpeg picks the output encoding from the result file's extension.
            String[] command = {"ffmpeg", "-y",
                "-f", config.getBytesPerSample() == 1 ? "u8" : "s16le",
                "-ar", String.valueOf(config.sampleRate),
                "-ac", String.valueOf(config.getChannelCount()),
                "-i", pcmFile.getAbsolutePath(),
                resultFile.getAbsolutePath()};
            int code = RxFFmpegInvoke.getInstance().runCommand(command, null);
            if (code != 0) {
                Log.e(TAG, "编码失败：" + code);
                return false;
            }
            pcmFile.delete();
        }
        listener.onFinish();
        return true;
    }

    /**
     * 编码完成监听
     */
    public interface RecordStateListener {
        void onFinish();
    }
}
