/*
 * Text watcher shared by the login and phone-binding screens. Each constructor captures that
 * screen's clear button, and afterTextChanged toggles it by whether the field is empty.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.yz.studio.mfpyzs.activity.BindPhoneActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;

/**
 * Shows the clear button of the phone field only while the field holds text.
 */
public class PhoneTextWatcher implements TextWatcher {
    /**
     * Read at construction, so the screen's imgDel must already be bound before the watcher is
     * created.
     */
    public final ImageView imgDel;

    public PhoneTextWatcher(LoginActivity activity) {
        this.imgDel = activity.imgDel;
    }

    public PhoneTextWatcher(BindPhoneActivity activity) {
        this.imgDel = activity.imgDel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // GONE, not INVISIBLE, so the empty field gives up the button's layout space; null text
        // also counts as empty.
        imgDel.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty because only the final text matters.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
