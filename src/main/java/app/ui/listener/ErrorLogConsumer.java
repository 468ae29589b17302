/*
 * Prints the stack trace of any error it receives and does nothing else; the constructor argument
 * is not kept.
 */
package app.ui.listener;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {

    public ErrorLogConsumer(AlipayAuthConsumer presenter) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
