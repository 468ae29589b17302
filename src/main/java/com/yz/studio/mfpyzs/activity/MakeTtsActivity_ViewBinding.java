/*
 * Connects the MakeTtsActivity layout to that activity. Each view is found by id in source, and
 * the ones the activity uses are stored in its public fields. Every view tied to 'onClick' gets
 * its own listener object, built from this binding and the target. The stored fields include text
 * views, an EditText, image views, layouts, two SeekBars and a RulerSeekBar.
 * Utils.findRequiredView and castView throw on a missing id or wrong type, so every id listed must
 * exist in the layout with the stated type, whether it is stored or not.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.seekbar.RulerSeekBar;

import app.ui.listener.AuditionClick;
import app.ui.listener.ClearTextClick;
import app.ui.listener.EmotionTypeClick;
import app.ui.listener.MakeTtsBackClick;
import app.ui.listener.MakeTtsBindingClickAction;
import app.ui.listener.MakeTtsBindingClickHandler;
import app.ui.listener.MakeTtsBindingClickListener;
import app.ui.listener.MakeTtsButtonClickListener;
import app.ui.listener.MakeTtsClickListener;
import app.ui.listener.MakeTtsClickListener2;
import app.ui.listener.MakeTtsClickListener3;
import app.ui.listener.MakeTtsViewClickListener;
import app.ui.listener.MakeTtsViewClickListener2;
import app.ui.listener.SpeakerClick;

/**
 * Holds no state of its own; its only effects are field assignments on target and listeners set on
 * views.
 */
