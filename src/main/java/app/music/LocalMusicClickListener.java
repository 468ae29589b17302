/*
 * A ButterKnife debounced click listener that passes each accepted click on the local music screen
 * to the fragment's onClick; the binding is not kept.
 */
package app.music;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment;
import com.yz.studio.mfpyzs.fragment.maketts.LocalMusicFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LocalMusicClickListener extends DebouncingOnClickListener {
    public final LocalMusicFragment fragment;

    public LocalMusicClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
