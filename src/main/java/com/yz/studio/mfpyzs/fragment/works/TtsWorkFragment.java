/*
 * Shows a paged list of the user's text-to-speech works and runs the actions for one selected
 * work: opening details, editing, exporting, paying, sharing to QQ, opening in a browser, copying
 * the link and making an MP4. Pages come from ApiClient into worksList, which the RecyclerView
 * adapter shares and handleWorkList refills. A tap in onItemClick copies the chosen work's fields
 * into fragment fields, and the export, share and pay methods read those fields later, so a tap
 * must come first. Callback objects from app.works.callback are built with this fragment, and the
 * static accessors expose its state and actions to them. PayActivity results come back through
 * onActivityResult, which runs the matching follow-up and reloads from page 1; onDestroy disposes
 * every tracked subscription.
 */
package com.yz.studio.mfpyzs.fragment.works;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.adapter.WorksRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.EditWorksBean;
import com.yz.studio.mfpyzs.bean.model.WorksModel;
import com.yz.studio.mfpyzs.bean.v2model.AppBootupResponse2;
import com.yz.studio.mfpyzs.bean.v2model.SignWorkResponse;
import com.yz.studio.mfpyzs.bean.v2model.WorkListResponse;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.dialog.WorksMoreDialog;
import com.yz.studio.mfpyzs.widget.MarqueeText;

import app.works.callback.ErrorPrintConsumer;
import app.works.callback.ExportResultConsumer;
import app.works.callback.RemindDialogDismissListener;
import app.works.callback.SignWorkConsumer;
import app.works.callback.StackTraceConsumer;
import app.works.callback.TipsExportListener;
import app.works.callback.TtsDownloadCallback;
import app.works.callback.TtsDownloadErrorCallback;
import app.works.callback.TtsExportCancelListener;
import app.works.callback.TtsExportListener;
import app.works.callback.TtsExportQualityListener;
import app.works.callback.TtsExportTypeListener;
import app.works.callback.TtsFfmpegSubscriber;
import app.works.callback.TtsRefreshCheckListener;
import app.works.callback.TtsRefreshListener;
import app.works.callback.TtsRemindTypeListener;
import app.works.callback.TtsSelectExportListener;
import app.works.callback.TtsWorkItemArgs;
import app.works.callback.WorkListConsumer;
import app.works.callback.WorkListErrorConsumer;
import app.net.api.ApiClient;
import app.share.ShareListener;
import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;

import common.util.PrefUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's item click listener, so taps on a row or its export and more buttons all
 * reach onItemClick.
 */
public class TtsWorkFragment extends Fragment implements WorksRecycleViewAdapter.WorksItemClickListener{

    //加载更多
    public boolean lastPage;
    //请求页码
    public int pageIndex = 1;
    /**
     * Sent with every list request as the page size, beside the page number.
     */
    public int pageSize = 10;


    /**
     * The adapter holds this same list instance, so it must be changed in place (clear and add)
     * and followed by notifyDataSetChanged; onItemClick also indexes into it.
     */
    public List<WorksModel> worksList = new ArrayList<>();
    public RecyclerView rlvWorks;
    public LinearLayout llNoData;
    public ImageView imgNoData;

    public SmartRefreshLayout refreshLayout;
    public WorksRecycleViewAdapter worksAdapter;
    public ShareHelper shareHelper;
    /**
     * Set through setPayMoney; shown by showPayExportDialog and passed to PayActivity.
     */
    public String payMoney;
    /**
     * Read from the stored app config; used to build a share URL for works whose own shareUrl is
     * empty.
     */
    public String shareUrlPrefix;
    /**
     * Picks the branch in handleSignWork: "1" opens VoiceDetailActivity, "2" and "5" open
     * MakeTtsActivity; onItemClick sets "1", and setActionType sets the others.
     */
    public String actionType;
    /**
     * Passed to setShareType of each ExportDialog, and used as the type argument of downloadAudio
     * for request code 300.
     */
    public String coverUrl;
    public String worksName;
    public String shareUrl;
    public String speakerCode;
    public String bgName;
    /**
     * Audio URL of the selected work; it is downloaded, shared, opened or copied, and is also the
     * value checked by PrefUtils.isExpired.
     */
    public String musicPath;

