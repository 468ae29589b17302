/*
 * A second ButterKnife debounced click listener with the same forwarding to the fragment's
 * onClick, so a separately bound view reaches the same handler.
 */
package app.music;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment;
import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ClassifyOtherClickListener extends DebouncingOnClickListener {
    public final ClassifyFragment fragment;

    public ClassifyOtherClickListener(ClassifyFragment_ViewBinding binding, ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
