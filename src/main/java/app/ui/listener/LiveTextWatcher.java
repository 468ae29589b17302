/*
 * Watches the live-voice input field in LiveVoiceTextActivity. After each edit it refreshes the
 * character-count label and saves the raw text as a draft under "cacheLiveText".
 * LiveTextClearListener empties the same key. The two callbacks that fire before the edit is
 * applied do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.studio.mfpyzs.activity.LiveVoiceTextActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;
import app.util.ToastUtils;

public class LiveTextWatcher implements TextWatcher {
    public final LiveVoiceTextActivity activity;

    public LiveTextWatcher(LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.etInput != null) {
            // The count uses the text after ToastUtils.cleanText, so it can differ from the raw
            // length.
            String input = ToastUtils.cleanText(activity.etInput.getText().toString());
            activity.tvTextNumber.setText("字数" + input.length());
            // The draft holds the raw text, not the cleaned string used for the count.
            PrefUtils.putString(BaseApplication.appContext, "cacheLiveText", activity.etInput.getText().toString());
        }
    }
}
