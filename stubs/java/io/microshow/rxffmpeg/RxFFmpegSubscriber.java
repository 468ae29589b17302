// Small working replacement for RxFFmpeg (io.microshow.rxffmpeg, not served by any registry): the
// subscriber that callers extend and pass to runCommandRxJava(...).subscribe(...). Events arrive
// on the main thread.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    /**
     * @param progress     percent of the longest input written so far (may pass 100)
     * @param progressTime milliseconds of output written so far
     */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress event) {
        switch (event.state) {
            case RxFFmpegProgress.STATE_PROGRESS:
                onProgress(event.progress, event.progressTime);
                break;
            case RxFFmpegProgress.STATE_FINISHED:
                onFinish();
                break;
            case RxFFmpegProgress.STATE_CANCEL:
                onCancel();
                break;
            default:
                onError(event.message);
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(String.valueOf(t.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
