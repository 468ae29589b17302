/*
 * Handles a failure from an RxJava stream: it prints the throwable's stack trace, then hides the
 * add-resource screen's progress dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;

import io.reactivex.functions.Consumer;

public class AddResourceErrorConsumer implements Consumer {

    public final AddResourceActivity activity;

    public AddResourceErrorConsumer(AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        // Hiding the dialog here stops the progress dialog from staying on screen after the stream
        // fails.
        activity.hideProgressDialog();
    }
}
