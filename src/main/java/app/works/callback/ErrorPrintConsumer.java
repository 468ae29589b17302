/*
 * RxJava error consumer that casts its argument to Throwable and prints its stack trace; the
 * fragment passed in is not stored.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class ErrorPrintConsumer implements Consumer {
    public ErrorPrintConsumer(TtsWorkFragment fragment) {
    }

    @Override
    public void accept(Object norList) throws Exception {
        ((Throwable) norList).printStackTrace();
    }
}
