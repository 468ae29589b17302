/*
 * Keeps the seek-bar dialog's stored progress in step with the slider and shows that value minus
 * 100 in its number label.
 */
package app.dialog;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.dialog.SeekbarDialog;

import app.util.LogUtils;

public class SeekbarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekbarDialog dialog;

    public SeekbarChangeListener(SeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.debug("SeekbarDialog", "=== 滑块选中的值 ==="+progress);
        SeekbarDialog.setProgressOf(dialog, progress);
        // The label reads the stored value back rather than the argument, and fromUser is ignored,
        // so changes set from code update the label too. A position of 150 shows 50, and 0 shows
        // -100.
        dialog.tvNumber.setText(String.valueOf(SeekbarDialog.getProgressOf(dialog) - 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
