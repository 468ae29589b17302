/*
 * Shows a list of sample audio clips that arrive as JSON in the fragment arguments, and lets the
 * user play them or export them. One MediaPlayer is shared by every row; the playStatus of each
 * row is kept in step with it and redrawn through the adapter. An export tap copies the row's
 * title, text, URLs and id into fields, queries the purchase through ApiClient, and hands the
 * result to listener classes that call back into the public methods here. Those methods (share,
 * copy, browser, download, upload, FFmpeg video render) read the copied fields, so they depend on
 * that export tap having run first. Activities started for a result report back through
 * onActivityResult, which replays the chosen action.
 */
package com.yz.studio.mfpyzs.fragment.example;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yz.studio.mfpyzs.activity.PayActivity;
import com.yz.studio.mfpyzs.adapter.ExampleListRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.CrtWorkRequest;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.export.CreateWorkCallback;
import app.export.ExportCancelListener;
import app.export.ExportChoiceListener;
import app.export.ExportFailureConsumer;
import app.export.ExportFormatListener;
import app.export.ExportOptionListener;
import app.export.ExportOrderConsumer;
import app.export.ExportOrderErrorConsumer;
import app.export.ExportResultConsumer;
import app.export.ExportVideoSubscriber;
import app.export.MusicCompletionListener;
import app.export.MusicPreparedListener;
import app.export.RemindDismissListener;
import app.export.SampleMusicListToken;
import app.net.api.ApiUrls;
import app.net.api.HttpManager;
import app.net.api.ApiClient;
import app.share.ShareListener;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.MediaUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;
import common.util.PrefUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself as the adapter's item click listener in onCreateView, so all row taps arrive in
 * onItemClick.
 */
public class ExampleListFragment extends Fragment implements ExampleListRecycleAdapter.ExampleListItemClickListener {

    public RecyclerView recyclerView;

    public View rootView;
    public ExampleListRecycleAdapter adapter;
    public MediaPlayer mediaPlayer;
    public String smpId, workId;
    /**
     * Filled from the tapped row in the export branch of onItemClick and read later by the share,
     * download, upload and video steps.
     */
    public String musicTitle, shareUrl, musicUrl, smpText;
    /**
     * Shown in the pay export dialog and passed to PayActivity as an extra.
     */
    public String payMoney = "9.99";
    /**
     * Sent to PayActivity as is. downloadAndExport takes a parameter of the same name, so inside
     * that method the name refers to the argument and not to this field.
     */
    public int exportType = -1;
    /**
     * Replaced in onCreate by the list parsed from the arguments. The adapter holds this same
     * list, so playStatus changes appear after notifyDataSetChanged; 0 means idle and 1 means the
     * row is playing.
     */
    public List<SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean> sampleMusicList = new ArrayList<>();

    public CustomProgressDialog progressDialog;
    public ShareHelper shareHelper;
    public IUiListener qqListener;



    /**
     * Message 500 sent to this handler opens the pay export dialog.
     */
    public FragmentHandler handler = new FragmentHandler(this);

    /**
     * Holds the most recent network subscription, which the purchase query and the download each
     * assign, and onDestroy disposes it.
     */
    public Disposable disposable;
    /**
     * Captured when the FFmpeg job is subscribed, so onDestroy can cancel a render still in
     * progress.
     */
    private Subscription videoSubscription;
    public ExportDialog exportDialog;
    /**
     * -1 means no row has been chosen for playback.
     */
    public int playingPosition = -1;

    // Static accessors used by the listener classes
    public static String getMusicTitle(ExampleListFragment fragment) {
        return fragment.musicTitle;
    }

    public static void invokeShowExportSuccessDialog(ExampleListFragment fragment, String path) {
        fragment.showExportSuccessDialog(path);
    }

