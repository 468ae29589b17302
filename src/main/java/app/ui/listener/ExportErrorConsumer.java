/*
 * RxJava error handler for the export screen that only prints the Throwable's stack trace; the
 * activity argument is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import io.reactivex.functions.Consumer;

public class ExportErrorConsumer implements Consumer {
    public ExportErrorConsumer(ExportActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        ((Throwable) value).printStackTrace();
    }
}
