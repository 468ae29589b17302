/*
 * Holds the activity it was built for and a callback slot whose interface declares no methods; the
 * callback is assigned from outside after construction.
 */
package app.util;

import android.app.Activity;

/**
 * 配音制作页的合成回调持有者
 */
public class MakeTtsManager {

    public interface MakeTtsCallback {
    }

    public final Activity activity;
    public MakeTtsCallback callback;

    public MakeTtsManager(Activity activity) {
        this.activity = activity;
    }
}
