/*
 * RxJava error handler for the record editing screen that casts the item to Throwable and only
 * prints its stack trace.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import io.reactivex.functions.Consumer;

public class EditRecordErrorConsumer implements Consumer {
    public EditRecordErrorConsumer(EditRecordVoiceActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        ((Throwable)value).printStackTrace();
    }
}
