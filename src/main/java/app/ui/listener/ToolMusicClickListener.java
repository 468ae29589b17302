/*
 * Debounced click listener that forwards each accepted click to the tool music screen's
 * onViewClicked, passing the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity_ViewBinding;

public class ToolMusicClickListener extends DebouncingOnClickListener {
    public final ToolMusicActivity activity;

    public ToolMusicClickListener(ToolMusicActivity_ViewBinding toolMusicActivity_viewBinding, ToolMusicActivity toolMusicActivity) {
        this.activity = toolMusicActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
