/*
 * Sends every click from views bound through ExportActivity_ViewBinding to ExportActivity.onClick,
 * and ButterKnife's debouncing drops rapid repeated clicks; the binding argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ExportActivity;
import com.yz.studio.mfpyzs.activity.ExportActivity_ViewBinding;

public class ExportClickListener extends DebouncingOnClickListener {

    public final ExportActivity activity;

    public ExportClickListener(ExportActivity_ViewBinding binding, ExportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
