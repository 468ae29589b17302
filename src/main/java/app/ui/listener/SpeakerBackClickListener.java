package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.activity.SpeakerActivity_ViewBinding;

/**
 * Back button of SpeakerActivity: forwards to the no-argument onClick, which finishes the page.
 */
public class SpeakerBackClickListener extends DebouncingOnClickListener {
    public final SpeakerActivity activity;

    public SpeakerBackClickListener(SpeakerActivity_ViewBinding binding, SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
