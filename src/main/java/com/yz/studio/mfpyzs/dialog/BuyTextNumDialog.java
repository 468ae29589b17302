/*
 * A purchase prompt with three actions, all handled through a MakeTtsBuyDialogListener that
 * supplies the dialog to dismiss and the activity to act on. Confirm opens BuyTextNumActivity,
 * cancel opens SpeakerActivity for a result, and the close icon only dismisses. Each branch does
 * nothing when no listener has been set.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.SpeakerActivity;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.ui.listener.MakeTtsBuyDialogListener;

public class BuyTextNumDialog extends BaseDialog {
    public BuyTextNumListener clickListener;

    public BuyTextNumDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (this.clickListener != null) {
                // The listener is cast, so a registered BuyTextNumListener must be a
                // MakeTtsBuyDialogListener.
                final MakeTtsBuyDialogListener makeTtsBuyDialogListener = (MakeTtsBuyDialogListener) this.clickListener;

                makeTtsBuyDialogListener.dialog.dismiss();

                BuyTextNumActivity.start(makeTtsBuyDialogListener.activity);
            }
        } else if (id == R.id.tv_cancel) {
            if (this.clickListener != null) {
                final MakeTtsBuyDialogListener makeTtsBuyDialogListener = (MakeTtsBuyDialogListener) this.clickListener;

                makeTtsBuyDialogListener.dialog.dismiss();

                // Passes the activity's current speaker position under the "speakerPosition"
                // extra; the result returns to that activity's onActivityResult with request code
                // 100.
                Intent intent = new Intent(makeTtsBuyDialogListener.activity, SpeakerActivity.class);
                intent.putExtra("speakerPosition", MakeTtsActivity.getSpeakerPosition(makeTtsBuyDialogListener.activity));
                makeTtsBuyDialogListener.activity.startActivityForResult(intent, 100);
            }
        } else if (id == R.id.img_cancel && this.clickListener != null) {
            ((MakeTtsBuyDialogListener) this.clickListener).dialog.dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_text_num);
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(BuyTextNumListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A marker type with no methods; the click handling casts it to the concrete listener.
     */
    public interface BuyTextNumListener {
    }
}
