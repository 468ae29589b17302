/*
 * Binds AudioVolUpDialog's seek bar and its play and volume labels, and wires the play and export
 * clicks to listener classes that receive the target dialog. ButterKnife's findRequired lookups
 * throw if an id is missing from the inflated layout. The export view is only given a click
 * listener and is not stored on the target.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AudioVolUpClickListener;
import app.dialog.AudioVolUpClickListener2;

public class AudioVolUpDialog_ViewBinding implements Unbinder {

    public AudioVolUpDialog_ViewBinding(AudioVolUpDialog target, View source) {
        target.volUpSeekbar = Utils.findRequiredViewAsType(source, R.id.vol_up_seekbar, "field 'volUpSeekbar'", SeekBar.class);
        View playView = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        target.tvPlay = Utils.castView(playView, R.id.tv_play, "field 'tvPlay'", TextView.class);
        playView.setOnClickListener(new AudioVolUpClickListener2(this, target));
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'").setOnClickListener(new AudioVolUpClickListener(this, target));

    }

    public void unbind() {
    }
}
