package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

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
        View backView = c_2.a(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = c_2.a(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new SoundRecordClickListener(this, soundRecordActivity));
        soundRecordActivity.title = c_2.b(view, butterknife.R.id.title, "field 'title'", TextView.class);
        TextView tvRightBtn = c_2.b(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = c_2.b(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View bgmusicView = c_2.a(view, R.id.linear_bgmusic, "field 'linearBgmusic' and method 'onClick'");
        soundRecordActivity.linearBgmusic = c_2.a(bgmusicView, R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
        bgmusicView.setOnClickListener(new SoundRecordTapListener(this, soundRecordActivity));
        View cancelView = c_2.a(view, R.id.linear_cancel, "field 'linearCancel' and method 'onClick'");
        soundRecordActivity.linearCancel = c_2.a(cancelView, R.id.linear_cancel, "field 'linearCancel'", LinearLayout.class);
        cancelView.setOnClickListener(new SoundRecordClickListener2(this, soundRecordActivity));
        View recordBtnView = c_2.a(view, R.id.img_record_btn, "field 'imgRecordBtn' and method 'onClick'");
        soundRecordActivity.imgRecordBtn = c_2.a(recordBtnView, R.id.img_record_btn, "field 'imgRecordBtn'", ImageView.class);
        recordBtnView.setOnClickListener(new SoundRecordClickListener22(this, soundRecordActivity));
        View folderView = c_2.a(view, R.id.linear_folder, "field 'linearFolder' and method 'onClick'");
        soundRecordActivity.linearFolder = c_2.a(folderView, R.id.linear_folder, "field 'linearFolder'", LinearLayout.class);
        folderView.setOnClickListener(new SoundRecordClickListener3(this, soundRecordActivity));
        View sureView = c_2.a(view, R.id.linear_sure, "field 'linearSure' and method 'onClick'");
        soundRecordActivity.linearSure = c_2.a(sureView, R.id.linear_sure, "field 'linearSure'", LinearLayout.class);
        sureView.setOnClickListener(new SoundRecordBindClick(this, soundRecordActivity));
        soundRecordActivity.chronometerTime = c_2.b(view, R.id.chronometer_time, "field 'chronometerTime'", Chronometer.class);
        soundRecordActivity.audioview = c_2.b(view, R.id.audioview, "field 'audioview'", AudioView.class);
        soundRecordActivity.tvBgmusicName = c_2.b(view, R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
