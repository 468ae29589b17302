/*
 * Lets a seek bar in an audio split row set that segment's pause length. Only user drags are
 * handled, and each change stores progress plus one second in the model and shows the same value
 * in the row's pause label.
 */
package app.ui.adapter;

import android.widget.SeekBar;

import com.yz.studio.mfpyzs.adapter.AudioSplitRecycleAdapter;
import com.yz.studio.mfpyzs.bean.AudioSplitModel;

public class PauseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioSplitModel model;
    public final AudioSplitRecycleAdapter.ViewHolder holder;

    public PauseSeekListener(  AudioSplitRecycleAdapter adapter,AudioSplitModel model, AudioSplitRecycleAdapter.ViewHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    /**
     * The +1 offset makes the shortest pause one second: progress 0 gives 1 second, and progress 4
     * gives 5. Changes made from code, where fromUser is false, leave the model and label
     * untouched.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            model.setPauseTime(progress + 1);
            holder.tvPause.setText((progress + 1) + "秒");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
