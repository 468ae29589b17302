package app.ui.listener;

import com.yz.studio.mfpyzs.activity.PayActivity;

/**
 * The pay screen's order status poller, as seen by its delayed re-query (PlaybackDelayEmitter,
 * PayResultConsumer2).
 */
public abstract class PayHost {

    public final PayActivity activity;

    public PayHost(PayActivity activity) {
        this.activity = activity;
    }
}
