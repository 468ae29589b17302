/*
 * RxJava consumer for SpeakerDialog errors. It only prints the Throwable's stack trace and leaves
 * the dialog's state untouched.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.SpeakerDialog;

import io.reactivex.functions.Consumer;

public class SpeakerErrorListener implements Consumer {

    public SpeakerErrorListener(SpeakerDialog dialog) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }

}
