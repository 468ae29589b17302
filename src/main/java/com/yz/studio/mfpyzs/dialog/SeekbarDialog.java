/*
 * A bottom sheet for picking a speech rate on a ruler seek bar. Its raw range of 0 to 200 is shown
 * as an offset from 100, so 100 reads as 0. The caller sets progress before showing, and onCreate
 * applies it before attaching the change listener. The default button resets the value to 100. The
 * confirm button dismisses the sheet, stores progress minus 100 as the activity's speech rate,
 * updates the activity's label and regenerates when the activity reports that it must.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.seekbar.RulerSeekBar;

import app.ui.listener.MakeTtsSeekbarCallback;
import app.dialog.SeekbarChangeListener;
import app.util.LogUtils;
import app.common.JsonUtils;

public class SeekbarDialog extends BaseDialog {

    public TextView tvNumber;
    public RulerSeekBar rulerSeekbar;

    public OnSeekbarConfirmListener clickListener;
    /**
     * The raw seek bar value. The rate shown and stored is this value minus 100. If it is never
     * set it stays 0, which shows as -100.
     */
    public int progress;

    public SeekbarDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    // Static read access to the stored progress.
    public static int getProgressOf(SeekbarDialog dialog) {
        return dialog.progress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seekbar);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        rulerSeekbar.setRulerCount(0);
        rulerSeekbar.setRulerWidth(0);
        rulerSeekbar.setShowTopOfThumb(false);
        // For example, progress 150 sets the bar to 150 and shows 50. A value of 250 or -5 is out
        // of range, so the bar goes to 100 and shows 0.
        if (progress >= 0 && progress <= 200) {
            rulerSeekbar.setProgress(progress);
            tvNumber.setText(String.valueOf(progress - 100));
        } else {
            rulerSeekbar.setProgress(100);
            tvNumber.setText(String.valueOf(0));
        }
        rulerSeekbar.setOnSeekBarChangeListener(new SeekbarChangeListener(this));
    }

    // Static write access to the stored progress; returns the new value.
    public static int setProgressOf(SeekbarDialog dialog, int progress) {
        dialog.progress = progress;
        return progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_default_speed:
                // Resets to the neutral value, so the label reads 0.
                progress = 100;
                rulerSeekbar.setProgress(progress);
                tvNumber.setText(String.valueOf(progress - 100));
                break;
            case R.id.btn_sure:
                if (clickListener != null) {
                    // The listener must be a MakeTtsSeekbarCallback, whose dialog and activity
                    // fields carry out the confirm.
                    MakeTtsSeekbarCallback callback = (MakeTtsSeekbarCallback) clickListener;
                    callback.dialog.dismiss();
                    // The rate is read from the callback's dialog. For example, progress 130
                    // stores 30.
                    MakeTtsActivity.setSpeechRate(callback.activity, callback.dialog.getProgress() - 100);
                    MakeTtsActivity activity = callback.activity;
                    activity.tvSpeechRate.setText(String.valueOf(MakeTtsActivity.getSpeechRate(activity)));
                    LogUtils.log("MakeTtsActivity", "选择的语速：" + MakeTtsActivity.getSpeechRate(callback.activity));
                    // This runs only when the activity reports it is needed, after the new rate
                    // has been stored.
                    if (MakeTtsActivity.needsRegenerate(callback.activity)) {
                        callback.activity.regenerate();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnSeekbarConfirmListener listener) {
        this.clickListener = listener;
    }

    /**
     * Declares no methods; onViewClicked uses the listener only after casting it.
     */
    public interface OnSeekbarConfirmListener {
    }
}
