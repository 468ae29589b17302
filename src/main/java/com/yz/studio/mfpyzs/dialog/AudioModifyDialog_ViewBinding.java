/*
 * Binds the audio modify dialog's views when ButterKnife.bind runs in its onCreate. It assigns the
 * play and channel buttons, both seek bars and the two rate labels to dialog fields. It also
 * attaches a separate click listener class to each of tv_play, tv_single_sound, tv_double_sound
 * and tv_export, and each listener holds this binding and the dialog. onCreate uses the assigned
 * fields right after binding to style the channel buttons and attach the seek bar listeners, so
 * each required lookup throws if its view is missing.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AudioModifyClickListener;
import app.dialog.AudioModifyViewClickListener;
import app.dialog.AudioModifyBindClickListener;
import app.dialog.AudioModifyButtonClickListener;

public class AudioModifyDialog_ViewBinding implements Unbinder {
    public AudioModifyDialog_ViewBinding(AudioModifyDialog audioModifyDialog, View view) {
        // The play view serves as both a field and a click target; castView checks that it is a
        // TextView before the field is assigned.
        View playView = Utils.findRequiredView(view, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        audioModifyDialog.tvPlay = Utils.castView(playView, R.id.tv_play, "field 'tvPlay'", TextView.class);
        playView.setOnClickListener(new AudioModifyClickListener(this, audioModifyDialog));
        View singleSoundView = Utils.findRequiredView(view, R.id.tv_single_sound, "field 'tvSingleSound' and method 'onClick'");
        audioModifyDialog.tvSingleSound = Utils.castView(singleSoundView, R.id.tv_single_sound, "field 'tvSingleSound'", TextView.class);
        singleSoundView.setOnClickListener(new AudioModifyViewClickListener(this, audioModifyDialog));
        View doubleSoundView = Utils.findRequiredView(view, R.id.tv_double_sound, "field 'tvDoubleSound' and method 'onClick'");
        audioModifyDialog.tvDoubleSound = Utils.castView(doubleSoundView, R.id.tv_double_sound, "field 'tvDoubleSound'", TextView.class);
        doubleSoundView.setOnClickListener(new AudioModifyBindClickListener(this, audioModifyDialog));
        // The seek bars are assigned here so onCreate can attach their change listeners after
        // binding.
        audioModifyDialog.sampleRateSeekbar = Utils.findRequiredViewAsType(view, R.id.sample_rate_seekbar, "field 'sampleRateSeekbar'", SeekBar.class);
        audioModifyDialog.bitRateSeekbar = Utils.findRequiredViewAsType(view, R.id.bit_rate_seekbar, "field 'bitRateSeekbar'", SeekBar.class);
        audioModifyDialog.tvSampleRate = Utils.findRequiredViewAsType(view, R.id.tv_sample_rate, "field 'tvSampleRate'", TextView.class);
        // Kept only as a local, but the lookup is still required and throws if the layout lacks
        // bit_rate.
        TextView bitRateView = Utils.findRequiredViewAsType(view, R.id.bit_rate, "field 'bitRate'", TextView.class);
        audioModifyDialog.tvBitRate = Utils.findRequiredViewAsType(view, R.id.tv_bit_rate, "field 'tvBitRate'", TextView.class);
        // The export view is not stored; only its click listener is attached.
        Utils.findRequiredView(view, R.id.tv_export, "method 'onClick'").setOnClickListener(new AudioModifyButtonClickListener(this, audioModifyDialog));
    }

    @Override
    public void unbind() {
    }
}
