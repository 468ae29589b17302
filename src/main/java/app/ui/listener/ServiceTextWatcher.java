/*
 * Keeps the activity's input text in step with the service chat's edit field. The before and after
 * callbacks are left empty.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;

public class ServiceTextWatcher implements TextWatcher {
    public final ServiceNewActivity activity;

    public ServiceTextWatcher(ServiceNewActivity serviceNewActivity) {
        this.activity = serviceNewActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is copied on each change, not only the changed range.
        ServiceNewActivity.setInputText(activity, charSequence.toString());
    }
}
