/*
 * Looks up every view of the voice-editing screen in the inflated layout and stores most of them
 * in fields of the given EditVoiceActivity. Each clickable view (back row, background-music row,
 * the four delay add/delete icons, play text and compose button) gets its own listener object that
 * receives both this binding and the target activity. Views that are looked up only into locals
 * are still checked for presence and type, so a layout without them fails here even though the
 * activity never sees them.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.widget.CustomSwitch;

import app.ui.listener.EditVoiceButtonClickListener;
import app.ui.listener.EditVoiceClick;
import app.ui.listener.EditVoiceClickListener;
import app.ui.listener.EditVoiceClickListener2;
import app.ui.listener.EditVoiceClickListener3;
import app.ui.listener.EditVoiceClickSecond;
import app.ui.listener.EditVoiceSecondClickListener;
import app.ui.listener.EditVoiceThirdClickListener;
import app.ui.listener.EditVoiceViewClickListener;
import app.ui.listener.EditVoiceViewClickListener2;

public class EditVoiceActivity_ViewBinding implements Unbinder {
        /**
         * Runs once, when the activity is bound; all lookups happen in this constructor, so target
         * fields are null until it returns and set afterwards.
         */
        public EditVoiceActivity_ViewBinding(EditVoiceActivity target, View source) {
                // findRequiredView throws IllegalStateException when the id is not in the layout;
                // the quoted description goes into that message to name the missing field and
                // method.
                View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
                // castView also throws when the view is not a LinearLayout; the result is kept
                // only in a local, so the cast serves as a type check.
                LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
                view.setOnClickListener(new EditVoiceViewClickListener(this, target));
                // This id comes from the library's R class, not the app's, so the activity layout
                // must contain a view with that library id.
                target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
                target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
                // Only checked for presence and type; the activity gets no reference to this title
                // container.
                LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
                target.seekbarAnchorVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
                target.tvAnchorVolume = Utils.findRequiredViewAsType(source, R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
                target.switchBgMusic = Utils.findRequiredViewAsType(source, R.id.switch_bg_music, "field 'switchBgMusic'", CustomSwitch.class);
                target.textBgMusicTips = Utils.findRequiredViewAsType(source, R.id.text_bg_music_tips, "field 'textBgMusicTips'", TextView.class);
                ImageView imgMusicRight = Utils.findRequiredViewAsType(source, R.id.img_music_right, "field 'imgMusicRight'", ImageView.class);
                target.tvBgMusicName = Utils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
                // Pattern used for every clickable view: find the raw View, cast it into the
                // target field, then attach the listener to the same raw View object.
                View view2 = Utils.findRequiredView(source, R.id.relative_bg_music, "field 'relativeBgMusic' and method 'onClick'");
                target.relativeBgMusic = Utils.castView(view2, R.id.relative_bg_music, "field 'relativeBgMusic'", RelativeLayout.class);
                // The listener gets the binding as well as the target, so it can reach both when
                // the row is tapped.
                view2.setOnClickListener(new EditVoiceClickListener2(this, target));
                target.bgMusicReduceTips = Utils.findRequiredViewAsType(source, R.id.bg_music_reduce_tips, "field 'bgMusicReduceTips'", TextView.class);
                target.switchBgReduce = Utils.findRequiredViewAsType(source, R.id.switch_bg_reduce, "field 'switchBgReduce'", CustomSwitch.class);
                target.musicLoopTips = Utils.findRequiredViewAsType(source, R.id.music_loop_tips, "field 'musicLoopTips'", TextView.class);
                target.switchMusicLoop = Utils.findRequiredViewAsType(source, R.id.switch_music_loop, "field 'switchMusicLoop'", CustomSwitch.class);
                target.textLoopDelayTips = Utils.findRequiredViewAsType(source, R.id.text_loop_delay_tips, "field 'textLoopDelayTips'", TextView.class);
                target.tvTextLoopDelay = Utils.findRequiredViewAsType(source, R.id.tv_text_loop_delay, "field 'tvTextLoopDelay'", TextView.class);
                target.textLoopDelaySecond = Utils.findRequiredViewAsType(source, R.id.text_loop_delay_second, "field 'textLoopDelaySecond'", TextView.class);
                View view3 = Utils.findRequiredView(source, R.id.img_text_loop_delay_del, "field 'imgTextLoopDelayDel' and method 'onClick'");
                target.imgTextLoopDelayDel = Utils.castView(view3, R.id.img_text_loop_delay_del, "field 'imgTextLoopDelayDel'", ImageView.class);
                view3.setOnClickListener(new EditVoiceViewClickListener2(this, target));
                // Kept as plain View with no cast, so any view type at this id is accepted.
                target.viewTextLoop = Utils.findRequiredView(source, R.id.view_text_loop, "field 'viewTextLoop'");
                View view4 = Utils.findRequiredView(source, R.id.img_text_loop_delay_add, "field 'imgTextLoopDelayAdd' and method 'onClick'");
                target.imgTextLoopDelayAdd = Utils.castView(view4, R.id.img_text_loop_delay_add, "field 'imgTextLoopDelayAdd'", ImageView.class);
                // Add and delete icons for the same delay each have a separate listener class, so
                // the two taps can be told apart without checking ids.
                view4.setOnClickListener(new EditVoiceButtonClickListener(this, target));
                target.musicDelayTips = Utils.findRequiredViewAsType(source, R.id.music_delay_tips, "field 'musicDelayTips'", TextView.class);
                target.tvMusicDelay = Utils.findRequiredViewAsType(source, R.id.tv_music_delay, "field 'tvMusicDelay'", TextView.class);
                target.musicDelaySecond = Utils.findRequiredViewAsType(source, R.id.music_delay_second, "field 'musicDelaySecond'", TextView.class);
                View view5 = Utils.findRequiredView(source, R.id.img_bg_delay_del, "field 'imgBgDelayDel' and method 'onClick'");
                target.imgBgDelayDel = Utils.castView(view5, R.id.img_bg_delay_del, "field 'imgBgDelayDel'", ImageView.class);
                view5.setOnClickListener(new EditVoiceClickListener3(this, target));
                target.viewBgMusic = Utils.findRequiredView(source, R.id.view_bg_music, "field 'viewBgMusic'");
                View view6 = Utils.findRequiredView(source, R.id.img_bg_delay_add, "field 'imgBgDelayAdd' and method 'onClick'");
                target.imgBgDelayAdd = Utils.castView(view6, R.id.img_bg_delay_add, "field 'imgBgDelayAdd'", ImageView.class);
                view6.setOnClickListener(new EditVoiceSecondClickListener(this, target));
                target.textDelayTips = Utils.findRequiredViewAsType(source, R.id.text_delay_tips, "field 'textDelayTips'", TextView.class);
                target.tvTextDelay = Utils.findRequiredViewAsType(source, R.id.tv_text_delay, "field 'tvTextDelay'", TextView.class);
                target.textDelaySecond = Utils.findRequiredViewAsType(source, R.id.text_delay_second, "field 'textDelaySecond'", TextView.class);
                View view7 = Utils.findRequiredView(source, R.id.img_text_delay_del, "field 'imgTextDelayDel' and method 'onClick'");
                target.imgTextDelayDel = Utils.castView(view7, R.id.img_text_delay_del, "field 'imgTextDelayDel'", ImageView.class);
                view7.setOnClickListener(new EditVoiceThirdClickListener(this, target));
                target.viewTextDelay = Utils.findRequiredView(source, R.id.view_text_delay, "field 'viewTextDelay'");
                View view8 = Utils.findRequiredView(source, R.id.img_text_delay_add, "field 'imgTextDelayAdd' and method 'onClick'");
                target.imgTextDelayAdd = Utils.castView(view8, R.id.img_text_delay_add, "field 'imgTextDelayAdd'", ImageView.class);
                view8.setOnClickListener(new EditVoiceClick(this, target));
                target.tvBgVolumeTips = Utils.findRequiredViewAsType(source, R.id.tv_bg_volume_tips, "field 'tvBgVolumeTips'", TextView.class);
                target.seekbarBgVolume = Utils.findRequiredViewAsType(source, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
                target.tvBgVolume = Utils.findRequiredViewAsType(source, R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
                // Checked but not stored; the activity cannot reach this volume row through a
                // field.
                LinearLayout linearBgVolum = Utils.findRequiredViewAsType(source, R.id.linear_bg_volum, "field 'linearBgVolum'", LinearLayout.class);
                View view9 = Utils.findRequiredView(source, R.id.tv_play_music, "field 'tvPlayMusic' and method 'onClick'");
                target.tvPlayMusic = Utils.castView(view9, R.id.tv_play_music, "field 'tvPlayMusic'", TextView.class);
                view9.setOnClickListener(new EditVoiceClickSecond(this, target));
                target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
                target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
                target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
                View view10 = Utils.findRequiredView(source, R.id.btn_compose, "field 'btnCompose' and method 'onClick'");
                // The compose button is only type-checked here; its click is handled through the
                // listener attached below, not through a field.
                Button btnCompose = Utils.castView(view10, R.id.btn_compose, "field 'btnCompose'", Button.class);
                view10.setOnClickListener(new EditVoiceClickListener(this, target));
        }

        /**
         * The target's view fields are not set back to null, so they keep referring to their views
         * after this call returns.
         */
        @Override
        public void unbind() {
                // This binding keeps no references, so there is nothing to release.
        }

}
