/*
 * Shows the about screen with a title, the installed version read through AppVersionUtils and
 * shown with a "V" prefix, a studio name, and back, user-agreement and privacy-policy actions. The
 * two document actions open WebviewActivity with a page address and a title.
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

import app.main.handlers.util.AppVersionUtils;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {

    public TextView title;

    public TextView tvVersion;

    public TextView tvCompanyName;

    /**
     * Needs no extras. Callers should pass an Activity context, because this Intent carries no
     * new-task flag.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since binding looks views up in the inflated layout and
        // fills title, tvVersion and tvCompanyName, which are used just below.
        ButterKnife.bind(this);

        title.setText("关于");

        //设置版本信息
        String versionName = AppVersionUtils.getVersionName(this);
        String mVersionInfo = "版本号：V" + versionName;
        tvVersion.setText(mVersionInfo);

        //设置公司名称
        tvCompanyName.setText("示例软件工作室");
    }

    /**
     * Handles the three clickable ids given listeners in AboutActivity_ViewBinding; any other id
     * falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_user_manager://用户协议

                //跳转到H5页面
                WebviewActivity.launch(this, "http://docs.example/user_agreement.html", "用户协议");
                break;

            case R.id.tv_privacy://隐私政策

                //跳转到H5页面
                WebviewActivity.launch(this, "http://docs.example/privacy_policy.html", "隐私政策");
                break;
        }
    }
}