    public WorksMoreDialog worksMoreDialog;
    /**
     * Holds only the latest subscription; queryWorkList moves a still running one into
     * replacedDisposables before overwriting it.
     */
    public Disposable disposable;
    private final CompositeDisposable replacedDisposables = new CompositeDisposable();
    /**
     * The latest export dialog; each show method replaces it, and the action methods dismiss it if
     * it is still showing.
     */
    public ExportDialog exportDialog;
    /**
     * Text for the scrolling notice bar set up in onCreateView.
     */
    public String noticeText = "音频文件只保留1个月时长，过后需要重新合成音频文件，请及时下载到本地保存";
    public MarqueeText simpleMarqueeView;
    public RelativeLayout rlNotice;
    public String extType;
    /**
     * Id of the selected work, used by startPay and querySignWork and appended to shareUrlPrefix
     * for fallback links.
     */
    public String worksId;

    //腾讯分享回调接口
    public IUiListener tencentListener;
    //导出的方式
    public int exportType = -1;
    /**
     * Kept after the view is destroyed so that onCreateView reuses it instead of inflating again.
     */
    public View rootView;

    // 静态访问方法
    public static List<WorksModel> getWorksList(TtsWorkFragment fragment) {
        // These static accessors let outside callback classes that hold a fragment reference read
        // and change its fields and call its actions.
        return fragment.worksList;
    }

    public static int getPageIndex(TtsWorkFragment fragment) {
        return fragment.pageIndex;
    }

