/*
 * Error handler for the template list request. It casts the error to Throwable, prints the stack
 * trace and closes the activity's loading dialog.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.TemplateListActivity;

import io.reactivex.functions.Consumer;

public class TemplateListErrorConsumer implements Consumer {
    public final TemplateListActivity activity;

    public TemplateListErrorConsumer(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        TemplateListActivity.getProgressDialog5(activity).dismiss();
    }
}
