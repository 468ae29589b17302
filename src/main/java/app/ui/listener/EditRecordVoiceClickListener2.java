/*
 * Debounced ButterKnife click listener that passes each accepted click to the record-voice edit
 * screen's onClick. The binding object given to the constructor is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity_ViewBinding;

public class EditRecordVoiceClickListener2 extends DebouncingOnClickListener {
    public final  EditRecordVoiceActivity activity;

    public EditRecordVoiceClickListener2(EditRecordVoiceActivity_ViewBinding target, EditRecordVoiceActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }

}
