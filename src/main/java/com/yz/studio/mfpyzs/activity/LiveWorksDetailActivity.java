/*
 * Shows the detail of one voice-over order. onCreate parses the order JSON that start put in the
 * intent and queries the server for the full record. bindResponse turns that record into status
 * texts, a cover, the voice text, a price and a button state. It also stores the download URL,
 * both statuses and the price parts, which onClick later reads either to open PayLiveActivity or
 * to save the finished file through downloadAudio. Once an order is past payment, a
 * customer-service dialog built from the cached app configuration is shown.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.AppCfgBean;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkResponse;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.CustomerQyServiceDialog;
import com.yz.studio.mfpyzs.dialog.CustomerServiceDialog;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.net.api.ApiClient;
import app.ui.listener.CustomerServiceCallback;
import app.ui.listener.DownloadErrorHandler;
import app.ui.listener.DownloadSuccessAction;
import app.ui.listener.LiveWorksQueryConsumer;
import app.ui.listener.WeChatServiceCallback;
import app.ui.listener.WorkDetailOnError;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class LiveWorksDetailActivity extends BaseActivity {

    public TextView title;
    public TextView textTitle1;
    public TextView textTitle2;
    public ImageView imgHead;
    public TextView tvContent;
    public TextView tvTextNumber;
    public TextView tvStatus;
    public TextView tvAllPayMoney;
    public TextView tvBgmusicName;
    public ImageView imgTextMore;
    public TextView tvWorksText;
    public TextView tvDownload;
    public TextView tvSuccessTips;

    /**
     * Reassigned by the detail query and by each download, so it always refers to the most recent
     * subscription.
     */
    public Disposable disposable;
    public String downloadUrl;
    /**
     * Processing stage from the server. bindResponse maps "0"/"1", then "2"/"3"/"5", then "4"/"6"
     * to three labels, and leaves the labels unchanged for any other value.
     */
    public String processStatus = "0";
    /**
     * Payment status, where "0" or "2" counts as unpaid throughout this class. It stays null until
     * the detail response arrives, so a download tap before then takes the download branch and,
     * with downloadUrl still null, only shows the contact-support toast.
     */
    public String crgStatus;    //支付状态
    public String workId;
    /**
     * Order summary parsed from the start intent. Its voice text, not the one in the detail
     * response, is what the pay screen receives.
     */
    public QryLiveWorkListResponse.ListBean detailBean;
    public String workName;
    /**
     * Character count and text price, both set by bindResponse and passed to PayLiveActivity
     * together with videoFee.
     */
    public int textNum;
    public int totalPrice;
    /**
     * Whether the full voice text is shown. The text row toggles it and updateTextVisibility
     * applies it.
     */
    public boolean textExpanded;
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;
    /**
     * Gson form of speaker, handed to the pay screen as a string.
     */
    public String speakerJson;
    /**
     * Set to 100 when the response has a video URL and to 0 otherwise.
     */
    public int videoFee = 0;     //用于储存视频需要付得钱

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_works_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            String detailString = intent.getStringExtra("detailString");
            // The query needs a non-empty extra, a parsable bean and a non-empty work id; without
            // all three no query is made and the views keep their layout defaults.
            if (!TextUtils.isEmpty(detailString)) {
                detailBean = (QryLiveWorkListResponse.ListBean) JsonUtils.fromJson(detailString,
                        QryLiveWorkListResponse.ListBean.class);
                if (detailBean != null) {
                    workId = detailBean.getWkid();
                    if (!TextUtils.isEmpty(workId)) {
                        showProgressDialog("正在查询");
                        // Success goes to LiveWorksQueryConsumer and failure to WorkDetailOnError,
                        // each built with this activity.
                        disposable = ApiClient.getInstance().queryWorkDetail(workId)
                                .subscribe(new LiveWorksQueryConsumer(this), new WorkDetailOnError(this));
                    }
                }
            }
        }
    }

    /**
     * workDetail must be the JSON of a QryLiveWorkListResponse.ListBean, because onCreate parses
     * it with that class.
     */
    public static void start(Context context, String workDetail) {
        Intent intent = new Intent(context, LiveWorksDetailActivity.class);
        intent.putExtra("detailString", workDetail);
        context.startActivity(intent);
    }

    /**
     * Static forwarder into bindResponse for code outside this class that holds the activity.
     */
    public static void onResponse(LiveWorksDetailActivity activity, QryLiveWorkResponse response) {
        activity.bindResponse(response);
    }

    /**
     * Static forwarder into openWeChat.
     */
    public static void openWeChatFrom(LiveWorksDetailActivity activity) {
        activity.openWeChat();
    }

    /**
     * Handles the three views wired in LiveWorksDetailActivity_ViewBinding: back, the text row and
     * the download button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.relative_text:
                textExpanded = !textExpanded;
                updateTextVisibility();
                break;
            case R.id.tv_download:
                // Unpaid orders go to the pay screen with the price parts that bindResponse
                // computed.
                if ("0".equals(crgStatus) || "2".equals(crgStatus)) {
                    //去支付
                    PayLiveActivity.start(this, workId, textNum, totalPrice, videoFee, workName, speakerJson, detailBean.getVoicetext());
                } else {
                    //下载成品
                    if (TextUtils.isEmpty(downloadUrl)) {
                        ToastUtils.show("无法下载，请联系客服人员");
                        return;
                    }
                    // The URL's ending picks the saved file's extension. A URL that ends in
                    // neither ".mp3" nor ".mp4" does nothing.
                    if (downloadUrl.endsWith(".mp3")) {
                        downloadAudio("mp3");
                    } else if (downloadUrl.endsWith(".mp4")) {
                        downloadAudio("mp4");
                    }
                }
                break;
        }
    }

    /**
     * Saves downloadUrl into FileUtils.downloadDir under the work name. For example, workName
     * "demo" with type "mp3" gives downloadDir + "/demo.mp3". The same progress dialog is passed
     * to both the success handler and the error handler.
     */
    public final void downloadAudio(String type) {
        // Creates the target folder first so the download has a place to write.
        if (!FileUtils.exists(FileUtils.downloadDir)) {
            FileUtils.mkdirs(FileUtils.downloadDir);
        }
        String destFileName;

        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(workName)) {
            ToastUtils.show("音频找不到了，无法导出");
        } else {
            destFileName = FileUtils.downloadDir + "/" + workName + "." + type;
            CustomProgressDialog progressDialog = new CustomProgressDialog(LiveWorksDetailActivity.this);
            progressDialog.setMessage("下载中...");
            progressDialog.show();

            disposable = ApiClient.getInstance().downloadFile(downloadUrl, destFileName)
                    .subscribe(new DownloadSuccessAction(this, destFileName, progressDialog), new DownloadErrorHandler(this, progressDialog));
        }
    }

    /**
     * Expanded shows the full text with the up arrow; collapsed hides it and shows the down arrow.
     */
    public final void updateTextVisibility() {
        if (textExpanded) {
            tvWorksText.setVisibility(View.VISIBLE);
            imgTextMore.setImageResource(R.drawable.works_more_up);
        } else {
            tvWorksText.setVisibility(View.GONE);
            imgTextMore.setImageResource(R.drawable.works_more_down);
        }
    }

    /**
     * Applies one detail response. It stores the URL and both statuses first, because the label,
     * customer-service and button steps below all read them.
     */
    public final void bindResponse(QryLiveWorkResponse response) {
        downloadUrl = response.getUrl1();
        processStatus = response.getProcessstatus();
        crgStatus = response.getCrgstatus();
        if ("0".equals(crgStatus) || "2".equals(crgStatus)) {
            tvStatus.setText("待支付");
            JsonUtils.setTextColor(this, R.color.color_EF5621, tvStatus);
            textTitle1.setText("您的订单已提交成功");
            textTitle2.setText("请尽快支付...");
        } else {
            // For paid orders the processing status picks the label, its colour and the two title
            // lines.
            if ("1".equals(processStatus) || "0".equals(processStatus)) {
                tvStatus.setText("已接单");
                JsonUtils.setTextColor(this, R.color.color_F5C000, tvStatus);
                textTitle1.setText("配音老师已接单成功");
                textTitle2.setText("请耐心等待...");
            } else if ("2".equals(processStatus) || "3".equals(processStatus) || "5".equals(processStatus)) {
                tvStatus.setText("配音中");
                JsonUtils.setTextColor(this, R.color.color_19CBF2, tvStatus);
                textTitle1.setText("配音老师正在配音中");
                textTitle2.setText("请耐心等待...");
            } else if ("6".equals(processStatus) || "4".equals(processStatus)) {
                tvStatus.setText("已完成");
                JsonUtils.setTextColor(this, R.color.color_11E8B0, tvStatus);
                textTitle1.setText("您的订单已完成");
                textTitle2.setText("请点击下方下载成品");
            }

            //获取客服微信信息
            AppBootupResponse2 result;
            // Customer service for paid orders comes from the JSON cached under "appconfig". A
            // missing or unparsable entry falls back to showCustomerService, which then returns
            // without showing anything.
            String json = PrefUtils.getString(BaseApplication.appContext, "appconfig", "");
            result = (AppBootupResponse2) JsonUtils.fromJson(json, AppBootupResponse2.class);

            if (result == null) {
                showCustomerService();
            } else {
                String appcfg = result.getAppcfg();
                if (!TextUtils.isEmpty(appcfg)) {
                    AppCfgBean appCfgBean = (AppCfgBean) JsonUtils.fromJson(appcfg, AppCfgBean.class);
                    if (appCfgBean != null) {
                        // A zrtype of "qywx" shows CustomerQyServiceDialog with zrqyid and
                        // zrkfurl. Every other path uses the plain customer-service dialog.
                        if (PrefUtils.isNotEmpty(appCfgBean.getZrtype())) {
                            if ("qywx".equals(appCfgBean.getZrtype())) {
                                String zrqyid = appCfgBean.getZrqyid();
                                String zrkfurl = appCfgBean.getZrkfurl();
                                CustomerQyServiceDialog serviceDialog = new CustomerQyServiceDialog(this);
                                serviceDialog.setCancelableFlag(true);

                                serviceDialog.setOnClickBottomListener(new WeChatServiceCallback(this, zrqyid, zrkfurl));
                                serviceDialog.show();
                            } else {
                                showCustomerService();
                            }
                        } else {
                            showCustomerService();
                        }
                    } else {
                        showCustomerService();
                    }
                } else {
                    showCustomerService();
                }
            }
        }

        //判断是否显示 下载成品
        if ("0".equals(crgStatus) || "2".equals(crgStatus)) {
            tvDownload.setVisibility(View.VISIBLE);
            tvDownload.setText("去支付");
            tvSuccessTips.setVisibility(View.GONE);
        } else {
            if ("6".equals(processStatus) || "4".equals(processStatus)) {
                tvDownload.setVisibility(View.VISIBLE);
                tvDownload.setText("下载成品");
                tvSuccessTips.setVisibility(View.VISIBLE);
            } else {
                tvDownload.setVisibility(View.GONE);
                tvSuccessTips.setVisibility(View.GONE);
            }
        }

        //作品封面
        JsonUtils.prepareRequest(Glide.with(this)
                        .load(response.getCover())
                        .centerCrop()
                        .placeholder(R.drawable.default_head)
                        .error(R.drawable.default_head)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imgHead);

        //播音内容
        String textContent = response.getVoicetext();
        tvContent.setText(textContent);

        //文字数
        tvTextNumber.setText(textContent.length() + "字");

        //作品名称
        workName = response.getWkname();
        //背景音乐名称
        String bgMusicName = response.getBgname();
        // An empty background-music name is shown as "无".
        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "无";
        }
        tvBgmusicName.setText(bgMusicName);

        response.getVideocover();

        //播音文本
        tvWorksText.setText(textContent);

        //总价格
        textNum = response.getTxtnum();
        // The price is charged per started block of 100 characters. For textNum 250 and price "3",
        // (249 / 100 + 1) * 3 = 9. textNum 100 gives 1 block and 101 gives 2. textNum 0 also gives
        // 1 block, because -1 / 100 truncates to 0.
        String price = response.getPrice();
        int priceInt = Integer.parseInt(price);   //每100字的价格
        totalPrice = ((textNum - 1) / 100 + 1) * priceInt;    //总价格

        LogUtils.log("LiveWorksDetailActivity", "文本价格：" + totalPrice);
        //判断是否有视频,显示视频价格
        String videoUrl = response.getVideourl();
        // Any non-empty video URL adds a flat 100 to the amount shown.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoFee = 100;
        } else {
            videoFee = 0;
        }
        int allPrice = totalPrice + videoFee;
        tvAllPayMoney.setText("¥" + allPrice);


        //组装speaker  文本播音
        speaker = new LiveSpeakerResponse.ModelBean.LivespeakerListBean(response.getCover(), "",
                0L, "", "", "", "", 0, "", "", "",
                "", response.getSpeakerid(), response.getSpeakername(), "", 0L, "", "", "0");
        Gson gson = new Gson();
        speakerJson = gson.toJson(speaker);

        // Applies the current textExpanded state to the freshly filled text views.
        updateTextVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the subscription stored last, and only if it is still live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 显示客服
     */
    public final void showCustomerService() {
        // Returns without a dialog when the cached config is empty or cannot be parsed. Otherwise
        // it shows the account name and QR image taken from that config, with
        // CustomerServiceCallback on the bottom button.
        String json;
        AppBootupResponse2 result;
        json = PrefUtils.getString(BaseApplication.appContext, "appconfig", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        result = (AppBootupResponse2) JsonUtils.fromJson(json, AppBootupResponse2.class);
        if (result == null) {
            return;
        }
        String wechat = result.getWxhao();
        String imageUrl = result.getWxqrurl();
        CustomerServiceDialog dialog = new CustomerServiceDialog(LiveWorksDetailActivity.this);
        dialog.setCancelableFlag(true);
        dialog.setContent(wechat);
        dialog.setQrCodeUrl(imageUrl);

        dialog.setOnClickBottomListener(new CustomerServiceCallback(this, wechat));
        dialog.show();
    }

    /**
     * 自动打开微信
     */
    public final void openWeChat() {
        try {
            // Starts the launcher activity of a fixed package in a new task. If that app is not
            // installed, the ActivityNotFoundException is caught and only its stack trace is
            // printed.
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
    }
}
