// Small working replacement for RxFFmpeg (io.microshow.rxffmpeg, not served by any registry): one
// event of a running command, as RxFFmpegInvoke.runCommandRxJava emits it to RxFFmpegSubscriber.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISHED = 1;
    public static final int STATE_CANCEL = 2;
    public static final int STATE_ERROR = 3;

    public final int state;
    public final int progress;
    public final long progressTime;
    public final String message;

    public RxFFmpegProgress(int state, int progress, long progressTime, String message) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
        this.message = message;
    }
}
