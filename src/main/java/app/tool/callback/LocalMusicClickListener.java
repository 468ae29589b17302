/*
 * Forwards a view click to the local music fragment's onClick; ButterKnife's
 * DebouncingOnClickListener calls doClick only for clicks not closely following another.
 */
package app.tool.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment;
import com.yz.studio.mfpyzs.fragment.tool.LocalMusicFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class LocalMusicClickListener extends DebouncingOnClickListener {

    public final LocalMusicFragment fragment;

    public LocalMusicClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