    public static void invokeExportVideo(ExampleListFragment fragment, String audioPath, String videoPath, String sourcePath, String imagePath, int duration) {
        fragment.exportVideo(audioPath, videoPath, sourcePath, imagePath, duration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the switch so QQ share results reach qqListener whatever the request
        // code is.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);

        // Each request code acts only on its own result code, and any other result is ignored. For
        // example, 300 with 301 reruns downloadAndExport using exportTitle, while 300 with 0 does
        // nothing.
        switch (requestCode) {
            case 100:
                if (resultCode == 101) {
                    Context context = BaseApplication.appContext;
                    downloadAndExport("wxfile");
                }
                break;
            case 200:
                if (resultCode == 201) {
                    shareToQq();
                }
                break;
            case 300:
                if (resultCode == 301) {
                    downloadAndExport(exportTitle);
                }
                break;
            case 400:
                if (resultCode == 401) {
                    openInBrowser();
                }
                break;
            case 500:
                if (resultCode == 501) {
                    copyShareLink();
                }
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String exampleListJson = bundle.getString("exampleListString");
            Gson gson = new Gson();
            // SampleMusicListToken supplies the generic list type that Gson needs to build the
            // bean list from the argument string.
            sampleMusicList = gson.fromJson(exampleListJson, new SampleMusicListToken(this).getType());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        // The inflated view is kept across view recreations; onDestroyView detaches it from its
        // old parent so it can be returned again here.
        if (rootView == null) {//如果上次没保留
            rootView = inflater.inflate(R.layout.fragment_example_list, container, false);
        }
        // Fills recyclerView, which must be bound before the layout manager and adapter are set
        // below.
        ButterKnife.bind(this, rootView);


        progressDialog = new CustomProgressDialog(getActivity());

        // QQ分享回调
        qqListener = new ShareListener();
        shareHelper = new ShareHelper(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExampleListRecycleAdapter(getActivity(), sampleMusicList);
        recyclerView.setAdapter(adapter);

        adapter.itemClickListener = this;

        // The player survives view recreation, but its settings and listeners are applied again on
        // each call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);

        // Receives the callback after prepareAsync in onItemClick finishes.
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));

        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Positions outside the list are ignored, so a stale adapter position cannot index past
        // the end.
        if (position >= 0 && position < sampleMusicList.size()) {
            switch (view.getId()) {

                case R.id.ll_play:

                    int playStatus = sampleMusicList.get(position).getPlayStatus();

                    playingPosition = position;

                    // A tap on a row that is already playing stops everything. Otherwise only the
                    // tapped row is set to 1 and every other row to 0, so at most one row shows as
                    // playing.
                    if (playStatus != 0) {
                        stopPlaying();
                    } else {

                        for (int i = 0; i < sampleMusicList.size(); i++) {
                            if (i == position) {
                                sampleMusicList.get(i).setPlayStatus(1);
                            } else {
                                sampleMusicList.get(i).setPlayStatus(0);
                            }
                        }

                        String url = sampleMusicList.get(position).getMusicurl();

                        String name = sampleMusicList.get(position).getSmpname();
                        Intent intent = new Intent(getActivity(), MediaService.class);

                        // Sends this action to MediaService before the clip starts playing here.
                        intent.setAction("com.yz.studio.booknotify.CLOSE");
                        Objects.requireNonNull(getActivity()).startService(intent);


                        PrefUtils.recordPlay(name, url);

                        try {
                            // reset returns the player to its idle state, which setDataSource
                            // requires when a previous clip was loaded or playing.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(url);
                            mediaPlayer.prepareAsync();

                        } catch (IOException e) {

                            // On failure the row is cleared again and the user is told.
                            e.printStackTrace();
                            sampleMusicList.get(position).setPlayStatus(0);
                            ToastUtils.showToast("播放失败");
                        }
                    }
                    // Runs after both branches, so the stop, the new play state or the failure
                    // reset are all redrawn.
                    adapter.notifyDataSetChanged();

                    break;

                case R.id.ll_export:

                    // Copies the row into fragment fields, because the consumers and dialogs
                    // reached later only get the fragment.
                    musicTitle = sampleMusicList.get(position).getSmpname();
                    smpText = sampleMusicList.get(position).getSmptext();
                    shareUrl = sampleMusicList.get(position).getShareurl();
                    musicUrl = sampleMusicList.get(position).getMusicurl();
                    smpId = sampleMusicList.get(position).getSmpid();

                    LogUtils.log("ExampleListFragment", "分享的音频shareUrl: " + shareUrl +
                            ",  musicTitle: " + musicTitle + ",  成品录音的id：" + smpId);


                    progressDialog.setMessage("查询中...");
                    progressDialog.show();
                    // The purchase result goes to ExportOrderConsumer and errors go to
                    // ExportOrderErrorConsumer; both receive this fragment and can reach the
                    // dialogs below.
                    disposable = ApiClient.getInstance().queryPurchasedSample(smpId, musicUrl)
                            .subscribe(new ExportOrderConsumer(this),
                                    new ExportOrderErrorConsumer(this));

                    break;


                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released, then nulled, so stopPlaying becomes a no-op
        // once the fragment is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (videoSubscription != null) {
            videoSubscription.cancel();
            videoSubscription = null;
        }

        // Drops queued messages, so a pending message 500 cannot open a dialog after destruction.
        handler.removeCallbacksAndMessages(null);

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //从父布局移除RootView
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment is no longer visible.
        stopPlaying();
    }

    public void resetPlayback() {

        stopPlaying();
        playingPosition = -1;

    }

    /**
     * Resets every row to 0, not only the playing one, and redraws only when the list has rows.
     */
    public final void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();

            if (sampleMusicList.size() > 0) {

                for (SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean bean : sampleMusicList) {
                    bean.setPlayStatus(0);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the dialog in exportDialog so that the share, copy, browser and download methods can
     * dismiss whichever dialog is current.
     */
    public final void showExportDialog(String shareCode) {

        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareCode(shareCode);
        exportDialog.setShareType(exportTitle);
        exportDialog.setOnClickBottomListener(new ExportOptionListener(this));
        exportDialog.show();
    }


    /**
     * Same dialog as showExportDialog, but it shows payMoney and routes its buttons to
     * ExportFormatListener.
     */
    public final void showPayExportDialog() {

        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareUrl(payMoney);
        exportDialog.setShareType(exportTitle);
        exportDialog.setOnClickBottomListener(new ExportFormatListener(this));
        exportDialog.show();


    }


    /**
     * Used as the dialog share type and as the export type replayed for request code 300.
     */
    public String exportTitle;


    public final void showExportSuccessDialog(String videoPath) {

        Remind2Dialog dialog = new Remind2Dialog(getActivity());
        dialog.setTitleText("导出成功");
        dialog.setMessage(videoPath);
        dialog.setOnClickBottomListener(new RemindDismissListener(this, dialog));
        dialog.show();

    }


    /**
     * imagePath is passed to ExportChoiceListener, which can use it when the user makes a choice.
     */
    public final void showSelectExportDialog(String imagePath) {

        SelectExportDialog dialog = new SelectExportDialog(getActivity());

        dialog.setDismissible(true);

        dialog.setOnClickBottomListener(new ExportChoiceListener(this, dialog, imagePath));

        dialog.show();

    }


    /**
     * Builds a one-item work list from the fields copied at the export tap. The other positional
     * values are fixed strings.
     */
    public final void uploadWorkRequest() {

        List<CrtWorkRequest.ListBean> list = new ArrayList<>();
        list.add(new CrtWorkRequest.ListBean("2", musicTitle, "", "真人配音", "", "1.0X", "背景音乐", "",
                smpText, "1.0", "0.6", "5", "5", musicUrl, shareUrl, "", smpId, "0",
                "0", "", "", "", "0", ""));

        String currentTime = ToastUtils.currentTime();

        String qd = PrefUtils.getString(BaseApplication.appContext, "qd", ""),
                bimei = PrefUtils.getString(BaseApplication.appContext, "bimei", ""),
                simei = PrefUtils.getString(BaseApplication.appContext, "simei", ""),
                did = PrefUtils.getString(BaseApplication.appContext, "did", ""),
                uid = PrefUtils.getString(BaseApplication.appContext, "userId", ""),
                ver = PrefUtils.getString(BaseApplication.appContext, "appVersionCode", "");

        LogUtils.log("ExampleListFragment", "=== 通用参数 === time: " + currentTime + "\n qd: " + qd
                + "\n bimei: " + bimei + "\n simei: " + simei + "\n did: " + did + "\n uid: " + uid
                + "\n ver: " + ver);

        // Either id is enough to upload. For example, an empty did with uid "42" still posts,
        // while both empty posts nothing.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            LogUtils.log("ExampleListFragment", "=== 没有did和uid 不用上传了  ===");
        } else {

            CrtWorkRequest music = new CrtWorkRequest(currentTime,
                    qd,
                    bimei,
                    simei,
                    did,
                    uid,
                    ver,
                    list);

            Gson gson = new Gson();
            String json = gson.toJson(music);

            //上传上传用户的导出音频的作品
            LogUtils.log("ExampleListFragment", "========= 准备传参的json字符串 =========" + json);

            // The JSON is sent through postEncrypted to createWorkUrl. CreateWorkCallback gets
            // this fragment and the same Gson instance.
            HttpManager.getInstance().postEncrypted(getActivity(), "请求中...",
                    ApiUrls.createWorkUrl, json, new CreateWorkCallback(this, gson));
        }
    }


    public final void shareToQq() {
        // Both URLs are required. The export dialog is dismissed whether or not the share is
        // started.
        if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(musicUrl)) {
            ToastUtils.showToast("无效的分享链接");
        } else {
            shareHelper.shareToQq(musicUrl, shareUrl, musicTitle, qqListener);
            PrefUtils.onEvent("qq", musicTitle);
        }

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }


    /**
     * Only shareUrl is needed here, unlike shareToQq.
     */
    public final void openInBrowser() {
        if (!TextUtils.isEmpty(shareUrl)) {
            ToastUtils.openUrl(getActivity(), shareUrl);
            PrefUtils.onEvent("browser_open", musicTitle);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    public final void copyShareLink() {

        // The early return also skips the dismissal below, so an empty link leaves the export
        // dialog open.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        } else {

            if (ToastUtils.copyText(BaseApplication.appContext, shareUrl)) {
                ToastUtils.showToast("复制成功");
                PrefUtils.onEvent("copy_link", musicTitle);
            } else {
                ToastUtils.showToast("复制失败");
            }
        }

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

    }


    public final void downloadAndExport(String exportType) {

        // Both directories are created first, because the download writes into mp3Dir.
        if (!FileUtils.exists(FileUtils.mp3Dir)) {
            FileUtils.createDir(FileUtils.mp3Dir);
        }
        if (!FileUtils.exists(FileUtils.cacheDir)) {
            FileUtils.createDir(FileUtils.cacheDir);
        }

        if (!TextUtils.isEmpty(musicUrl) && !TextUtils.isEmpty(musicTitle)) {

            // The file is named after the title, for example title "Song" gives mp3Dir +
            // "/Song.mp3".
            String audioPath = FileUtils.mp3Dir + "/" + musicTitle + ".mp3";

            // A local dialog, separate from progressDialog, is handed to both consumers so they
            // can close it when the download ends.
            CustomProgressDialog dialog = new CustomProgressDialog(getActivity());
            dialog.setMessage("下载中...");

            dialog.show();
            disposable = ApiClient.getInstance().queryPayStatus(musicUrl, audioPath)
                    .subscribe(new ExportResultConsumer(this, exportType, audioPath, dialog),
                            new ExportFailureConsumer(this, dialog));

        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        // The export dialog is dismissed even when the URL or title is missing.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * The result comes back through onActivityResult under the same requestCode.
     */
    public final void startPayActivity(int requestCode) {
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("exportType", exportType);
        intent.putExtra("musicTitle", musicTitle);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("wkid", workId);

        startActivityForResult(intent, requestCode);
    }



    /**
     * Renders an MP4 from a still image and the audio. sourcePath is used only in the readiness
     * check.
     */
    public final void exportVideo(String audioPath, String videoPath, String sourcePath, String imagePath,
                             int duration) {

        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.createDir(FileUtils.videoDir);
        }
        Context context = getActivity();
        // Nothing is rendered, and only a toast is shown, unless the image and source both pass
        // MediaUtils.isReady.
        if (MediaUtils.isReady(imagePath, sourcePath)) {

            CircleDialog dialog = new CircleDialog(context);
            dialog.setTitleText("MP4导出中...");
            dialog.show();

            // 静态图片循环作为画面，配上音频合成MP4
            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();

            // The image is looped as an endless video input, so -t with duration sets the length
            // of the output. For example, a duration of 30 produces a 30-second MP4 encoded with
            // libx264 in yuv420p.
            cmdlist.append("-f");
            cmdlist.append("image2");
            cmdlist.append("-loop");
            cmdlist.append("1");
            cmdlist.append("-i");
            cmdlist.append(imagePath);
            cmdlist.append("-i");
            cmdlist.append(audioPath);
            cmdlist.append("-pix_fmt");
            cmdlist.append("yuv420p");
            cmdlist.append("-t");
            cmdlist.append(duration + "");
            cmdlist.append("-vcodec");
            cmdlist.append("libx264");
            cmdlist.append(videoPath);

            String[] cmd = cmdlist.build();

            RxFFmpegInvoke.getInstance().runCommandRxJava(cmd)
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription s) {
                            videoSubscription = s;
                        }
                    })
                    .subscribe(new ExportVideoSubscriber(this,
                            dialog, videoPath));
            // Cancelling the progress dialog is handled by ExportCancelListener, which receives
            // this fragment.
            dialog.setOnCancelListener(new ExportCancelListener(this));


        } else {
            ToastUtils.showToast("导出失败，请稍后再试");

        }

    }


    /**
     * Static and holding only a weak reference, so queued messages do not keep a destroyed
     * fragment alive. Only message 500 is acted on.
     */
    public static class FragmentHandler extends Handler {
        public WeakReference fragmentRef;

        public FragmentHandler(Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);

            // The cast relies on the handler being built with an ExampleListFragment, as the field
            // initializer does; a collected fragment is skipped.
            ExampleListFragment fragment = (ExampleListFragment) fragmentRef.get();

            if (fragment != null) {

                if (msg.what == 500) {

                    fragment.showPayExportDialog();

                }
            }
        }
    }
}
