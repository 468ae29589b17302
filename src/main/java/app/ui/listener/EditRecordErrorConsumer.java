package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import g.a.d.b_2;

public class EditRecordErrorConsumer implements b_2 {
    public EditRecordErrorConsumer(EditRecordVoiceActivity activity) {
    }

    /**
     * Errors are only printed; the playback UI is left as it was.
     */
    @Override
    public void accept(Object value) throws Exception {
        ((Throwable)value).printStackTrace();
    }
}
