/*
 * A full-width confirmation dialog anchored to the bottom of the screen, with a title, a confirm
 * label and a cancel label. The text setters only store strings; refreshTexts applies them in
 * onCreate and again on every show, so text changed after creation appears at the next show. Both
 * buttons act through a SoundRecordDeleteListener: cancel dismisses, and confirm dismisses and
 * resets the recording state in SoundRecordActivity.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.common.JsonUtils;
import app.ui.listener.SoundRecordDeleteListener;

public class BottomDelDialog extends BaseDialog {
    public TextView tvSure;
    public TextView tvCancel;
    public TextView tvTitle;
    public BottomDelListener clickListener;
    public String title;
    public String sureText;
    public String cancelText;

    public BottomDelDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * The registered listener must be a SoundRecordDeleteListener, since both branches cast to it
     * to reach its dialog and activity.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (this.clickListener != null) {
                ((SoundRecordDeleteListener) this.clickListener).dialog.dismiss();
            }
        } else if (id == R.id.tv_sure && this.clickListener != null) {
            // Steps in order: dismiss, set the save mode to 0, stop the recorder, stop the
            // chronometer, set the record state to 0, then refresh the controls. Resetting the
            // state before refreshing lets the controls reflect the cleared recording.
            SoundRecordDeleteListener soundRecordDeleteListener = (SoundRecordDeleteListener) this.clickListener;
            soundRecordDeleteListener.dialog.dismiss();
            SoundRecordActivity.setSaveMode(soundRecordDeleteListener.activity, 0);
            SoundRecordActivity.stopRecorderOf(soundRecordDeleteListener.activity);
            soundRecordDeleteListener.activity.chronometerTime.stop();
            SoundRecordActivity.setRecordState(soundRecordDeleteListener.activity, 0);
            SoundRecordActivity.refreshControls(soundRecordDeleteListener.activity);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_del);
        ButterKnife.bind(this);
        refreshTexts();

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setOnClickBottomListener(BottomDelListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void show() {
        super.show();
        refreshTexts();
    }

    /**
     * A null or empty field leaves the layout's default text on that view.
     */
    public final void refreshTexts() {
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            tvSure.setText(this.sureText);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            tvCancel.setText(this.cancelText);
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Declares no methods; onClick never calls through it and casts it to
     * SoundRecordDeleteListener.
     */
    public interface BottomDelListener {
    }
}
