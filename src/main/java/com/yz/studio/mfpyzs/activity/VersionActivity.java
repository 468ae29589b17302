/*
 * Shows the installed version and, on request, asks the server whether a newer build exists.
 * checkUpdate shows a progress dialog and subscribes to getUpdateInfo; a reply that passes the
 * upgrade test opens NewUpdateDialog with the type, description and APK URL, and anything else
 * ends in a toast. The single Disposable holds the latest check and is disposed in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.bean.v2model.UpdateInfoResponse;
import com.yz.studio.mfpyzs.dialog.NewUpdateDialog;

import app.main.handlers.UpdateDialogListener;
import app.main.handlers.util.AppVersionUtils;
import app.net.api.ApiClient;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 检查更新：显示当前版本，点击检查更新时向后台查询，有新版本则弹出升级对话框（同主页）
 */
public class VersionActivity extends BaseActivity {

    public TextView title;
    public TextView tvRightBtn;
    public TextView tvVersion;
    public TextView tvUpdate;
    public ImageView imgLogo;

    public Disposable disposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.bind(this);

        title.setText("检查更新");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Example: a version name of 1.2.3 is shown as "V1.2.3".
        tvVersion.setText("V" + AppVersionUtils.getVersionName(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Both the text and its surrounding row run the same check.
            case R.id.tv_update:
            case R.id.relative_up:
                checkUpdate();
                break;
        }
    }

    public final void checkUpdate() {
        showProgressDialog("正在检查...");
        // Both the success and the error lambda hide the progress dialog first, so it never stays
        // up after a reply.
        disposable = ApiClient.getInstance().getUpdateInfo().subscribe(result -> {
            hideProgressDialog();
            UpdateInfoResponse response = result.getModel();
            // Same rule as the prompt on the main screen; uptype "0" means no upgrade.
            if (result.getRc() == 0 && response != null && !TextUtils.isEmpty(response.getUptype())
                    && !"0".equals(response.getUptype()) && !TextUtils.isEmpty(response.getApkurl())) {
                // Example: rc 0, uptype "1" and a set apkurl open the dialog. Uptype "0" or empty,
                // an empty apkurl, a null model or a nonzero rc all end in the "已是最新版本" toast.
                showUpdateDialog(response.getUptype(), response.getDespimgurl(), response.getApkurl());
            } else {
                ToastUtils.show("已是最新版本");
            }
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
            ToastUtils.show("检查失败，请稍后再试");
        });
    }

    /**
     * The parameters are filled from the reply as uptype, despimgurl and apkurl, in that order;
     * apkInfo is passed on as the dialog's content.
     */
    public final void showUpdateDialog(String apkType, String apkInfo, String apkUrl) {
        NewUpdateDialog updateDialog = new NewUpdateDialog(this);
        updateDialog.setConfirmText("立即升级");
        updateDialog.setUpdateType(apkType);
        updateDialog.setContent(apkInfo);
        // The listener gets the APK URL and this same dialog instance.
        updateDialog.setOnClickBottomListener(new UpdateDialogListener(this, apkUrl, updateDialog));
        // uptype "2" is a forced upgrade: the dialog cannot be closed.
        updateDialog.setCloseable(!"2".equals(apkType));
        updateDialog.show();
    }
}
