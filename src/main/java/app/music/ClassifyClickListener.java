/*
 * A ButterKnife debounced click listener that forwards each accepted click to the fragment's
 * onClick. The view binding argument is accepted but not stored.
 */
package app.music;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment;
import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ClassifyClickListener extends DebouncingOnClickListener {
    public final ClassifyFragment fragment;

    public ClassifyClickListener(ClassifyFragment_ViewBinding binding, ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
