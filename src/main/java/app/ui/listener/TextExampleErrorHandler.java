/*
 * Error callback for the sample-text request. It prints the stack trace and still builds the tabs,
 * using whatever texts the activity already holds.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.TextExampleActivity;

import io.reactivex.functions.Consumer;

public class TextExampleErrorHandler implements Consumer<Object> {
    public final TextExampleActivity activity;

    public TextExampleErrorHandler(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        TextExampleActivity.setupTabsFor(activity);
    }
}
