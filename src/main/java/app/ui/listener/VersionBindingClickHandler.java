package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.yz.studio.mfpyzs.activity.VersionActivity;
import com.yz.studio.mfpyzs.activity.VersionActivity_ViewBinding;

public class VersionBindingClickHandler extends ViewClickListener {

    public final VersionActivity activity;

    public VersionBindingClickHandler(VersionActivity_ViewBinding versionActivity_viewBinding, VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        activity.onClick(view);
    }
}
