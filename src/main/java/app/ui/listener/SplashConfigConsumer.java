/*
 * Handles the app-config response at startup. On success, it marks the app as active and saves the
 * whole model as JSON. It then copies selected fields into preferences or application fields and
 * unpacks the nested appcfg JSON for the feature number and price list. Each optional value is
 * written only when non-empty, so an empty value keeps the last stored one. On failure, it shows
 * the error code.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.SplashActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.AppCfgBean;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.LogUtils;
import app.util.ToastUtils;

import app.common.JsonUtils;

import common.util.PrefUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SplashConfigConsumer implements Consumer {

    public final SplashActivity activity;

    public SplashConfigConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        //解析appconfig接口
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        // A zero rc with a null model counts as failure and shows the error toast. The model is
        // cast to AppBootupResponse2 below.
        if (rc == 0 && resultV2.getModel() != null) {

            PrefUtils.putString(BaseApplication.appContext, "appActive", "0");

            //保存到sp
            Gson gson = new Gson();
            // The whole model is stored as one JSON string under "appconfig". The single Gson
            // instance is also reused for the price list.
            String appconfigStr = gson.toJson(resultV2.getModel());
            PrefUtils.putString(BaseApplication.appContext, "appconfig", appconfigStr);

            //保存微信的appId
            String wxappid = ((AppBootupResponse2) resultV2.getModel()).getWxappid();
            String alyloginsec = ((AppBootupResponse2) resultV2.getModel()).getAlyloginsec();
            // The WeChat app id changes only when the server sends one. Otherwise the current
            // value stays.
            if (!TextUtils.isEmpty(wxappid)) BaseApplication.wxAppId = wxappid;
            TextUtils.isEmpty(alyloginsec);

            //oss信息--
            String ossbucket = ((AppBootupResponse2) resultV2.getModel()).getOssbucket();
            String ossendpoint = ((AppBootupResponse2) resultV2.getModel()).getOssendpoint();
            String osshttpurl = ((AppBootupResponse2) resultV2.getModel()).getOsshttpurl();
            String ossupdir = ((AppBootupResponse2) resultV2.getModel()).getOssupdir();
            // Each of the four OSS settings is written on its own, so a response may update some
            // keys and leave the others as they were.
            if (!TextUtils.isEmpty(ossbucket))
                PrefUtils.putString(BaseApplication.appContext, "ossBucket", ossbucket);
            if (!TextUtils.isEmpty(ossendpoint))
                PrefUtils.putString(BaseApplication.appContext, "ossEndpoint", ossendpoint);
            if (!TextUtils.isEmpty(osshttpurl))
                PrefUtils.putString(BaseApplication.appContext, "ossHttpurl", osshttpurl);
            if (!TextUtils.isEmpty(ossupdir))
                PrefUtils.putString(BaseApplication.appContext, "ossUpdir", ossupdir);
            //oss信息--

            String isatwill = ((AppBootupResponse2) resultV2.getModel()).getIsatwill();
            if (!TextUtils.isEmpty(isatwill)) {
                PrefUtils.putString(BaseApplication.appContext, "isatwill", isatwill);
            }

            //解析appcfg
            String appcfg = ((AppBootupResponse2) resultV2.getModel()).getAppcfg();
            if (!TextUtils.isEmpty(appcfg)) {
                // appcfg is a JSON string inside the model and is parsed into AppCfgBean before
                // its fields are read.
                AppCfgBean appCfgBean = JsonUtils.fromJson(appcfg, AppCfgBean.class);

                String featurenumber = appCfgBean.getFeaturenumber();
                if (!TextUtils.isEmpty(featurenumber)) {
                    PrefUtils.putString(BaseApplication.appContext, "featureNumber", featurenumber);
                }

                List<AppCfgBean.ZifubaoBean> zifubaoBeanList = appCfgBean.getZifubao();
                // The price list is stored as JSON and logged only when it has entries. A null or
                // empty list keeps the stored one.
                if (zifubaoBeanList != null && zifubaoBeanList.size() > 0) {
                    String zifubaoBeanListStr = gson.toJson(zifubaoBeanList);
                    PrefUtils.putString(BaseApplication.appContext, "zifubaoBeanListStr", zifubaoBeanListStr);
                    LogUtils.log("SplashActivity", "接口返回的字符包价格数组： " + zifubaoBeanListStr);
                }
            }

        } else {
            // Any non-zero rc is passed to the error toast with the activity as its context.
            ToastUtils.showErrorCode(activity, rc);
        }
    }
}
