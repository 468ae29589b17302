/*
 * Describes one recording: the output path, and a RecordConfig whose defaults are WAV, mono,
 * 16-bit PCM at 16000 Hz. RecordTaskHost.start takes the format's extension when it builds a file
 * name inside a directory. Its reader thread works out the frame size from getChannelCount and
 * getBytesPerSample.
 */
package modules.recorder.core.record.task;

import android.media.AudioFormat;

/**
 * 当前录音源：录音配置和录音文件路径
 */
public class RecordSource {
    public RecordConfig config = new RecordConfig();

    /**
     * 完整的文件路径；是目录时在其中按时间生成文件名
     */
    public String filePath;

    /**
     * 录音配置
     */
    public static class RecordConfig {
        public RecordFormat format = RecordFormat.WAV;
        public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        public int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
        public int sampleRate = 16000;

        public void setFormat(RecordFormat format) {
            this.format = format;
        }

        public void setEncodingConfig(int encodingConfig) {
            this.encodingConfig = encodingConfig;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public int getChannelCount() {
            // Only the stereo constant counts as two channels; any other channel config is counted
            // as one.
            return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }

        /**
         * 每个采样点的字节数
         */
        public int getBytesPerSample() {
            // Only 8-bit PCM gives 1; every other encoding is counted as 2, so a mono 16-bit frame
            // is 2 bytes.
            return encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        }

        public enum RecordFormat {
            MP3(".mp3"),
            WAV(".wav"),
            PCM(".pcm");

            public final String extension;

            RecordFormat(String extension) {
                this.extension = extension;
            }
        }
    }
}
