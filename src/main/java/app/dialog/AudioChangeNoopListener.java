/*
 * RxJava consumer that only prints the stack trace of the Throwable it receives. It shows no toast
 * and changes no progress state on the dialog.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import io.reactivex.functions.Consumer;

public class AudioChangeNoopListener implements Consumer {

    public AudioChangeNoopListener(AudioChangeDialog dialog) {
    }

    @Override
    public void accept(Object changeError) throws Exception {
        Throwable throwable1 = (Throwable) changeError;
        throwable1.printStackTrace();
    }
}
