/*
 * Shows a bottom-anchored, full-width share sheet whose rows forward taps to a listener with one
 * callback per action. Which rows are visible depends on shareType, which updateShareOptions
 * applies on creation and on every show, so a type set with setShareType takes effect at the next
 * show.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.common.JsonUtils;

public class ExportDialog extends BaseDialog{

    public OnClickBottomListener bottomListener;
    public String shareType;

    public LinearLayout llWechat;
    public LinearLayout llQQ;
    public LinearLayout llBrowserOpen;
    public LinearLayout llLinkCopy;


    public ExportDialog(Context context) {
        super(context,R.style.publicDialog);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        updateShareOptions();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity combined with MATCH_PARENT width makes the dialog a full-width sheet
        // along the bottom edge of the screen.
        WindowManager.LayoutParams p = JsonUtils.getWindowParams(window,0, 0 , 0, 0);
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }


    /**
     * Each row id maps to exactly one callback; with no listener set a tap does nothing, and the
     * dialog stays open in every case.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                if (bottomListener != null) {
                    bottomListener.onWechatShare();
                }
                break;
            case R.id.ll_QQ:
                if (bottomListener != null) {
                    bottomListener.onQqShare();
                }
                break;
            case R.id.ll_download_phone:
                if (bottomListener != null) {
                    bottomListener.onDownloadToPhone();
                }
                break;
            case R.id.ll_browser_open:
                if (bottomListener != null) {
                    bottomListener.onBrowserOpen();
                }
                break;
            case R.id.ll_link_copy:
                if (bottomListener != null) {
                    bottomListener.onLinkCopy();
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onWechatShare();

        void onQqShare();

        void onDownloadToPhone();

        void onBrowserOpen();

        void onLinkCopy();
    }

    @Override
    public void show() {
        // show creates the dialog on its first call, so the row fields are bound before
        // updateShareOptions reads them.
        super.show();
        updateShareOptions();
    }

    /**
     * Example: shareType "mp4" hides the WeChat, QQ, browser and link-copy rows, while null or any
     * other value shows WeChat, QQ and link copy. The browser row ends hidden in both cases
     * because of the last line, and the download row is not changed here.
     */
    public final void updateShareOptions() {

        if("mp4".equals(shareType)){
            llWechat.setVisibility(View.GONE);
            llQQ.setVisibility(View.GONE);
            llBrowserOpen.setVisibility(View.GONE);
            llLinkCopy.setVisibility(View.GONE);
        }else{
            llWechat.setVisibility(View.VISIBLE);
            llQQ.setVisibility(View.VISIBLE);
            llBrowserOpen.setVisibility(View.VISIBLE);
            llLinkCopy.setVisibility(View.VISIBLE);
        }
        llBrowserOpen.setVisibility(View.GONE);
    }

    // Method to set the share type
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void onShareUrl(String url) {
        // 空实现
    }

    public void onShareCode(String code) {
        // 空实现
    }
}
