/*
 * Stores the header image, name text and list view in EmotionDialog and attaches a listener object
 * to the close text. onCreate uses all three fields straight after binding, so they must be set
 * first.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.EmotionDialogClickListener;

public class EmotionDialog_ViewBinding implements Unbinder {
    public EmotionDialog_ViewBinding(EmotionDialog emotionDialog, View view) {
        emotionDialog.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        emotionDialog.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // The medal image is not kept in a field, but the layout must still contain its id, or the
        // lookup throws.
        Utils.findRequiredViewAsType(view, R.id.img_gold_medal, "field 'imgGoldMedal'", ImageView.class);
        emotionDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View closeView = Utils.findRequiredView(view, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        TextView textView = Utils.castView(closeView, R.id.tv_close, "field 'tvClose'", TextView.class);
        closeView.setOnClickListener(new EmotionDialogClickListener(this, emotionDialog));
    }

    @Override
    public void unbind() {
    }
}
