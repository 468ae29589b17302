/*
 * Consumes a Boolean signal. When it is true, runs TextNumOrderDialog.queryOrderOf on the dialog
 * held by the OrderQueryConsumer owner; false is ignored.
 */
package app.dialog;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;

import io.reactivex.functions.Consumer;

public class TextNumOrderResultListener implements Consumer {
    public final OrderQueryConsumer owner;

    public TextNumOrderResultListener(OrderQueryConsumer t) {
        owner = t;
    }

    @Override
    public void accept(Object order) throws Exception {
        if ((Boolean) order)
            TextNumOrderDialog.queryOrderOf(owner.dialog);
    }
}
