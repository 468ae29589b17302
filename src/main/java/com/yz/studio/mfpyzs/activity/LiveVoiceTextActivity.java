/*
 * Second step of the live-voice flow, where the user writes the text to be voiced. It receives
 * four speaker extras, restores any cached draft text into the input, and attaches a
 * LiveTextWatcher. The clear button asks for confirmation through a RemindDialog. The next button
 * checks that there is text and speaker detail, then passes everything to AddResourceActivity.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import app.ui.listener.LiveTextClearListener;
import app.ui.listener.LiveTextWatcher;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 *    desc   : 配音文本内容
 */
public class LiveVoiceTextActivity extends BaseActivity {
    public TextView title;
    public EditText etInput;
    public TextView tvTextNumber;

    public String speakerDetail;
    public String speakerType;
    public String soundName;
    public String soundUrl;

    /**
     * The extra keys here must match the getStringExtra keys read in onCreate.
     */
    public static void launch(Context context, String speakerDetail, String speakerType, String soundName, String soundUrl){
        Intent intent = new Intent(context, LiveVoiceTextActivity.class);
        intent.putExtra("speakerDetail",speakerDetail);
        intent.putExtra("speakerType",speakerType);
        intent.putExtra("soundName",soundName);
        intent.putExtra("soundUrl",soundUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_voice_text);
        ButterKnife.bind(this);
        title.setText("上传配音文字");
        Intent intent = getIntent();
        if(intent!=null){
            // Any extra that was not supplied is read as null.
            speakerType = intent.getStringExtra("speakerType");
            speakerDetail = intent.getStringExtra("speakerDetail");
            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
            LogUtils.log("LiveVoiceTextActivity","主播信息 speakerDetail："+speakerDetail+",  "+speakerType+", soundName:"+soundName+", soundUrl:"+soundUrl);
        }

        // Draft text comes from the "cacheLiveText" preference. With the empty default, nothing is
        // put in the input.
        String cacheText = PrefUtils.getString(BaseApplication.appContext,"cacheLiveText","");
        if(!TextUtils.isEmpty(cacheText)){
            if(etInput!=null){
                etInput.setText(cacheText);
            }
        }

        // The watcher is added after the cached text is restored, so that setText call is not
        // reported to it.
        LiveTextWatcher textWatcher = new LiveTextWatcher(this);
        etInput.addTextChangedListener(textWatcher);
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_clear:
                // Clearing is not done here. It is left to LiveTextClearListener, which is given
                // both this activity and the dialog.
                RemindDialog dialog = new RemindDialog(LiveVoiceTextActivity.this);
                dialog.setTitleText("提示");
                dialog.setMessage("确定清空内容？");
                dialog.setOnClickBottomListener(new LiveTextClearListener(this,dialog));
                dialog.show();
                break;

            case R.id.tv_next:
                String content = JsonUtils.textOf(etInput);

                // Input with no text stops here with a toast.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                // A null or empty speakerDetail also stops here, so the next screen always gets
                // speaker detail.
                if(TextUtils.isEmpty(speakerDetail)){
                    ToastUtils.showToast("暂无主播信息，请稍后再试");
                    return;
                }

                // The argument order differs from launch: content goes second, between
                // speakerDetail and speakerType.
                AddResourceActivity.start(this,speakerDetail, content,speakerType,soundName,soundUrl);
                break;
        }
    }
}
