/*
 * A progress dialog with an optional title and a percentage readout. The title and progress are
 * kept in fields, and refreshViews copies them to the views in onCreate and on every show.
 * setProgressValue writes to the views directly, so it needs the views bound by onCreate first.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class CircleDialog extends BaseDialog {
    public TextView tvTitle;
    public ProgressBar progressBar;
    public TextView tvProgress;

    public String titleText;
    public int progress;

    public CircleDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setDismissable(boolean dismissable) {
        this.setCancelable(dismissable);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);
        ButterKnife.bind(this);
        // Touches outside the dialog never cancel it; back-key cancelling is governed separately
        // by setDismissable.
        setCanceledOnTouchOutside(false);
        refreshViews();
    }

    public void setProgressValue(int value) {
        this.progress = value;
        progressBar.setProgress(value);
        tvProgress.setText(value + "%");
    }

    @Override
    public void show() {
        super.show();
        refreshViews();
    }

    /**
     * Shows the title only when it is non-empty; INVISIBLE keeps its space in the layout.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(this.titleText)) {
            tvTitle.setText(this.titleText);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }

        // A progress of 0 leaves the layout's initial bar and text; 40 would set the bar to 40 and
        // show "40%".
        if (progress != 0) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }
}
