/*
 * Lists the recordings kept in the local greenDAO store, in reverse of the DAO's load order, and
 * runs the per-item actions: playback, download, audio export and share, QQ share, opening or
 * copying the share link, and video export through FFmpeg. A row click copies that record's title,
 * paths, share URL, volumes and duration into fragment fields, and every later dialog-driven
 * action reads those fields, so onItemClick must run first. Dialog, network and player callbacks
 * are separate listener classes built with this fragment, and the static pass-through methods
 * expose its fields and actions. One MediaPlayer serves the fragment's whole life: the list
 * reloads on start, playback stops on stop, and the player and pending work are released on
 * destroy.
 */
package com.yz.studio.mfpyzs.fragment.works;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yz.studio.mfpyzs.adapter.RecordWorksRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dao.SoundRecord;
import com.yz.studio.mfpyzs.db.SoundRecordDao;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.dialog.ExportDialog;
import com.yz.studio.mfpyzs.dialog.RecordWorksMoreDialog;
import com.yz.studio.mfpyzs.dialog.Remind2Dialog;
import com.yz.studio.mfpyzs.dialog.SelectExportDialog;
import com.yz.studio.mfpyzs.dialog.TipsExportDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.db.AppDaoSession;
import app.net.api.ApiClient;
import app.share.ShareListener;
import app.works.callback.ExportCancelListener;
import app.works.callback.ExportChoiceListener;
import app.works.callback.ExportDialogListener;
import app.works.callback.ExportErrorConsumer;
import app.works.callback.ExportResultConsumer2;
import app.works.callback.MusicStartConsumer;
import app.works.callback.PlaybackCompletionListener;
import app.works.callback.PlaybackPreparedListener;
import app.works.callback.RecordEmptyRefreshListener;
import app.works.callback.RecordExportListener;
import app.works.callback.RecordLoadMoreListener;
import app.works.callback.RecordMoreListener;
import app.works.callback.Remind2DismissListener;
import app.works.callback.RequestFailConsumer;
import app.works.callback.TipsExportListener2;
import app.works.callback.VideoExportSubscriber;

import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;

import common.util.PrefUtils;

