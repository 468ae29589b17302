/*
 * A contact screen whose title is set once the views are bound. A click on the back row closes it.
 * A click on the copy control puts the text of tvWxNumber on the clipboard and shows a toast with
 * the outcome. After a successful copy it tries to open the launcher activity of another installed
 * app.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;

import app.util.ToastUtils;

public class ServiceActivity extends BaseActivity {

    public TextView title;
    public TextView tvWxNumber;

    /**
     * Reached through the listeners that the view binding attaches, and dispatches on the clicked
     * view's id. Ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_copy_wx:
                if (ToastUtils.copyToClipboard(ServiceActivity.this, tvWxNumber.getText().toString())) {
                    ToastUtils.showToast("复制成功");
                    try {
                        // The explicit component with the launcher category opens that app's main
                        // screen, and the new-task flag starts it in its own task. If the app is
                        // not installed, the ActivityNotFoundException is only logged, and the
                        // copy still counts as done.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast("复制失败");

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_service);
        // The bind call has to follow setContentView so the ids can be found. It also has to come
        // before title is used, because title stays null until the binding assigns it.
        ButterKnife.bind(this);
        title.setText("联系客服");
    }

}
