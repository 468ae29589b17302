package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity_ViewBinding;

/**
 * Debounced click relay that forwards each tap to the activity's onClick; the view binding
 * argument is not kept.
 */
public class SoundRecordTapListener extends DebouncingOnClickListener {
    public final SoundRecordActivity activity;

    public SoundRecordTapListener(SoundRecordActivity_ViewBinding activityBinding, SoundRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
