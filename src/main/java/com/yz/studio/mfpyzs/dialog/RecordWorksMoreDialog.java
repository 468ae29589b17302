/*
 * A bottom sheet of actions on a recorded work: play, remark, background music, delete and cancel.
 * Each tap is forwarded to an OnWorksMoreListener. onCreate pins the window to the bottom edge at
 * full width. The play row's label comes from musicText and is applied both in onCreate and in
 * every show, so setMusicText may be called between showings of the same instance.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.common.JsonUtils;

public class RecordWorksMoreDialog extends BaseDialog {

    public TextView tvPlayMusic;

    public OnWorksMoreListener clickListener;
    /**
     * Replaces the play row's label when it is non-empty. Null or empty keeps the label last
     * shown.
     */
    public String musicText;

    public RecordWorksMoreDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setMusicText(String musicText) {
        this.musicText = musicText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_works_more);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The helper's params are reused, but width is overridden to MATCH_PARENT so the sheet
        // spans the screen.
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(window, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        if (!TextUtils.isEmpty(musicText)) {
            tvPlayMusic.setText(musicText);
        }
    }

    /**
     * No case dismisses the dialog; each one only calls the listener. A missing listener makes
     * every tap a no-op.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play_music:
                if (clickListener != null) {
                    clickListener.onPlay();
                }
                break;
            case R.id.tv_remark:
                if (clickListener != null) {
                    clickListener.onRemark();
                }
                break;
            case R.id.tv_bg_music:
                if (clickListener != null) {
                    clickListener.onBgMusic();
                }
                break;
            case R.id.tv_delete:
                if (clickListener != null) {
                    clickListener.onDelete();
                }
                break;
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnWorksMoreListener listener) {
        this.clickListener = listener;
    }

    /**
     * Dialog runs onCreate on the first show only, so repeating the label update here picks up a
     * musicText set after that first showing.
     */
    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(musicText)) {
            tvPlayMusic.setText(musicText);
        }
    }

    public interface OnWorksMoreListener {
        void onPlay();

        void onRemark();

        void onBgMusic();

        void onDelete();

        void onCancel();
    }
}
