/*
 * Forwards debounced clicks on views bound by TemplateListActivity_ViewBinding to
 * TemplateListActivity.onClick, which takes no arguments, so the clicked view is not passed on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.activity.TemplateListActivity_ViewBinding;

public class TemplateListClickListener extends DebouncingOnClickListener {
    public final TemplateListActivity activity;

    public TemplateListClickListener(TemplateListActivity_ViewBinding binding, TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
