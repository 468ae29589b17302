/*
 * A tips dialog whose single read button is forwarded to a BgMusicTipsListener registered through
 * setOnClickBottomListener. Clicks arriving before a listener is set, or from any other view, are
 * ignored.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;

public class BgMusicTipsDialog extends BaseDialog {
    public BgMusicTipsListener clickListener;

    public BgMusicTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setDismissable(boolean dismissable) {
        this.setCancelable(dismissable);
    }

    /**
     * Only tv_read is handled, and only when a listener has been set.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_read && this.clickListener != null) {
            this.clickListener.onRead();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bgmusic_tips);
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(BgMusicTipsListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface BgMusicTipsListener {
        void onRead();
    }
}
