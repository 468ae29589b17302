/*
 * Runs the account security screen. onClick closes it on the back row, or on the delete-user row
 * shows a confirmation RemindDialog with SecurityRemindListener attached. requestDeleteAccount
 * shows a progress dialog and subscribes to the cancelAccount API call, passing the result and any
 * error to consumer objects that receive the activity. The dialog and the subscription are kept in
 * fields so onDestroy can dismiss the one and dispose the other.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.dialog.RemindDialog;

import app.ui.listener.SecurityRemindListener;
import app.ui.listener.SecurityLogoutConsumer;
import app.ui.listener.SecurityErrorConsumer;
import app.net.api.ApiClient;

import io.reactivex.disposables.Disposable;

public class SecurityActivity extends BaseActivity {

    public TextView title;

    public RemindDialog removeAccountDialog;

    public Disposable disposable;


    public static RemindDialog getRemoveAccountDialog(SecurityActivity activity) {
        return activity.removeAccountDialog;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SecurityActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);

        title.setText("");
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two rows handled here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.ll_back:
                finish();
                break;

            // 注销账号
            case R.id.ll_deluser:
                // A new dialog is created on every tap and replaces the field, so onDestroy only
                // dismisses the most recent one.
                removeAccountDialog = new RemindDialog(this);
                removeAccountDialog.setTitleText("");
                        removeAccountDialog.setMessage("账号注销后所有数据都会丢失，包括VIP和作品也会丢失，请谨慎操作。确定注销账号吗？");
                        removeAccountDialog.setOnClickBottomListener(new SecurityRemindListener(this));
                        removeAccountDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (removeAccountDialog != null && removeAccountDialog.isShowing()) {
            removeAccountDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Static and taking the activity so listener objects outside this class can start the request;
     * the disposable stored here is the one onDestroy disposes.
     */
    public static void requestDeleteAccount(SecurityActivity activity) {
        activity.showProgressDialog("");

        activity.disposable = ApiClient.getInstance()
                .cancelAccount()
                .subscribe(new SecurityLogoutConsumer(activity),
                        new SecurityErrorConsumer(activity));
    }


}
