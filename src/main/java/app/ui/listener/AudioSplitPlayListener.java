/*
 * Debounced click listener bound for the audio split screen; it keeps only the activity and passes
 * the tapped view, unchanged, to AudioSplitActivity.onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.activity.AudioSplitActivity_ViewBinding;

public class AudioSplitPlayListener extends DebouncingOnClickListener {
    public final AudioSplitActivity activity;

    /**
     * The view binding argument is not stored.
     */
    public AudioSplitPlayListener(AudioSplitActivity_ViewBinding viewBinding, AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class has already filtered quick repeat taps before this runs.
        activity.onViewClicked(view);
    }
}
