/*
 * Shows an image explaining the live-voice process, then forwards the four speaker extras
 * unchanged to LiveVoiceTextActivity when the user taps next. The extras are read in onCreate into
 * fields, so the next button passes on what this screen received.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.base.BaseActivity;

import app.util.LogUtils;

/**
 *    desc   : 配音流程提示
 */
public class LiveVoiceTipsActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public ImageView imgTips;

    public String speakerDetail;
    public String speakerType;
    public String soundName;
    public String soundUrl;

    /**
     * Uses the same four extra keys as LiveVoiceTextActivity.launch.
     */
    public static void launch(Context context, String speakerDetail, String speakerType, String soundName, String soundUrl){
        Intent intent = new Intent(context, LiveVoiceTipsActivity.class);
        intent.putExtra("speakerDetail",speakerDetail);
        intent.putExtra("speakerType",speakerType);
        intent.putExtra("soundName",soundName);
        intent.putExtra("soundUrl",soundUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_voice_tips);
        ButterKnife.bind(this);
        title.setText("真人配音流程");
        // INVISIBLE hides the right-hand header button but keeps its space in the layout.
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // Extras that are missing become null and are forwarded as null.
        if(intent!=null){
            speakerType = intent.getStringExtra("speakerType");
            speakerDetail = intent.getStringExtra("speakerDetail");
            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
            LogUtils.log("LiveVoiceTipsActivity","主播信息 speakerDetail："+speakerDetail+",  "+speakerType+", soundName:"+soundName+", soundUrl:"+soundUrl);
        }

        // Glide loads the bundled drawable, scaled with centerInside to fit within imgTips without
        // cropping.
        Glide.with(this)
                .load(R.drawable.image_live_tips)
                .centerInside()
                .into(imgTips);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_next:
                // The received values are passed through in the same order launch takes them.
                LiveVoiceTextActivity.launch(this,speakerDetail, speakerType,soundName,soundUrl);
                break;
        }
    }
}
