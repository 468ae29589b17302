/*
 * Sends debounced clicks from views bound by WebviewActivity_ViewBinding to
 * WebviewActivity.onClick, which takes no view, so every bound view triggers the same action; the
 * binding is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.WebviewActivity;
import com.yz.studio.mfpyzs.activity.WebviewActivity_ViewBinding;

public class WebviewClickListener extends DebouncingOnClickListener {

    public final WebviewActivity  activity;

    public WebviewClickListener(WebviewActivity_ViewBinding binding, WebviewActivity target) {
        super();
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
