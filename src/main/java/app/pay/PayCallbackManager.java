/*
 * Keeps one static list of PayCallback listeners and calls each of them with the same payment
 * outcome. The list is static, so every instance shares it. getInstance creates the single
 * instance only on its first call, and the Context argument is not kept.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public class PayCallbackManager {
    @SuppressLint("StaticFieldLeak") public static PayCallbackManager instance;

    /**
     * register skips a listener that is already listed, so each listener hears each outcome at
     * most once.
     */
    public static final ArrayList<PayCallback> listeners = new ArrayList();

    public static synchronized PayCallbackManager getInstance(Context context) {
        if (instance == null) {
            instance = new PayCallbackManager(context);
        }

        return instance;
    }

    public PayCallbackManager(Context context) {
    }

    public void unregister(PayCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifySuccess() {
        // A listener must not register or unregister inside its callback, because changing the
        // ArrayList during iteration makes the iterator throw ConcurrentModificationException.
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            PayCallback listener = (PayCallback) iterator.next();
            listener.onSuccess();
        }
    }

    public void notifyFailure() {
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            PayCallback listener = (PayCallback) iterator.next();
            listener.onFailure();
        }
    }

    public void register(PayCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyCancel() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
            PayCallback listener = (PayCallback) iterator.next();
            listener.onCancel();
        }
    }
}
