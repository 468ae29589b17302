/*
 * ButterKnife click binding that sends each click on a bound ToolMusicActivity view to the
 * activity's onViewClicked. DebouncingOnClickListener drops rapid repeat clicks, and the binding
 * argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity_ViewBinding;

public class ToolMusicClickListener2 extends DebouncingOnClickListener {
    public final ToolMusicActivity activity;

    public ToolMusicClickListener2(ToolMusicActivity_ViewBinding binding, ToolMusicActivity toolMusicActivity) {
        this.activity = toolMusicActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
