/*
 * Wires the activity's layout to its fields in ButterKnife's generated-binding form: each required
 * view is looked up, cast and stored on the activity, and six clickable views get their own
 * listener built with this binding and the activity. The back button, right-hand text button and
 * title bar are looked up but not kept, so they serve only to confirm the layout contains them.
 * unbind does nothing, so fields and listeners stay attached after it is called.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.record.AudioView;

import app.ui.listener.SoundRecordClickListener;
import app.ui.listener.SoundRecordTapListener;
import app.ui.listener.SoundRecordClickListener2;
import app.ui.listener.SoundRecordClickListener22;
import app.ui.listener.SoundRecordClickListener3;
import app.ui.listener.SoundRecordBindClick;

public class SoundRecordActivity_ViewBinding implements Unbinder {
    public SoundRecordActivity_ViewBinding(SoundRecordActivity soundRecordActivity, View view) {
        // Utils.findRequiredView throws when the id is absent, so a layout without any of these
        // views fails at bind time.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The back view gets its own listener, although only the cast result above is discarded.
        backView.setOnClickListener(new SoundRecordClickListener(this, soundRecordActivity));
        soundRecordActivity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
        // Looked up only to require its presence; the value is not stored.
        TextView tvRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View bgmusicView = Utils.findRequiredView(view, R.id.linear_bgmusic, "field 'linearBgmusic' and method 'onClick'");
        soundRecordActivity.linearBgmusic = Utils.castView(bgmusicView, R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
        // Each clickable view gets a distinct listener class, all of them holding the same binding
        // and activity pair.
        bgmusicView.setOnClickListener(new SoundRecordTapListener(this, soundRecordActivity));
        View cancelView = Utils.findRequiredView(view, R.id.linear_cancel, "field 'linearCancel' and method 'onClick'");
        soundRecordActivity.linearCancel = Utils.castView(cancelView, R.id.linear_cancel, "field 'linearCancel'", LinearLayout.class);
        cancelView.setOnClickListener(new SoundRecordClickListener2(this, soundRecordActivity));
        View recordBtnView = Utils.findRequiredView(view, R.id.img_record_btn, "field 'imgRecordBtn' and method 'onClick'");
        soundRecordActivity.imgRecordBtn = Utils.castView(recordBtnView, R.id.img_record_btn, "field 'imgRecordBtn'", ImageView.class);
        recordBtnView.setOnClickListener(new SoundRecordClickListener22(this, soundRecordActivity));
        View folderView = Utils.findRequiredView(view, R.id.linear_folder, "field 'linearFolder' and method 'onClick'");
        soundRecordActivity.linearFolder = Utils.castView(folderView, R.id.linear_folder, "field 'linearFolder'", LinearLayout.class);
        folderView.setOnClickListener(new SoundRecordClickListener3(this, soundRecordActivity));
        View sureView = Utils.findRequiredView(view, R.id.linear_sure, "field 'linearSure' and method 'onClick'");
        soundRecordActivity.linearSure = Utils.castView(sureView, R.id.linear_sure, "field 'linearSure'", LinearLayout.class);
        sureView.setOnClickListener(new SoundRecordBindClick(this, soundRecordActivity));
        // Plain view fields carry no listener; the chronometer's tick listener is attached later
        // in onCreate.
        soundRecordActivity.chronometerTime = Utils.findRequiredViewAsType(view, R.id.chronometer_time, "field 'chronometerTime'", Chronometer.class);
        soundRecordActivity.audioview = Utils.findRequiredViewAsType(view, R.id.audioview, "field 'audioview'", AudioView.class);
        soundRecordActivity.tvBgmusicName = Utils.findRequiredViewAsType(view, R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    }

    /**
     * No fields are cleared and no listeners are removed here.
     */
    @Override
    public void unbind() {
    }
}