    public static int setPageIndex(TtsWorkFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Post-increment: returns the page index from before the increment.
     */
    public static int getAndIncrementPageIndex(TtsWorkFragment fragment) {
        // For example, with pageIndex 2 this returns 2 and leaves the field at 3, so the returned
        // value is the page to request.
        return fragment.pageIndex++;
    }

    public static boolean isLastPage(TtsWorkFragment fragment) {
        return fragment.lastPage;
    }

    public static boolean setLastPage(TtsWorkFragment fragment, boolean lastPage) {
        fragment.lastPage = lastPage;
        return lastPage;
    }

    public static WorksMoreDialog getWorksMoreDialog(TtsWorkFragment fragment) {
        return fragment.worksMoreDialog;
    }

    public static ExportDialog getExportDialog(TtsWorkFragment fragment) {
        return fragment.exportDialog;
    }

    public static String getWorksName2(TtsWorkFragment fragment) {
        return fragment.worksName;
    }

    public static String getWorksId(TtsWorkFragment fragment) {
        return fragment.worksId;
    }

    public static String getExtType(TtsWorkFragment fragment) {
        return fragment.extType;
    }

    public static String getSpeakerCode2(TtsWorkFragment fragment) {
        return fragment.speakerCode;
    }

    public static String getBgName4(TtsWorkFragment fragment) {
        return fragment.bgName;
    }

    public static String setActionType(TtsWorkFragment fragment, String actionType) {
        fragment.actionType = actionType;
        return actionType;
    }

    public static String setCoverUrl(TtsWorkFragment fragment, String coverUrl) {
        fragment.coverUrl = coverUrl;
        return coverUrl;
    }

    public static String setPayMoney(TtsWorkFragment fragment, String payMoney) {
        fragment.payMoney = payMoney;
        return payMoney;
    }

    public static int setExportType(TtsWorkFragment fragment, int exportType) {
        fragment.exportType = exportType;
        return exportType;
    }

    public static void requestWorksPage(TtsWorkFragment fragment, int page) {
        // Only requests the page; it neither changes pageIndex nor lastPage.
        fragment.queryWorkList(page);
    }

    public static void appendWorks(TtsWorkFragment fragment, List<WorkListResponse.ListBean> data) {
        // Clears or appends depending on the current pageIndex, so callers must set pageIndex
        // before the data arrives.
        fragment.handleWorkList(data);
    }

    public static void loadWorkDetail(TtsWorkFragment fragment, String workId) {
        fragment.querySignWork(workId);
    }

    public static void loadWorkItem(TtsWorkFragment fragment, String workId, String param, String value) {
        fragment.updateWork(workId, param, value);
    }

    public static void openWorkDetailOrEditor(TtsWorkFragment fragment, SignWorkResponse entity) {
        // Which screen opens depends on actionType at the time of the call.
        fragment.handleSignWork(entity);
    }

    public static void exportMp3(TtsWorkFragment fragment, String type) {
        // The type string goes unchanged to the download callback.
        fragment.downloadAudio(type);
    }

    public static void exportVideo(TtsWorkFragment fragment, String audioPath, String videoPath, String name, String cover, int times) {
        // The audio path is the FFmpeg input and the video path is the output file.
        fragment.exportMp4(audioPath, videoPath, name, cover, times);
    }

    public static void shareToQq(TtsWorkFragment fragment) {
        fragment.shareToQq();
    }

    public static void openShareLinkInBrowser(TtsWorkFragment fragment) {
        fragment.openInBrowser();
    }

    public static void copyShareLink(TtsWorkFragment fragment) {
        fragment.copyLink();
    }

    public static void showExportDialog(TtsWorkFragment fragment, String code) {
        fragment.showExportDialog(code);
    }

    public static void showExportWithPrice(TtsWorkFragment fragment) {
        fragment.showPayExportDialog();
    }

    public static void showVipRequiredDialog(TtsWorkFragment fragment) {
        fragment.showVipExportDialog();
    }

    public static void showVipTipsDialog(TtsWorkFragment fragment) {
        fragment.showVipTipsDialog();
    }

    public static void showExportSuccessDialog(TtsWorkFragment fragment, String message) {
        fragment.showExportSuccessDialog(message);
    }

    public static void startPayActivity(TtsWorkFragment fragment, int requestCode) {
        fragment.startPay(requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 避免重复加载
        if (rootView == null) {
            // Inflation happens only on the first call; later calls return the cached view.
            rootView = inflater.inflate(R.layout.fragment_tts_work, container, false);
        }
        // Binding must come before any use of rlvWorks, imgNoData, rlNotice, simpleMarqueeView or
        // refreshLayout below.
        ButterKnife.bind(this, rootView);
        // 读取应用配置
        AppBootupResponse2 response = new Gson().fromJson(PrefUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
        // With no stored config the parse gives null, so shareUrlPrefix stays unset and
        // onItemClick builds no fallback link.
        if (response != null) {
            shareUrlPrefix = response.getWkshareurlpre();
        }
        //分享初始化
        tencentListener = new ShareListener();
        shareHelper = new ShareHelper(getActivity());
        Glide.with(this).load(Integer.valueOf(R.drawable.bill_no_data)).diskCacheStrategy( DiskCacheStrategy.RESOURCE).into(imgNoData);
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        worksAdapter = new WorksRecycleViewAdapter(getActivity(), worksList);
        rlvWorks.setAdapter(worksAdapter);
        worksAdapter.itemClickListener = this;
        // One dialog is reused for every item; onItemClick swaps its listener on each tap.
        worksMoreDialog = new WorksMoreDialog(getActivity());
        // 滚动提示
        String notice = noticeText;
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(notice);
        simpleMarqueeView.setFocusable(true);
        // Focus is requested after the text is set, on a view that was made focusable just before.
        simpleMarqueeView.requestFocus();

        refreshLayout.setFooterHeight(50.0F);
        // Pull to refresh and load more are both handed to callback classes holding this fragment.
        refreshLayout.setOnRefreshListener(new TtsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TtsRefreshCheckListener(this));

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only while on the first page; when pages have been added, onActivityResult handles
        // the reset and reload instead.
        if (pageIndex == 1) {
            queryWorkList(pageIndex);
        }
    }

    //查询作品列表
    public final void queryWorkList(int page) {
        // Each request replaces disposable; a still running earlier subscription is kept so
        // onDestroy disposes it too.
        if (disposable != null && !disposable.isDisposed()) {
            replacedDisposables.add(disposable);
        }
        // Results go to WorkListConsumer and errors to WorkListErrorConsumer; the page argument is
        // sent as is, with pageSize.
        disposable= ApiClient.getInstance().queryWorkList(page, pageSize)
                .subscribe(new WorkListConsumer(this), new WorkListErrorConsumer(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Tencent result is forwarded before the switch, whatever the request code, so QQ
        // share callbacks reach tencentListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        // Each request code acts only on its paired result code, e.g. request 200 with result 201
        // calls shareToQq; any other pair skips to the reload check.
        switch (requestCode) {
            case 100:
                if (resultCode == 101) {
                    Context context = BaseApplication.appContext;
                    downloadAudio("wxfile");
                }
                break;
            case 200:
                if (resultCode == 201) {
                    shareToQq();
                }
                break;
            case 300:
                if (resultCode == 301) {
                    downloadAudio(coverUrl);
                }
                break;
            case 400:
                if (resultCode == 401) {
                    openInBrowser();
                }
                break;
            case 500:
                if (resultCode == 501) {
                    copyLink();
                }
                break;
        }
        // After any result, a list scrolled past page 1 is reset and page 1 is requested, so
        // handleWorkList clears the list and refills it.
        if (pageIndex != 1) {
            pageIndex = 1;
            queryWorkList(pageIndex);
        }
    }


    //需开通VIP的导出弹窗
    public final void showVipExportDialog() {
        // Replaces exportDialog and attaches the export type listener.
        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareCode("导出需开通VIP");
        exportDialog.setShareType(coverUrl);
        //监听点击
        exportDialog.setOnClickBottomListener(new TtsExportTypeListener(this));
        exportDialog.show();
    }


    @Override
    public void onItemClick(View v, int position) {

        // Ignores positions outside the current list, e.g. a tap that arrives after a refresh
        // shrank it.
        if (position < 0 || position >= worksList.size()) {
            return;
        }
        // The selected item's fields are copied into fragment fields here, and the later dialogs
        // and actions read them from there.
        String wktype = worksList.get(position).getWktype();
        String crgstatus = worksList.get(position).getCrgstatus();
        worksName = worksList.get(position).getWorksName();
        shareUrl = worksList.get(position).getShareUrl();
        speakerCode = worksList.get(position).getSpeakerCode();
        bgName = worksList.get(position).getBgName();
        musicPath = worksList.get(position).getMusicPath();

        worksId = worksList.get(position).getWkid();

        if (TextUtils.isEmpty(shareUrl)) {
            if (!TextUtils.isEmpty(shareUrlPrefix)) {
                shareUrl = shareUrlPrefix + worksId;
            }
        }

        worksList.get(position).getVoiceAuthor();
        worksList.get(position).getHeadPath();
        worksList.get(position).getTxtnum();
        extType = worksList.get(position).getExttype();
        // The clicked view's id picks the action: the export button, the more button, or any other
        // view, which opens the details.
        switch (v.getId()) {
            case R.id.ll_export:
                //判断是否过期
                String controlTime = musicPath;
                // An expired work offers re-synthesis through RemindDialog; otherwise
                // SelectExportDialog gets the item's wktype and crgstatus.
                if (PrefUtils.isExpired(controlTime)) {
                    RemindDialog dialog = new RemindDialog(requireActivity());
                    dialog.setTitleText("提示");
                    dialog.setMessage("该作品保留时长已过期，需要重新合成进行操作");
                    dialog.setCancelText("取消");
                    dialog.setSureText("重新合成");
                    //监听点击
                    dialog.setOnClickBottomListener(new TtsRemindTypeListener(this, dialog));
                    dialog.show();
                } else {
                    SelectExportDialog dialog = new SelectExportDialog(getActivity());
                    dialog.setDismissible(true);
                    dialog.setOnClickBottomListener(new TtsSelectExportListener(this, dialog, wktype, crgstatus));
                    dialog.show();
                }
                break;
            case R.id.ll_more:
                // The shared dialog gets a new listener carrying this item's wktype and position
                // before it is shown.
                worksMoreDialog.setOnClickBottomListener(new TtsWorkItemArgs(this, wktype, position));
                worksMoreDialog.show();
                break;
            default:
                //wktype为2时无法查看详情
                if ("2".equals(wktype)) {
                    ToastUtils.showToast("成品录音，无法查看详情");
                } else {
                    actionType = "1";
                    querySignWork(worksId);
                }
                break;
        }
    }

    public final void querySignWork(String workId) {
        // An empty id shows a toast and sends no request.
        if (TextUtils.isEmpty(workId)) {
            ToastUtils.showToast("暂时无法操作该数据");
            return;
        }
        // The response goes to SignWorkConsumer and errors to ErrorPrintConsumer; this overwrites
        // disposable without moving the earlier one into replacedDisposables.
        disposable = ApiClient.getInstance().querySignWork(workId).subscribe(new SignWorkConsumer(TtsWorkFragment.this), new ErrorPrintConsumer(TtsWorkFragment.this));
    }

    public final void updateWork(String workId, String param, String value) {
        if (TextUtils.isEmpty(workId)) {
            ToastUtils.showToast("暂时无法操作本条数据");
            return;
        }
        // Results go to ExportResultConsumer and errors to StackTraceConsumer; an empty id stops
        // before any request.
        disposable = ApiClient.getInstance().updateWork(workId, param, value).subscribe(new ExportResultConsumer(this), new StackTraceConsumer(this));
    }

    public final void handleSignWork(SignWorkResponse entity) {
        // An empty intonation becomes the string "0" for the pitch extra, e.g. null gives "0" and
        // "3" stays "3".
        String picth = TextUtils.isEmpty(entity.getIntonation()) ? "0" : entity.getIntonation();
        if ("1".equals(actionType)) {
            Intent intent = new Intent(getActivity(), VoiceDetailActivity.class);
            intent.putExtra("title", entity.getWkname());
            intent.putExtra("headUrl", entity.getHeadpath());
            intent.putExtra("name", entity.getVoiceauthor());
            intent.putExtra("musicPath", entity.getMusicpath());
            intent.putExtra("content", entity.getVoicetext());
            intent.putExtra("speakerCode", entity.getSpeakercode());
            intent.putExtra("speechRate", entity.getSpeechrate());
            intent.putExtra("pitchRate", picth);
            intent.putExtra("bgMusicName", entity.getBgname());
            intent.putExtra("bgMusicUrl", entity.getBgmusic());
            // Double.valueOf needs a numeric string: null throws NullPointerException and other
            // text throws NumberFormatException.
            intent.putExtra("textVolume", Double.valueOf(entity.getTextvolume()));
            intent.putExtra("bgVolume", Double.valueOf(entity.getBgvolume()));
            intent.putExtra("textDelayTime", entity.getTextdelaytime());
            intent.putExtra("bgDelayTime", entity.getBgdelaytime());
            intent.putExtra("shareUrl", entity.getShareurl());
            intent.putExtra("wkid", entity.getWkid());
            intent.putExtra("intonation", entity.getIntonation());
            intent.putExtra("exttype", entity.getExttype());
            startActivity(intent);
        } else if ("2".equals(actionType)) {
            // The float pitch is 0 when intonation is empty and is parsed otherwise, e.g. "1.5"
            // gives 1.5.
            String tips = entity.getIntonation();
            float piths = 0;
            if (!TextUtils.isEmpty(tips)) {
                piths = Float.parseFloat(tips);
            }
            // Branch "2" passes an empty work id in the last argument, while branch "5" passes the
            // work's wkid; any other actionType opens nothing.
            EditWorksBean bean = new EditWorksBean(entity.getVoicetext(), entity.getHeadpath(), entity.getVoiceauthor(), entity.getSpeakercode(), entity.getSpeechrate(), picth,
                    entity.getBgname(), entity.getBgmusic(), Double.parseDouble(entity.getTextvolume()), Double.parseDouble(entity.getBgvolume()), entity.getTextdelaytime(), entity.getBgdelaytime(),
                    piths, "");
            String json = new Gson().toJson(bean);
            MakeTtsActivity.launch(getActivity(), json);
        } else if ("5".equals(actionType)) {
            String tips = entity.getIntonation();
            float piths = 0;
            if (!TextUtils.isEmpty(tips)) {
                piths = Float.parseFloat(tips);
            }
            EditWorksBean bean = new EditWorksBean(entity.getVoicetext(), entity.getHeadpath(), entity.getVoiceauthor(), entity.getSpeakercode(), entity.getSpeechrate(), picth,
                    entity.getBgname(), entity.getBgmusic(), Double.parseDouble(entity.getTextvolume()), Double.parseDouble(entity.getBgvolume()), entity.getTextdelaytime(), entity.getBgdelaytime(),
                    piths, entity.getWkid());
            String json = new Gson().toJson(bean);
            MakeTtsActivity.launch(getActivity(), json);
        }

    }

    public final void shareToQq() {
        //这是QQ分享
        if (!TextUtils.isEmpty(musicPath)) {
            // musicPath is passed as both of the first two arguments, with the work name as the
            // title; a "qq" event is logged only when a path exists.
            shareHelper.shareToQq(musicPath, musicPath, worksName, tencentListener);
            PrefUtils.onEvent("qq", speakerCode, bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        // The export dialog is closed whether or not the share went ahead.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * 导出提示：仅支持VIP用户导出
     */
    public final void showVipTipsDialog() {

        // The listener gets the dialog so it can act on it after a button press.
        TipsExportDialog dialog = new TipsExportDialog(getActivity());
        dialog.setTitleText("导出作品");
        dialog.setMessageText("当前主播不是限免主播\n仅支持VIP用户导出使用");
        dialog.setDialogCancelable(true);
        //监听点击
        dialog.setOnClickBottomListener(new TipsExportListener(this, dialog));
        dialog.show();
    }

    public final void showExportDialog(String code) {
        // The code text is shown in the dialog, and TtsExportListener handles its buttons.
        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareCode(code);
        exportDialog.setShareType(coverUrl);
        //监听点击
        exportDialog.setOnClickBottomListener(new TtsExportListener(this));
        exportDialog.show();
    }

    public final void showExportSuccessDialog(String message) {
        // The listener gets the dialog so the dialog can be dismissed from the callback.
        Remind2Dialog dialog = new Remind2Dialog(getActivity());
        dialog.setTitleText("导出成功");
        dialog.setMessage(message);
        dialog.setOnClickBottomListener(new RemindDialogDismissListener(this, dialog));
        dialog.show();
    }

    public final void startPay(int requestCode) {
        // All extras come from fields set earlier by onItemClick and the static setters; the
        // result comes back to onActivityResult under requestCode.
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("exportType", exportType);
        intent.putExtra("musicTitle", worksName);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("wkid", worksId);
        startActivityForResult(intent, requestCode);
    }

    //下载音频文件
    public final void downloadAudio(String type) {
        // The audio and cache folders are created when missing, before any download.
        if (!FileUtils.exists(FileUtils.audioDir)) {
            FileUtils.createDir(FileUtils.audioDir);
        }
        if (!FileUtils.exists(FileUtils.cacheDir)) {
            FileUtils.createDir(FileUtils.cacheDir);
        }
        // Needs both a URL and a name; e.g. worksName "demo" saves to audioDir + "/demo.mp3", and
        // an existing file of that name is the same target path.
        if (!TextUtils.isEmpty(musicPath) && !TextUtils.isEmpty(worksName)) {
            String filePath = FileUtils.audioDir + "/" + worksName + ".mp3";
            CustomProgressDialog dialog = new CustomProgressDialog(getActivity());
            dialog.setMessage("下载中...");
            dialog.show();
            // The progress dialog goes to both callbacks so either can close it; the type goes to
            // the success callback.
            disposable = ApiClient.getInstance().downloadFile(musicPath, filePath)
                    .subscribe(new TtsDownloadCallback(this, type, filePath, dialog), new TtsDownloadErrorCallback(this, dialog));
        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        // The export dialog closes at once, while the download may still be running.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    public final void openInBrowser() {
        if (!TextUtils.isEmpty(musicPath)) {
            // A "browser_open" event is logged only when a URL exists.
            ToastUtils.openUrl(getActivity(), musicPath);
            PrefUtils.onEvent("browser_open", speakerCode, bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * 刷新回调结果
     *
     * @param data
     */
    public final void handleWorkList(List<WorkListResponse.ListBean> data) {
        //下拉刷新 清空原来的列表
        if (pageIndex == 1) {
            // Page 1 replaces the list; any later page appends to it.
            worksList.clear();
        }
        //刷新数据源
        for (int i = 0; i < data.size(); i++) {
            WorkListResponse.ListBean bean = data.get(i);
            // Each server item becomes a WorksModel; textvolume and bgvolume must be numeric
            // strings or Double.parseDouble throws.
            WorksModel worksModel = new WorksModel(bean.getId(), 0, bean.getHeadpath(), bean.getWkname(), bean.getVoiceauthor(), bean.getSpeakercode(),
                    bean.getSpeechrate(), bean.getBgname(), bean.getBgmusic(), bean.getMusicpath(), "", "", "",
                    Double.parseDouble(bean.getTextvolume()), Double.parseDouble(bean.getBgvolume()), bean.getTextdelaytime(), bean.getBgdelaytime(),
                    false, bean.getShareurl(), "", bean.getWkid(), bean.getWktype(), bean.getCrgstatus(), "", bean.getTxtnum(), bean.getCtime(), bean.getExttype());
            worksList.add(worksModel);
        }

        // On the last page, the last item becomes the selected one and load-more turns off.
        if (lastPage && worksList != null && worksList.size() > 0) {
            worksAdapter.setSelectedPosition(worksList.size() - 1);
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The whole list is redrawn, since items may have been cleared as well as added.
        worksAdapter.notifyDataSetChanged();

        // An empty list shows the no-data view and hides the RecyclerView; otherwise the reverse.
        if (worksList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            rlvWorks.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            rlvWorks.setVisibility(View.VISIBLE);
        }
    }

    public final void showPayExportDialog() {
        exportDialog = new ExportDialog(getActivity());
        // The price text shown comes from payMoney, set earlier with setPayMoney.
        exportDialog.onShareUrl(payMoney);
        exportDialog.setShareType(coverUrl);
        //监听点击
        exportDialog.setOnClickBottomListener(new TtsExportQualityListener(this));
        exportDialog.show();
    }

    //导出MP4
    public final void exportMp4(String packages, String audioPath, String vNamess, String cover, int times) {
        // The video folder is created when missing, before the check and the command.
        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.createDir(FileUtils.videoDir);
        }
        // MediaUtils.isReady must accept the cover and name, or a failure toast is shown and no
        // command runs.
        boolean ready = MediaUtils.isReady(cover, vNamess);
        if (ready) {
            int duration = times;
            CircleDialog dialog = new CircleDialog(getActivity());
            dialog.setTitleText("MP4导出中...");
            dialog.show();
            String[] command;
            // Builds: loop the still cover image as the video input, take packages as the audio
            // input, use yuv420p pixels and libx264, stop after times seconds (e.g. 30 gives "-t
            // 30"), and write to audioPath.
            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
            cmdlist.append("-f");
            cmdlist.append("image2");
            cmdlist.append("-loop");
            cmdlist.append("1");
            cmdlist.append("-i");
            cmdlist.append(cover);
            cmdlist.append("-i");
            cmdlist.append(packages);
            cmdlist.append("-pix_fmt");
            cmdlist.append("yuv420p");
            cmdlist.append("-t");
            cmdlist.append("" + duration);
            cmdlist.append("-vcodec");
            cmdlist.append("libx264");
            cmdlist.append(audioPath);
            command = cmdlist.build();
            // The subscriber gets the progress dialog and output path; the cancel listener is
            // attached after the command starts.
            RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new TtsFfmpegSubscriber(this, dialog, audioPath));
            dialog.setOnCancelListener(new TtsExportCancelListener(this));
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }
    }

    // 复制链接
    public final void copyLink() {

        // With no URL this returns silently, with no toast, and leaves the export dialog open.
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        // A "copy_link" event is logged only when the copy succeeds.
        boolean copy = ToastUtils.copyToClipboard(BaseApplication.appContext, musicPath);
        if (copy) {
            ToastUtils.showToast("复制成功");
            PrefUtils.onEvent("copy_link", speakerCode, bgName);
        } else {
            ToastUtils.showToast("复制失败");
        }

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached rootView is removed from its old parent, because a view that still has a
        // parent cannot be added to the next container.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The most recent request is disposed, along with earlier ones replaced by a list query.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        replacedDisposables.clear();
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

        // The shared more dialog is dismissed if still showing, as is the export dialog above.
        if (worksMoreDialog != null && worksMoreDialog.isShowing()) {
            worksMoreDialog.dismiss();
        }
    }

}
