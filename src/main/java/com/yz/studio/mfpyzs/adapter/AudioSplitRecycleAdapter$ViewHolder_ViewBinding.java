/*
 * Fills an AudioSplitRecycleAdapter row holder from the split item layout, which has two
 * alternative panels. relativeInfo holds the head image, play control, title, speaker and
 * background-music names, and up, down and delete icons. relativePause holds a pause-length seek
 * bar, its label, and its own up, down and delete icons. The adapter shows one panel per row, and
 * the holder's constructor attaches click handling to the icon fields set here.
 */
package com.yz.studio.mfpyzs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class AudioSplitRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * These fields must be set before the holder constructor calls setOnClickListener on llPlay
     * and the six up, down and delete icons; ButterKnife.bind runs first there for that reason.
     * relativeHead, tvSpeaker, tvBgMusic and pause are found and cast only to confirm the layout
     * has them with these types. A missing or mistyped view throws with the quoted description.
     */
    public AudioSplitRecycleAdapter$ViewHolder_ViewBinding(final AudioSplitRecycleAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.imgPlay = Utils.findRequiredViewAsType(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        viewHolder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        viewHolder.llPlay = Utils.findRequiredViewAsType(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        RelativeLayout relativeHead = Utils.findRequiredViewAsType(view, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        TextView tvSpeaker = Utils.findRequiredViewAsType(view, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        TextView tvBgMusic = Utils.findRequiredViewAsType(view, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        viewHolder.tvBgMusicName = Utils.findRequiredViewAsType(view, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        viewHolder.imgUp = Utils.findRequiredViewAsType(view, R.id.img_up, "field 'imgUp'", ImageView.class);
        viewHolder.imgDown = Utils.findRequiredViewAsType(view, R.id.img_down, "field 'imgDown'", ImageView.class);
        viewHolder.imgDel = Utils.findRequiredViewAsType(view, R.id.img_del, "field 'imgDel'", ImageView.class);
        viewHolder.relativeInfo = Utils.findRequiredViewAsType(view, R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        TextView pause = Utils.findRequiredViewAsType(view, R.id.pause, "field 'pause'", TextView.class);
        viewHolder.pauseSeekbar = Utils.findRequiredViewAsType(view, R.id.pause_seekbar, "field 'pauseSeekbar'", SeekBar.class);
        viewHolder.tvPause = Utils.findRequiredViewAsType(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
        viewHolder.imgUpPause = Utils.findRequiredViewAsType(view, R.id.img_up_pause, "field 'imgUpPause'", ImageView.class);
        viewHolder.imgDownPause = Utils.findRequiredViewAsType(view, R.id.img_down_pause, "field 'imgDownPause'", ImageView.class);
        viewHolder.imgDelPause = Utils.findRequiredViewAsType(view, R.id.img_del_pause, "field 'imgDelPause'", ImageView.class);
        viewHolder.relativePause = Utils.findRequiredViewAsType(view, R.id.relative_pause, "field 'relativePause'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
