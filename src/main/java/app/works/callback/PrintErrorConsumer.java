/*
 * Error handler that only prints the stack trace of the received throwable and changes no UI
 * state.
 */
package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import io.reactivex.functions.Consumer;

public class PrintErrorConsumer implements Consumer {
    public PrintErrorConsumer(LiveWorkFragment fragment) {

    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
