/*
 * Shows a prompt with an optional title and message and three actions: cancel, open SVIP and
 * change speaker. onViewClicked casts the registered listener to GoldSpeakerActionHandler and
 * works through that handler's activity, so a listener of any other type fails with a
 * ClassCastException on the first click.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.ui.listener.GoldSpeakerActionHandler;

public class GoldSpeakerDialog extends BaseDialog{

    public TextView tvTitle;
    public TextView tvMsg;
    public OnClickBottomListener bottomListener;

    public String message;
    public String title;

    public GoldSpeakerDialog(Context context) {
        super(context,R.style.publicDialog);
    }

    public void setMessage(String msg){
        message=msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold_speaker);
        ButterKnife.bind(this);
        // Title and message are applied only when non-empty and only here, so they must be set
        // before the first show; otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(message)){
            tvMsg.setText(message);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every action needs a listener, and without one even cancel does nothing. Cancel and
            // open-SVIP dismiss the dialog that MakeTtsActivity returns for the handler's activity
            // instead of calling this dialog's dismiss.
            case R.id.img_cancel:
                if (bottomListener != null) {
                    MakeTtsActivity.getGoldSpeakerDialog(((GoldSpeakerActionHandler) bottomListener).activity).dismiss();
                }
                break;
            case R.id.tv_open_svip:
                if (bottomListener != null) {
                    GoldSpeakerActionHandler handler = (GoldSpeakerActionHandler) bottomListener;
                    // Opens the VIP screen with the argument 1 and only then dismisses.
                    MyVipActivity.launch(handler.activity, 1);
                    MakeTtsActivity.getGoldSpeakerDialog(handler.activity).dismiss();
                }
                break;
            case R.id.tv_change_speaker:
                if (bottomListener != null) {
                    ((GoldSpeakerActionHandler) bottomListener).onChangeSpeaker();
                }
                break;
        }
    }
    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {

    }

}
