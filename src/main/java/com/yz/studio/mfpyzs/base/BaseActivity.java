/*
 * Provides shared setup for activities that extend it. onCreate locks portrait, adds the activity
 * to ActivityStack.activities, hides the action bar, creates the RxPermissions helper and progress
 * dialog, and starts the agreement flow. That flow checks two stored flags in turn: with "isEntry"
 * unset it shows AgreementDialog; otherwise showAgreementPre shows AgreementPerDialog unless
 * "isEntry_Pre" is set. onDestroy undoes the stack registration and closes the dialogs and
 * permission subscription held in the public fields.
 */
package com.yz.studio.mfpyzs.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.peiyin.mfpyzs.R;
import app.listener.AgreementAgainDialogListener;
import app.listener.AgreementDialogListener;
import app.listener.AgreementPerDialogListener;
import app.listener.AgreementTipListener;
import app.listener.PermissionCallback;
import com.dubbing.app.common.util.ActivityStack;
import app.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import common.util.PrefUtils;
import com.yz.studio.mfpyzs.dialog.AgreementAgainDialog;
import com.yz.studio.mfpyzs.dialog.AgreementDialog;
import com.yz.studio.mfpyzs.dialog.AgreementPerDialog;
import com.yz.studio.mfpyzs.dialog.AgreementTipDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import io.reactivex.disposables.Disposable;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate; getProgressDialog rebuilds it lazily if it has been set to null, and
     * onDestroy dismisses it if it is still showing.
     */
    public CustomProgressDialog dialog;
    public static final String TAG = "BaseActivity";
    /**
     * Assigned in onCreate, so reqPermission must not run before super.onCreate has completed.
     */
    public RxPermissions rxPermissions;
    /**
     * Set by reqPermission; onDestroy disposes it if the request stream has not already finished.
     */
    public Disposable disposable;
    /**
     * Holds only the most recent tip dialog, because each showTipsDialog call replaces it;
     * onDestroy dismisses it if it is showing.
     */
    public AgreementTipDialog updateDialog;

    // 供外部回调弹出授权提示框
    public void intentSet(String title, String content) {
        showTipsDialog(title, content);
    }

    /**
     * 系统退出提示框
     */
    public final void exitAppTips() {
        // Not cancelable, so only the buttons handled by AgreementAgainDialogListener, which gets
        // both the activity and the dialog, can close it.
        AgreementAgainDialog againDialog = new AgreementAgainDialog(this);
        againDialog.setOnClickBottomListener(new AgreementAgainDialogListener(this, againDialog));
        againDialog.setDialogCancelable(false);
        againDialog.show();
    }


    private void showAgreement() {
        // Defaults to false, so until "isEntry" is stored as true, every activity creation shows
        // the agreement dialog again.
        boolean isEntry = PrefUtils.getBoolean(BaseApplication.appContext, "isEntry", false);
        if (!isEntry) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnClickBottomListener(new AgreementDialogListener(this, agreementDialog));
            agreementDialog.setDialogCancelable(false);
            agreementDialog.show();
        } else {
            // The second dialog is reached from here only when the first agreement flag is already
            // set.
            showAgreementPre();
        }
    }

    public final void showAgreementPre() {
        // Uses the same default-false rule; when "isEntry_Pre" is true nothing is shown.
        boolean isEntryPre = PrefUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false);
        if (!isEntryPre) {
            AgreementPerDialog agreementDialog = new AgreementPerDialog(this);
            agreementDialog.setOnClickBottomListener(new AgreementPerDialogListener(this, agreementDialog));
            agreementDialog.enableCancel(false);
            agreementDialog.show();
        }
    }

    private void showTipsDialog(String title, String content) {
        updateDialog = new AgreementTipDialog(this);
        updateDialog.setButtonText("提示");
        updateDialog.setTitle(title);
        updateDialog.setContent("去授权");
        // The content argument goes to the listener, not into the dialog's displayed text.
        updateDialog.setOnClickBottomListener(new AgreementTipListener(this, content));
        updateDialog.enableCancel(false);
        updateDialog.show();
    }


    public CustomProgressDialog getProgressDialog() {
        // Lazily creates the dialog, so callers always get a non-null instance.
        if (dialog == null) {
            dialog = new CustomProgressDialog(this);
        }
        return dialog;
    }

    public void hideProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.info(TAG, "当前页面是: " + this.getClass().getSimpleName());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with the removal in onDestroy, so the static list holds only activities that have
        // not yet been destroyed.
        ActivityStack.activities.add(this);
        PrefUtils.setStatusBar(this, true, R.color.colorWhite);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        rxPermissions = new RxPermissions(this);
        showAgreement();
        // Created after showAgreement and replaces any instance a subclass may have set earlier.
        dialog = new CustomProgressDialog(this);
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void setStatusBarColor(int color) {
        PrefUtils.setStatusBar(this, true, color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first, so even if a dismissal below fails, the stack no longer references
        // this activity.
        ActivityStack.activities.remove(this);
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void goIntentSetting() {
        try {
            Intent localIntent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds the URI "package:<this app's package>", which the settings screen needs to
            // open this app's details page.
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(String message) {
        // Does nothing while the dialog is null or already showing, so a second call cannot change
        // a visible message.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    /**
     * 验证手机权限
     */
    public void reqPermission() {
        // requestEach emits one result for each of the three permissions, and each result is
        // passed to PermissionCallback.
        disposable = rxPermissions
                .requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe(new PermissionCallback(this));
    }


}
