/*
 * Shows the rules layout in the publicDialog style. onClick dismisses the dialog for the cancel
 * image and ignores any other view passed to it.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class TextNumRulesDialog extends BaseDialog {

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_cancel) {
            dismiss();
        }
    }


    public interface OnClickBottomListener {
    }


    public TextNumRulesDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_rules);
        // Binding runs after setContentView, so the cancel image exists when its listener is
        // attached.
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    }
}
