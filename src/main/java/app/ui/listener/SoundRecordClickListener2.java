/*
 * Sends debounced clicks on the sound-recording screen's bound views to the activity's onClick.
 * Only the activity is stored; the ViewBinding argument is dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity_ViewBinding;

public class SoundRecordClickListener2 extends DebouncingOnClickListener {

    public final SoundRecordActivity soundRecordActivity;
    public SoundRecordClickListener2(SoundRecordActivity_ViewBinding activity_viewBinding, SoundRecordActivity activity) {
        this.soundRecordActivity =  activity;
    }

    /**
     * The superclass debounce drops a repeat tap that arrives before it re-enables, so onClick
     * sees one call per tap burst.
     */
    @Override
    public void doClick(View view) {
        soundRecordActivity.onClick(view);
    }
}
