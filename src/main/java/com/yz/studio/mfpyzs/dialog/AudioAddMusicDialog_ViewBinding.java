/*
 * Copies AudioAddMusicDialog's views from the inflated layout into its public fields and attaches
 * click handlers to the play and export buttons. It runs inside ButterKnife.bind in onCreate,
 * before onCreate registers the seek bar listeners, so every view field that onCreate and
 * exportAudio use is set here. Every lookup is a required-view call, so a layout missing any of
 * these ids fails during binding with the quoted field or method description.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.AudioAddMusicClickListener;
import app.dialog.AudioAddMusicTouchListener;

public class AudioAddMusicDialog_ViewBinding implements Unbinder {
    public AudioAddMusicDialog_ViewBinding(final AudioAddMusicDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        // tv_play is both the tvPlay field, whose label stopPlayback and playMusic change, and the
        // clickable play toggle.
        target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view.setOnClickListener(new AudioAddMusicClickListener(this, target));
        target.seekbarAnchorVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
        target.tvAnchorVolume = Utils.findRequiredViewAsType(source, R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
        target.seekbarBgVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
        target.tvBgVolume = Utils.findRequiredViewAsType(source, R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
        target.seekbarTextDelay = Utils.findRequiredViewAsType(source, R.id.seekbar_text_delay, "field 'seekbarTextDelay'", SeekBar.class);
        target.tvTextDelay = Utils.findRequiredViewAsType(source, R.id.tv_text_delay, "field 'tvTextDelay'", TextView.class);
        target.seekbarMusicDelay = Utils.findRequiredViewAsType(source, R.id.seekbar_music_delay, "field 'seekbarMusicDelay'", SeekBar.class);
        target.tvMusicDelay = Utils.findRequiredViewAsType(source, R.id.tv_music_delay, "field 'tvMusicDelay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'");
        view.setOnClickListener(new AudioAddMusicTouchListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
