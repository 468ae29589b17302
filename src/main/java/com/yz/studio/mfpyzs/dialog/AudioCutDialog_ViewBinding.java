/*
 * ButterKnife binding for AudioCutDialog: it assigns the three time labels, the AudioEditView and
 * tv_play to fields, and sends tv_play clicks to AudioCutClickListener and tv_export clicks to
 * AudioCutClickListener2. findRequiredView throws when the layout lacks an id, castView checks
 * that tv_play is a TextView, and unbind leaves every field in place.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.widget.AudioEditView;

import app.dialog.AudioCutClickListener;
import app.dialog.AudioCutClickListener2;

public class AudioCutDialog_ViewBinding implements Unbinder {

    public AudioCutDialog_ViewBinding(AudioCutDialog target, View source) {
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
        target.audioEditView = Utils.findRequiredViewAsType(source, R.id.audio_edit_view, "field 'audioEditView'", AudioEditView.class);
        // tv_play is both a field and a click target, so it is looked up once, cast for the field,
        // and then given its listener.
        View playView = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        target.tvPlay = Utils.castView(playView, R.id.tv_play, "field 'tvPlay'", TextView.class);
        playView.setOnClickListener(new AudioCutClickListener(this, target));
        Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'").setOnClickListener(new AudioCutClickListener2(this, target));
    }

    public void unbind() {
    }
}
