/*
 * Binds the chat screen's layout to ServiceNewActivity. It fills the title, right button,
 * RecyclerView and EditText fields that the activity's onCreate uses right after ButterKnife.bind.
 * It gives the back row a ServiceNewClickHandler and the send button a SendClickListener, both
 * built from this binding and the activity. Each lookup throws if its id is missing or has the
 * wrong type.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.ServiceNewClickHandler;
import app.ui.listener.SendClickListener;

public class ServiceNewActivity_ViewBinding implements Unbinder {
    public
    ServiceNewActivity_ViewBinding(ServiceNewActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        LinearLayout llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new ServiceNewClickHandler(this, target));
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // The activity hides this view in onCreate, so it must be bound here first.
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        LinearLayout llPublicTitle = Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        // The activity sets the layout manager and adapter on this field, so a missing or null
        // view would make onCreate fail.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        Button btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        // The view variable was last set from btn_send, so this listener goes to the send button
        // and not to the back row.
        view.setOnClickListener(new SendClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
