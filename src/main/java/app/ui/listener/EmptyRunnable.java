/*
 * A Runnable whose run method does nothing when executed.
 */
package app.ui.listener;

public class EmptyRunnable implements Runnable {

    public EmptyRunnable(UploadProgressCallback uploadProgressCallback) {
    }

    @Override
    public void run() {
    }
}
