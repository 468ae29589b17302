/*
 * Error consumer for the TextNumOrderDialog order request. It prints the stack trace and dismisses
 * the progress indicator, so the dialog is not left showing progress after a failure.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import io.reactivex.functions.Consumer;

public class TextNumOrderErrorListener implements Consumer {
    public final TextNumOrderDialog dialog;

    public TextNumOrderErrorListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object cashOrderThrowable) throws Exception {
        ((Throwable) cashOrderThrowable).printStackTrace();
        dialog.dismissProgress();
    }
}