public class MakeTtsActivity_ViewBinding implements Unbinder {
    public MakeTtsActivity_ViewBinding(final MakeTtsActivity target, View source) {
        // Reused for each clickable view, so each setOnClickListener call attaches to the view
        // found on the line before it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new MakeTtsBackClick(this, target));

        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // tvRightBtn and llPublicTitle are checked for presence and type but not kept.
        TextView tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        // etInput is the only EditText bound here; no text listener is attached to it in this
        // binding.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        TextView tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view.setOnClickListener(new ClearTextClick(this, target));

        target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.imgDubbingPlayerHead = Utils.findRequiredViewAsType(source, R.id.img_dubbing_player_head, "field 'imgDubbingPlayerHead'", ImageView.class);
        target.tvDubbingPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_dubbing_player_name, "field 'tvDubbingPlayerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_speaker, "field 'relativeSpeaker' and method 'onClick'");
        // relative_speaker, relative_speed and relative_bgmusic are all cast to LinearLayout, so
        // each must be a LinearLayout in the layout; any other view type there makes castView
        // throw.
        LinearLayout relativeSpeaker = Utils.castView(view, R.id.relative_speaker, "field 'relativeSpeaker'", LinearLayout.class);
        view.setOnClickListener(new SpeakerClick(this, target));

        target.tvSpeechRate = Utils.findRequiredViewAsType(source, R.id.tv_speech_rate, "field 'tvSpeechRate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_speed, "field 'relativeSpeed' and method 'onClick'");
        LinearLayout relativeSpeed = Utils.castView(view, R.id.relative_speed, "field 'relativeSpeed'", LinearLayout.class);
        view.setOnClickListener(new MakeTtsClickListener(this, target));

        target.tvBgMusic = Utils.findRequiredViewAsType(source, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_bgmusic, "field 'relativeBgmusic' and method 'onClick'");
        LinearLayout relativeBgmusic = Utils.castView(view, R.id.relative_bgmusic, "field 'relativeBgmusic'", LinearLayout.class);
        view.setOnClickListener(new MakeTtsViewClickListener(this, target));

        // Stored without any listener; this binding attaches click listeners only, never seek-bar
        // change listeners.
        target.seekbarIntonation = Utils.findRequiredViewAsType(source, R.id.seekbar_intonation, "field 'seekbarIntonation'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_def_intonation, "field 'tvDefIntonation' and method 'onClick'");
        TextView tvDefIntonation = Utils.castView(view, R.id.tv_def_intonation, "field 'tvDefIntonation'", TextView.class);
        view.setOnClickListener(new MakeTtsClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        // tvPlay and tvInsert are both stored and clickable, so the activity can update them while
        // their listeners stay attached.
        target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view.setOnClickListener(new MakeTtsViewClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_compose, "field 'tvCompose' and method 'onClick'");
        TextView tvCompose = Utils.castView(view, R.id.tv_compose, "field 'tvCompose'", TextView.class);
        view.setOnClickListener(new MakeTtsButtonClickListener(this, target));

        // RulerSeekBar is the app's own class from its seekbar package; castView requires the view
        // to be that type or a subtype.
        target.rulerSeekbar = Utils.findRequiredViewAsType(source, R.id.ruler_seekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tvInsert' and method 'onClick'");
        target.tvInsert = Utils.castView(view, R.id.tv_insert, "field 'tvInsert'", TextView.class);
        view.setOnClickListener(new MakeTtsClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
        TextView tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
        view.setOnClickListener(new AuditionClick(this, target));

        target.llKeyboardShow = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_show, "field 'llKeyboardShow'", LinearLayout.class);
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        target.linearPitch = Utils.findRequiredViewAsType(source, R.id.linear_pitch, "field 'linearPitch'", LinearLayout.class);
        // linearPauseBar and tvPauseTips are looked up only to enforce their presence and type;
        // nothing keeps them.
        LinearLayout linearPauseBar = Utils.findRequiredViewAsType(source, R.id.linear_pause_bar, "field 'linearPauseBar'", LinearLayout.class);
        TextView tvPauseTips = Utils.findRequiredViewAsType(source, R.id.tv_pause_tips, "field 'tvPauseTips'", TextView.class);
        target.imgGoldMedal = Utils.findRequiredViewAsType(source, R.id.img_gold_medal, "field 'imgGoldMedal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_emotion_type, "field 'tvEmotionType' and method 'onClick'");
        target.tvEmotionType = Utils.castView(view, R.id.tv_emotion_type, "field 'tvEmotionType'", TextView.class);
        view.setOnClickListener(new EmotionTypeClick(this, target));

        // seekbarEmotionDegree is the second plain SeekBar field, bound the same way as
        // seekbarIntonation with no listener.
        target.seekbarEmotionDegree = Utils.findRequiredViewAsType(source, R.id.seekbar_emotion_degree, "field 'seekbarEmotionDegree'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_def_emotion_degree, "field 'tvDefEmotionDegree' and method 'onClick'");
        TextView tvDefEmotionDegree = Utils.castView(view, R.id.tv_def_emotion_degree, "field 'tvDefEmotionDegree'", TextView.class);
        view.setOnClickListener(new MakeTtsBindingClickListener(this, target));

        target.linearEmotionDegree = Utils.findRequiredViewAsType(source, R.id.linear_emotion_degree, "field 'linearEmotionDegree'", LinearLayout.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        // relativeCouponType is enforced as a RelativeLayout but not stored, while the two coupon
        // text views just above are stored on target.
        RelativeLayout relativeCouponType = Utils.findRequiredViewAsType(source, R.id.relative_coupon_type, "field 'relativeCouponType'", RelativeLayout.class);
        // tvTimeDay through tvTimeSec are four separate TextView fields; nothing in this binding
        // sets their text.
        target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSec = Utils.findRequiredViewAsType(source, R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon' and method 'onClick'");
        // relativeNewUserCoupon is both stored and clickable, and it is cast to RelativeLayout.
        target.relativeNewUserCoupon = Utils.castView(view, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon'", RelativeLayout.class);
        view.setOnClickListener(new MakeTtsBindingClickHandler(this, target));

        target.tvNumberPitch = Utils.findRequiredViewAsType(source, R.id.tv_number_pitch, "field 'tvNumberPitch'", TextView.class);
        target.tvNumberEmotion = Utils.findRequiredViewAsType(source, R.id.tv_number_emotion, "field 'tvNumberEmotion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_make_tips, "field 'linearMakeTips' and method 'onClick'");
        LinearLayout linearMakeTips = Utils.castView(view, R.id.linear_make_tips, "field 'linearMakeTips'", LinearLayout.class);
        // This is the last clickable view; 14 click listeners are attached in total, one per
        // clickable id.
        view.setOnClickListener(new MakeTtsBindingClickAction(this, target));

    }

    /**
     * Releases nothing: target fields and click listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
