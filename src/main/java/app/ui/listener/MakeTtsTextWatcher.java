/*
 * Watches the TTS input field. After each change it trims the text to 20000 characters, updates
 * the character-count label, and saves the current text in preferences under cacheMakeText.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

public class MakeTtsTextWatcher implements TextWatcher {
    public final MakeTtsActivity activity;

    public MakeTtsTextWatcher(MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no input field available, the count and save steps are skipped.
        if (activity.etInput == null) {
            return;
        }
        // Input is capped at 20000 characters
        if (s.length() > 20000) {
            // This setText fires the watcher again with exactly 20000 characters, which passes the
            // check. The cursor is then placed at the end of the text.
            activity.etInput.setText(s.toString().substring(0, 20000));
            activity.etInput.setSelection(20000);
        }
        activity.tvTextNumber.setText("字数" + activity.etInput.getText().length());
        PrefUtils.putString(BaseApplication.appContext,
                "cacheMakeText", activity.etInput.getText().toString());
    }
}