import io.reactivex.disposables.Disposable;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RecordWorkFragment extends Fragment implements RecordWorksRecycleAdapter.OnItemClickListener {

    public ImageView imgNoData;
    public LinearLayout llNoData;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public View rootView;

    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * and then followed by notifyDataSetChanged rather than replaced.
     */
    public List<SoundRecord> records = new ArrayList<>();
    public RecordWorksRecycleAdapter adapter;

    public AppDaoSession daoSession;
    public SoundRecordDao soundRecordDao;

    /**
     * These fields hold the record most recently clicked in onItemClick; download, export, share
     * and link actions read them rather than taking parameters.
     */
    public String title;
    public String bgName;
    public String mixMusicPath;
    public String recordPath;
    public String shareUrl;

    /**
     * Kept so that onDestroy can cancel an export or download still in flight.
     */
    public Disposable exportDisposable;
    public Disposable downloadDisposable;

    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public ExportDialog exportDialog;
    public RecordWorksMoreDialog moreDialog;

    public MediaPlayer mediaPlayer;

    public ShareHelper qqShare;
    public IUiListener qqShareListener;

    public String pendingActionTag;
    public String pendingShareName;
    /**
     * Chooses which action onActivityResult replays; -1 matches no case, so nothing is replayed.
     */
    public int pendingActionType = -1;

    public String musicTime;
    /**
     * Parsed from musicTime in onItemClick, for example "125" gives 125; it is passed on as the
     * duration argument of the FFmpeg command.
     */
    public int musicDuration;

    public double textVolume;
    public double bgVolume;

    // 静态访问方法
    public static int getSelectedPosition(RecordWorkFragment fragment) {
        // Static pass-throughs let code holding a fragment reference read or change its state and
        // start its actions; each setter returns the value it stored.
        return fragment.selectedPosition;
    }

    public static List<SoundRecord> getRecords(RecordWorkFragment fragment) {
        return fragment.records;
    }

    public static void triggerDownloadRecord(RecordWorkFragment fragment) {
        fragment.downloadRecord();
    }

    public static String getPendingShareName(RecordWorkFragment fragment) {
        return fragment.pendingShareName;
    }

    public static String getBgName3(RecordWorkFragment fragment) {
        return fragment.bgName;
    }

    public static double getTextVolume(RecordWorkFragment fragment) {
        return fragment.textVolume;
    }

    public static double getBgVolume(RecordWorkFragment fragment) {
        return fragment.bgVolume;
    }

    public static int getMusicDuration(RecordWorkFragment fragment) {
        return fragment.musicDuration;
    }

    public static void showExportOptions(RecordWorkFragment fragment) {
        fragment.showExportOptions();
    }

    public static RecordWorksRecycleAdapter getAdapter(RecordWorkFragment fragment) {
        return fragment.adapter;
    }

    public static void triggerExport(RecordWorkFragment fragment) {
        // Despite its name, this only opens the VIP limit notice; no export starts here.
        fragment.showVipTips();
    }

    public static ExportDialog getExportDialog(RecordWorkFragment fragment) {
        return fragment.exportDialog;
    }

    public static void triggerShareToQq(RecordWorkFragment fragment) {
        fragment.shareToQq();
    }

    public static void triggerOpenShareLink(RecordWorkFragment fragment) {
        fragment.openShareLink();
    }

    public static void triggerCopyLink(RecordWorkFragment fragment) {
        fragment.copyLink();
    }

    public static void triggerReloadRecords(RecordWorkFragment fragment) {
        fragment.reloadRecords();
    }

    public static RecordWorksMoreDialog getMoreDialog(RecordWorkFragment fragment) {
        return fragment.moreDialog;
    }

    public static void triggerStopPlayback(RecordWorkFragment fragment) {
        fragment.stopPlayback();
    }

    public static String getMixMusicPath3(RecordWorkFragment fragment) {
        return fragment.mixMusicPath;
    }

    public static String getTitle2(RecordWorkFragment fragment) {
        return fragment.title;
    }

    public static int setSelectedPosition(RecordWorkFragment fragment, int position) {
        fragment.selectedPosition = position;
        return position;
    }

    public static String setPendingActionTag(RecordWorkFragment fragment, String tag) {
        fragment.pendingActionTag = tag;
        return tag;
    }

    public static void showExportDialog(RecordWorkFragment fragment, String platform) {
        fragment.showExportDialog(platform);
    }

    public static void triggerExportAndShare(RecordWorkFragment fragment, String platform) {
        fragment.exportAndShare(platform);
    }

    public static void triggerShowRemindDialog(RecordWorkFragment fragment, String message) {
        fragment.showRemindDialog(message);
    }

    public static String setPendingShareName(RecordWorkFragment fragment, String name) {
        fragment.pendingShareName = name;
        return name;
    }

    public static int setExportType(RecordWorkFragment fragment, int type) {
        fragment.pendingActionType = type;
        return type;
    }

    public static void triggerExportVideo(RecordWorkFragment fragment, String audioPath, String outputPath, String sourcePath, String imagePath, int musicDuration) {
        fragment.exportVideo(audioPath, outputPath, sourcePath, imagePath, musicDuration);
    }

    public static void triggerPlayRecord(RecordWorkFragment fragment, String path, String orderId) {
        fragment.playRecord(path, orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations and reused; onDestroyView detaches
        // it from its old parent so the container can add it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_record_work, container, false);
        }
        // Fills the four view fields through RecordWorkFragment_ViewBinding; every use of
        // imgNoData, the list or the refresh layout must come after this call.
        ButterKnife.bind(this, rootView);

        Glide.with(this).load(R.drawable.bill_no_data).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the same records list that reloadRecords fills in place.
        adapter = new RecordWorksRecycleAdapter(getActivity(), records);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more is switched off here, so only the pull-to-refresh listener set below is
        // triggered by the user.
        refreshLayout.setEnableLoadMore(false);

        qqShareListener = new ShareListener();
        qqShare = new ShareHelper(getActivity());
        moreDialog = new RecordWorksMoreDialog(getActivity());

        daoSession = BaseApplication.daoSession;
        soundRecordDao = daoSession.soundRecordDao;

        // The player survives view recreation; only onDestroy releases it and sets it to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);

        // Listeners are attached again on each view creation, each one bound to this fragment.
        mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        refreshLayout.setFooterHeight(50.0F);
        refreshLayout.setOnRefreshListener(new RecordLoadMoreListener(this));
        refreshLayout.setOnLoadMoreListener(new RecordEmptyRefreshListener(this));
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent's SDK must see every result first so the QQ share listener gets its callback.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        // Replays the action remembered in pendingActionType once the activity launched with
        // request 1000 returns result 1001: 0 exports and shares to "wxfile", 1 shares to QQ, 2
        // exports with no platform, 3 opens the link, 4 copies it.
        if (requestCode == 1000 && resultCode == 1001) {
            if ("".equals(pendingActionTag)) {
                switch (pendingActionType) {
                    case 0: // exportAndShare("wxfile")
                        Context context = BaseApplication.appContext;
                        exportAndShare("wxfile");
                        break;
                    case 1: // shareToQq()
                        shareToQq();
                        break;
                    case 2: // exportAndShare("")
                        exportAndShare("");
                        break;
                    case 3: // openShareLink()
                        openShareLink();
                        break;
                    case 4: // copyLink()
                        copyLink();
                        break;
                }
            } else if ("".equals(pendingActionTag)) {
                exportAndShare("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (daoSession != null) {
            // Drops greenDAO's cached entities, including ones left attached by deleteRecord.
            daoSession.clearIdentityScopes();
        }

        // After release the player is set to null, which turns a later stopPlayback call into a
        // no-op.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (exportDisposable != null && !exportDisposable.isDisposed()) {
            exportDisposable.dispose();
        }

        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, which sets up the DAO and adapter that this reload depends on.
        reloadRecords();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    // 停止播放
    public final void stopPlayback() {
        // stop() followed by reset() puts the player back into the idle state, ready for the next
        // setDataSource call in playRecord.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (records.size() > 0) {
                // Every row's play status goes back to 0 so the list stops showing a playing item;
                // with an empty list there is nothing to redraw.
                for (SoundRecord record : records) {
                    record.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    // 重新加载录音列表
    public final void reloadRecords() {
        // Builds the list in reverse of the DAO's load order; for example, loadAll returning A, B,
        // C yields C, B, A.
        records.clear();
        List<SoundRecord> temp = soundRecordDao.loadAll();
        if (temp.size() > 0) {
            for (int i = temp.size() - 1; i >= 0; i--) {
                SoundRecord sr = temp.get(i);
                records.add(sr);
            }
        }
        adapter.notifyDataSetChanged();
        // With no records the empty-state view replaces the list.
        if (records.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Ends the pull-to-refresh animation whether the reload was started by the user or by
        // onStart.
        refreshLayout.finishRefresh();
    }

    // 播放录音
    public final void playRecord(String path, String orderId) {
        // 停止后台音频服务
        Intent sevice = new Intent(getActivity(), MediaService.class);
        // Sends the CLOSE action to MediaService so its audio does not overlap this playback.
        sevice.setAction("com.yz.studio.booknotify.CLOSE");
        getActivity().startService(sevice);
        try {
            // setDataSource is only allowed in the idle state, so the player is reset first.
            // prepareAsync returns at once, and the PlaybackPreparedListener set in onCreateView
            // is told when preparation is done.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A bad path is only logged; the player stays reset and nothing plays.
            e.printStackTrace();
        }
    }

    // 删除录音
    public static void deleteRecord(RecordWorkFragment fragment, Long tableId) {
        // Deletes rows matching tableId straight in the database without detaching cached
        // entities; the records list is not touched, so a reload is needed to show the change.
        QueryBuilder<SoundRecord> qb = fragment.soundRecordDao.queryBuilder();
        qb.where(SoundRecordDao.Properties.TableId.eq(tableId));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    // 重命名
    public static void renameRecord(RecordWorkFragment fragment, Long tableId, String newName) {
        // 先找到对应的录音记录
        QueryBuilder<SoundRecord> qb = fragment.soundRecordDao.queryBuilder();
        qb.where(SoundRecordDao.Properties.TableId.eq(tableId));
        // unique() returns null when no row matches, so an unknown id changes nothing.
        SoundRecord record = qb.build().unique();
        if (record != null) {
            record.setTitle(newName);
            record.setIsShowEdit(false);
            // Also turns off the record's edit flag before saving the new title.
            fragment.soundRecordDao.update(record);
        }
    }

    // 下载录音
    public final void downloadRecord() {
        String downloadDirName = FileUtils.downloadDir;
        if (!FileUtils.exists(downloadDirName)) {
            FileUtils.createDir(downloadDirName);
        }

        // Requires recordPath and title from the last clicked record; otherwise a toast is shown
        // and no request is made.
        if (TextUtils.isEmpty(recordPath) || TextUtils.isEmpty(title)) {
            ToastUtils.showToast("录音音频丢失，无法操作");
            return;
        }
        String fileName = title + "";
        // The downloaded file is written to the download directory under a name built from the
        // record title.
        String targetPath = downloadDirName + "/" + fileName;

        CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.setMessage("");
        progressDialog.show();

        // The progress dialog goes to both the success and the failure consumer, and the
        // subscription is kept so onDestroy can dispose it.
        downloadDisposable = ApiClient.getInstance()
                .queryPayStatus(recordPath, targetPath)
                .subscribe(new MusicStartConsumer(this, targetPath, progressDialog)
                        , new RequestFailConsumer(this, progressDialog));
    }

    // 导出并分享
    public final void exportAndShare(String platform) {
        String sourceDir = FileUtils.exportDir;
        if (!FileUtils.exists(sourceDir)) {
            FileUtils.createDir(sourceDir);
        }
        String tempDir = FileUtils.tempDir;
        if (!FileUtils.exists(tempDir)) {
            FileUtils.createDir(tempDir);
        }

        // Needs the mixed audio path and title of the selected record; the file is fetched into
        // the export directory and the platform is passed on to the result consumer.
        if (!TextUtils.isEmpty(mixMusicPath) && !TextUtils.isEmpty(title)) {
            String fileName = title + "";
            String exportPath = sourceDir + "/" + fileName;

            CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
            progressDialog.setMessage("");
            progressDialog.show();

            exportDisposable = ApiClient.getInstance()
                    .queryPayStatus(mixMusicPath, exportPath)
                    .subscribe(new ExportResultConsumer2(this, platform, exportPath, progressDialog)
                            , new ExportErrorConsumer(this, progressDialog));
        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        // The export dialog is closed whether or not the export started.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    // 分享到QQ
    public final void shareToQq() {
        // A QQ share needs both a share URL and the mixed audio path; on success an analytics
        // event tagged with bgName is sent.
        if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(mixMusicPath)) {
            qqShare.shareToQq(mixMusicPath, shareUrl, title, qqShareListener);
            PrefUtils.onEvent("qq", bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    // 打开分享链接
    public final void openShareLink() {
        if (!TextUtils.isEmpty(shareUrl)) {
            ToastUtils.openUrl(getActivity(), shareUrl);
            PrefUtils.onEvent("browser_open", bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    // 复制链接
    public final void copyLink() {
        // With no link this returns early, so the export dialog stays open in that case only.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Copies the link through the application context; each outcome shows its own toast, and
        // the event is logged only on success.
        boolean copySuccess = ToastUtils.copyToClipboard(BaseApplication.appContext, shareUrl);
        if (copySuccess) {
            ToastUtils.showToast("");
            PrefUtils.onEvent("copy_link", bgName);
        } else {
            ToastUtils.showToast("");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    // 显示导出选项
    public final void showExportOptions() {
        // A new dialog replaces the field each time, so the dismiss calls in the share methods
        // always act on the latest one.
        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareCode("");
        exportDialog.setOnClickBottomListener(new ExportDialogListener(this));
        exportDialog.show();
    }

    public final void showExportDialog(String platform) {
        exportDialog = new ExportDialog(getActivity());
        exportDialog.onShareCode(platform);
        // Same dialog as showExportOptions, but set up with the given platform code and a
        // different listener.
        exportDialog.setOnClickBottomListener(new RecordExportListener(this));
        exportDialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the list are ignored, which guards against stale clicks after a
        // reload.
        if (position < 0 || position >= records.size()) {
            return;
        }
        SoundRecord record = records.get(position);
        title = record.getTitle();
        bgName = record.getBgName();
        String bgMusic = record.getBgMusic();
        mixMusicPath = record.getMixMusicPath();
        recordPath = record.getRecordPath();
        musicTime = record.getMusicTime();
        textVolume = record.getTextVolume();
        bgVolume = record.getBgVolume();
        shareUrl = record.getShareUrl();
        // musicTime must hold a decimal integer string, since Integer.parseInt is applied to it
        // directly.
        musicDuration = Integer.parseInt(musicTime);

        int vId = view.getId();

        // The clicked child view's id picks the action: the export row opens the export-type
        // chooser, the more row opens the more dialog.
        if (vId == R.id.ll_export_mp3) {
            // 正常导出mp3
            final SelectExportDialog dialog = new SelectExportDialog(getActivity());
            dialog.setDismissible(true);
            dialog.setOnClickBottomListener(new ExportChoiceListener(this, dialog));
            dialog.show();
        } else if (vId == R.id.ll_more) {
            // 更多
            if (records.get(position).getPlayStatus() != 0) {
                moreDialog.setMusicText("");
            } else {
                moreDialog.setMusicText("");
            }
            // The more dialog is created once in onCreateView; each click swaps in a listener
            // bound to the clicked position.
            moreDialog.setOnClickBottomListener(new RecordMoreListener(this, position));
            moreDialog.show();
        }
    }

    // 显示VIP限制提示弹窗
    public final void showVipTips() {
        TipsExportDialog tipsExportDialog = new TipsExportDialog(getActivity());
        tipsExportDialog.setTitleText("");
        tipsExportDialog.setMessageText("当前时长超过10分钟\n仅支持VIP用户导出使用");
        tipsExportDialog.setDialogCancelable(true);
        // The listener is given the dialog itself so it can close it.
        tipsExportDialog.setOnClickBottomListener(new TipsExportListener2(this, tipsExportDialog));
        tipsExportDialog.show();
    }

    // 提示弹窗
    public final void showRemindDialog(String message) {
        Remind2Dialog tipsDialog = new Remind2Dialog(getActivity());
        tipsDialog.setTitleText("");
        tipsDialog.setMessage(message);
        // The listener is given the dialog so it can dismiss it.
        tipsDialog.setOnClickBottomListener(new Remind2DismissListener(this, tipsDialog));
        tipsDialog.show();
    }

    // 导出视频文件
    public final void exportVideo(String audioPath, String outputPath, String sourcePath, String imagePath, int musicDuration) {
        String downloadPath = FileUtils.downloadDir;
        if (!FileUtils.exists(downloadPath)) {
            FileUtils.createDir(downloadPath);
        }

        // Stops with a toast when MediaUtils reports the image or source input as not ready,
        // before any dialog or FFmpeg work begins.
        if (!MediaUtils.isReady(imagePath, sourcePath)) {
            ToastUtils.showToast("导出失败，请稍后再试");
            return;
        }

        CircleDialog circleDialog = new CircleDialog(getActivity());
        circleDialog.setTitleText("");
        circleDialog.show();

        // Builds the FFmpeg arguments: the image2 input format, a looped still image, the audio
        // input, the music duration as a string, a video codec, and finally the output path.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("");
        // 合成视频文件
        cmdList.append("image2");
        cmdList.append("-loop");
        cmdList.append("");
        cmdList.append("");
        cmdList.append(imagePath);
        cmdList.append("");
        cmdList.append(audioPath);
        cmdList.append("");
        cmdList.append("");
        cmdList.append("");
        cmdList.append(musicDuration + "");
        cmdList.append("-vcodec");
        cmdList.append("");
        cmdList.append(outputPath);
        String[] commands = cmdList.build();

        // FFmpeg runs asynchronously; the subscriber gets the progress dialog and output path to
        // report the result.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
                .subscribe(new VideoExportSubscriber(this, circleDialog, outputPath));
        // The cancel listener is attached after the command has already started.
        circleDialog.setOnCancelListener(new ExportCancelListener(this));
    }
}
