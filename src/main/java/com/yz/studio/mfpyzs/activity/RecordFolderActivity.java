/*
 * Lists the saved sound records from the local greenDAO table and offers playback, download, audio
 * and video export, and link sharing for whichever row the user taps. onItemClick copies the
 * tapped record's fields into activity fields, and the export, download, share and playback
 * methods read those fields, so a row must be clicked before they act on it. Dialogs and RxJava
 * subscriptions hand their results to listener objects. Those listeners reach back into the
 * activity through the static call and get/set helpers. A single MediaPlayer is created in
 * onCreate, reset for each play and released in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yz.studio.mfpyzs.adapter.RecordWorksRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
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

import app.ui.listener.RecordRemindDismiss;
import app.ui.listener.RecordExportListener;
import app.ui.listener.TipsExportListener;
import app.ui.listener.UserWealthConsumer;
import app.ui.listener.UserWealthErrorConsumer;
import app.ui.listener.FfmpegResultConsumer;
import app.ui.listener.FfmpegCancelListener2;
import app.ui.listener.RecordPlayPreparedListener;
import app.ui.listener.RecordPlayCompletionListener;
import app.ui.listener.RecordFolderMoreListener;
import app.ui.listener.RecordFolderTtsConsumer;
import app.ui.listener.RecordFolderErrorConsumer;
import app.ui.listener.RecordFolderExportListener;
import app.ui.listener.ExportDialogListener2;
import app.ui.listener.DownloadResultConsumer;
import app.ui.listener.RecordExportErrorHandler;

import app.db.AppDaoSession;
import app.net.api.ApiClient;
import app.share.ShareListener;

import app.util.MediaUtils;
import app.util.FileUtils;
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

public class RecordFolderActivity extends BaseActivity implements RecordWorksRecycleAdapter.OnItemClickListener {

    /**
     * Empty-state row and image; onStart shows them and hides the list when no records exist.
     */
    public LinearLayout llNoData;
    public ImageView imgNoData;
    public TextView title;
    public RecyclerView recyclerView;

    public RecordWorksRecycleAdapter adapter;
    public SoundRecordDao soundRecordDao;
    /**
     * The adapter is built on this same list, so changes made here only appear on screen after
     * notifyDataSetChanged.
     */
    public List<SoundRecord> records = new ArrayList<>();
    /**
     * Starts at -1; in the code here only setSelectedPosition changes it.
     */
    public int selectedPosition = -1;

    /**
     * The fields from recordTitle to musicTimeSeconds hold a copy of the last clicked record.
     * onItemClick fills them, and the export, download and share methods read them.
     */
    public String recordTitle;
    public String mixMusicPath;
    public String recordPath;
    public String bgName;
    public double textVolume;
    public double bgVolume;
    public String musicTime;
    public String shareUrl;
    public String outputPath;
    public int musicTimeSeconds;

    /**
     * Taken from the application's session in onCreate; its identity scopes are cleared in
     * onDestroy.
     */
    public AppDaoSession daoSession;
    public MediaPlayer mediaPlayer;
    /**
     * Holds the latest export or download request; exportAudio and downloadRecord each overwrite
     * it, and onDestroy disposes whatever it holds at that point.
     */
    public Disposable disposable;
    /**
     * Subscription to the user wealth query that is made on every onStart.
     */
    public Disposable refreshDisposable;

    // QQ分享相关
    public ShareHelper qqShare;
    /**
     * Passed both to ShareHelper when sharing and to Tencent.onActivityResultData, so the QQ SDK
     * reports the share result to the same listener.
     */
    public IUiListener qqListener;

    // 弹窗
    public RecordWorksMoreDialog moreDialog;
    /**
     * Replaced by each show call; the share and export methods dismiss whichever dialog it holds
     * if that dialog is showing.
     */
    public ExportDialog exportDialog;

    /**
     * Which menu entry, 0 to 4, onActivityResult runs after request 1000 returns; -1 means none
     * has been set.
     */
    public int menuAction = -1;
    public String pendingChannel;

    // 静态访问方法
    public static int getSelectedPosition(RecordFolderActivity activity) {
        // These static helpers let listener objects in other packages read fields and call the
        // business methods of a given activity; each set helper returns the value it stored.
        return activity.selectedPosition;
    }

    public static List<SoundRecord> getRecords(RecordFolderActivity activity) {
        return activity.records;
    }

    public static String getOutputPath(RecordFolderActivity activity) {
        return activity.outputPath;
    }

    public static String getBgName2(RecordFolderActivity activity) {
        return activity.bgName;
    }

    public static double getTextVolume2(RecordFolderActivity activity) {
        return activity.textVolume;
    }

    public static double getBgVolume2(RecordFolderActivity activity) {
        return activity.bgVolume;
    }

    public static int getMusicTimeSeconds(RecordFolderActivity activity) {
        return activity.musicTimeSeconds;
    }

    public static void callShowExportDialog(RecordFolderActivity activity) {
        activity.showExportDialog();
    }

    public static RecordWorksRecycleAdapter getAdapter(RecordFolderActivity activity) {
        return activity.adapter;
    }

    public static void callShowVipExportTips(RecordFolderActivity activity) {
        activity.showVipExportTips();
    }

    public static ExportDialog getExportDialog(RecordFolderActivity activity) {
        return activity.exportDialog;
    }

    public static void callShareToQq(RecordFolderActivity activity) {
        activity.shareToQq();
    }

    public static void callOpenInBrowser(RecordFolderActivity activity) {
        activity.openInBrowser();
    }

    public static void callCopyShareLink(RecordFolderActivity activity) {
        activity.copyShareLink();
    }

    public static RecordWorksMoreDialog getMoreDialog(RecordFolderActivity activity) {
        return activity.moreDialog;
    }

    public static void callStopPlayback(RecordFolderActivity activity) {
        activity.stopPlayback();
    }

    public static String getMixMusicPath2(RecordFolderActivity activity) {
        return activity.mixMusicPath;
    }

    public static String getRecordTitle(RecordFolderActivity activity) {
        return activity.recordTitle;
    }

    public static void callDownloadRecordAction(RecordFolderActivity activity) {
        activity.downloadRecord();
    }

    public static int setSelectedPosition(RecordFolderActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static String setPendingChannel(RecordFolderActivity activity, String channel) {
        activity.pendingChannel = channel;
        return channel;
    }

    public static void callShowExportDialogWithTitle(RecordFolderActivity activity, String type) {
        activity.showExportDialogWithTitle(type);
    }

    public static void callExportAudio(RecordFolderActivity activity, String type) {
        activity.exportAudio(type);
    }

    public static void callShowRemindDialog(RecordFolderActivity activity, String message) {
        activity.showRemindDialog(message);
    }

    public static String setOutputPath(RecordFolderActivity activity, String path) {
        activity.outputPath = path;
        return path;
    }

    public static int setMenuAction(RecordFolderActivity activity, int action) {
        activity.menuAction = action;
        return action;
    }

    public static void callExportVideo(RecordFolderActivity activity, String picPath, String videoPath, String title, String audioPath, int musicTimeSeconds) {
        activity.exportVideo(picPath, videoPath, title, audioPath, musicTimeSeconds);
    }

    public static void callPlayAudio(RecordFolderActivity activity, String filePath, String picPath) {
        activity.playAudio(filePath, picPath);
    }

    /**
     * Launches this screen from any context with no extras, because the screen reads its data from
     * the database.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecordFolderActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the QQ SDK first, so a returning QQ share reaches
        // qqListener whatever the request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);

        // This runs after request 1000 returns with result 1001 and the pendingChannel check
        // passes. menuAction then picks the action: 0 exports audio with type wxfile, 1 shares to
        // QQ, 2 calls exportAudio with its other type, 3 opens the link in a browser and 4 copies
        // it. Any other value does nothing.
        if (requestCode == 1000 && resultCode == 1001) {
            if ("".equals(pendingChannel)) {
                switch (menuAction) {
                    case 0:
                        Context context = BaseApplication.appContext;
                        exportAudio("wxfile");
                        break;
                    case 1: // QQ好友
                        shareToQq();
                        break;
                    case 2:
                        exportAudio("");
                        break;
                    case 3: // 浏览器打开
                        openInBrowser();
                        break;
                    case 4: // 复制链接
                        copyShareLink();
                        break;
                }
            } else if ("".equals(pendingChannel)) {
                exportAudio("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_folder);
        // setContentView must run before ButterKnife.bind, which fills title, recyclerView,
        // imgNoData and llNoData through the generated binding; every later line here uses those
        // fields.
        ButterKnife.bind(this);

        title.setText("");

        // 初始化QQ分享
        qqListener = new ShareListener();
        qqShare = new ShareHelper(this);

        // The empty-state picture is loaded through Glide, with only the decoded resource cached
        // on disk.
        Glide.with(this).load(R.drawable.bill_no_data)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps the records list itself, so onStart refills that list in place instead
        // of building a new adapter.
        adapter = new RecordWorksRecycleAdapter(this, records);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        moreDialog = new RecordWorksMoreDialog(this);

        daoSession = BaseApplication.daoSession;
        // soundRecordDao must be set here because onStart, which runs after onCreate, queries it
        // straight away.
        soundRecordDao = daoSession.soundRecordDao;

        // The player is created once per activity instance and reused: each playAudio resets it,
        // and onDestroy releases it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        // prepareAsync in playAudio returns at once, so work that needs a ready player happens in
        // these listeners, which receive the activity.
        mediaPlayer.setOnPreparedListener(new RecordPlayPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new RecordPlayCompletionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (daoSession != null) {
            // Drops the DAO's cached entities so the records this screen loaded are no longer held
            // by the session cache.
            daoSession.clearIdentityScopes();
        }
        if (mediaPlayer != null) {
            // The player is stopped, reset and released, then set to null so stopPlayback, which
            // checks for null, skips it.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Disposing stops pending export, download and wealth callbacks from reaching a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is rebuilt from the database on every onStart, so renames and deletes made
        // meanwhile appear when the screen returns.
        records.clear();
        List<SoundRecord> list = soundRecordDao.loadAll();
        if (list.size() > 0) {
            // Entries are added in reverse of loadAll's order; for example [A, B, C] becomes [C,
            // B, A].
            for (int i = list.size() - 1; i >= 0; i--) {
                SoundRecord record = list.get(i);
                records.add(record);
            }
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the empty-state row and the list is visible.
        if (records.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Queries the user's wealth each time the screen starts; results and errors go to
        // consumers that hold this activity.
        refreshDisposable = ApiClient.getInstance()
                .queryUserWealth()
                .subscribe(new UserWealthConsumer(this),
                        new UserWealthErrorConsumer(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any sound and clears the play marks whenever the screen leaves the foreground.
        stopPlayback();
    }

    // ======================= 点击事件 =======================

    public void onClick() {
        // Closes the screen; the generated binding attaches this handler to the back row.
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the list are ignored, so a stale index after a refresh does nothing.
        if (position >= 0 && position < records.size()) {
            // The clicked record's fields are copied here. Later dialogs and listeners read these
            // copies rather than the record itself, so they keep working on this record until
            // another row is clicked.
            recordTitle = records.get(position).getTitle();
            bgName = records.get(position).getBgName();
            records.get(position).getBgMusic();
            mixMusicPath = records.get(position).getMixMusicPath();
            recordPath = records.get(position).getRecordPath();
            musicTime = records.get(position).getMusicTime();
            textVolume = records.get(position).getTextVolume();
            bgVolume = records.get(position).getBgVolume();
            shareUrl = records.get(position).getShareUrl();
            // musicTime must hold a decimal integer such as "125", which gives 125. Any other text
            // makes parseInt throw NumberFormatException before any dialog opens.
            musicTimeSeconds = Integer.parseInt(musicTime);

            // The clicked child's id picks the dialog: the more row opens the shared more dialog
            // with a listener bound to this position, and the export row opens a new
            // SelectExportDialog. Other ids do nothing.
            switch (view.getId()) {
                case R.id.ll_more:
                    if (records.get(position).getPlayStatus() != 0) {
                        moreDialog.setMusicText("");
                    } else {
                        moreDialog.setMusicText("");
                    }
                    moreDialog.setOnClickBottomListener(new RecordFolderMoreListener(this, position));
                    moreDialog.show();
                    break;

                case R.id.ll_export_mp3:
                    SelectExportDialog videoDialog = new SelectExportDialog(this);
                    videoDialog.setDismissible(true);
                    videoDialog.setOnClickBottomListener(new RecordFolderExportListener(this, videoDialog));
                    videoDialog.show();
                    break;
            }
        }
    }

    // ======================= 业务方法 =======================

    /** 播放音频 */
    public final void playAudio(String filePath, String picPath) {
        Intent intent = new Intent(RecordFolderActivity.this, MediaService.class);
        // MediaService receives this action each time playback starts here.
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            // reset returns the reused player to the idle state that setDataSource needs. A bad
            // path throws IOException, which is only printed, and the player stays idle.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 停止播放 */
    public final void stopPlayback() {
        // After stop and reset, every record's play status is set to 0 and the list is redrawn, so
        // no row stays marked as playing; with an empty list the redraw is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (records.size() > 0) {
                for (SoundRecord record : records) {
                    record.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** 重命名录音 */
    public static void renameRecord(RecordFolderActivity activity, Long tableId, String title) {
        // Finds the row whose TableId equals tableId; when none matches, unique returns null and
        // nothing is written.
        QueryBuilder<SoundRecord> builder = activity.soundRecordDao.queryBuilder();
        builder.where(SoundRecordDao.Properties.TableId.eq(tableId));
        SoundRecord record = builder.build().unique();
        if (record != null) {
            record.setTitle(title);
            // Renaming also clears the row's edit flag in the same update.
            record.setIsShowEdit(false);
            activity.soundRecordDao.update(record);
        }
    }

    /** 删除录音 */
    public static void deleteRecord(RecordFolderActivity activity, Long tableId) {
        QueryBuilder<SoundRecord> builder = activity.soundRecordDao.queryBuilder();
        builder.where(SoundRecordDao.Properties.TableId.eq(tableId));
        // Deletes in SQL without detaching entities from the DAO cache; in the code here the
        // on-screen list is only rebuilt in onStart.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** 导出音频 */
    public final void exportAudio(String type) {
        // Both output folders are created if missing, before anything is written.
        if (!FileUtils.exists(FileUtils.audioDir)) {
            FileUtils.createDir(FileUtils.audioDir);
        }
        if (!FileUtils.exists(FileUtils.videoDir)) {
            FileUtils.createDir(FileUtils.videoDir);
        }

        CustomProgressDialog progressDialog = null;
        String audioPath;
        // Needs the selected record's mix path and title; the saved file is named after the title
        // inside audioDir.
        if (!TextUtils.isEmpty(mixMusicPath) && !TextUtils.isEmpty(recordTitle)) {
            audioPath = FileUtils.audioDir + "/" + recordTitle + "";

            progressDialog = new CustomProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.show();

            // The mix path is the source and audioPath the target. The consumer receives the type,
            // target path and progress dialog, and the error handler also receives the dialog.
            disposable = ApiClient.getInstance()
                    .queryPayStatus(mixMusicPath, audioPath)
                    .subscribe(new DownloadResultConsumer(this, type, audioPath, progressDialog),
                            new RecordExportErrorHandler(this, progressDialog));
        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        // The export dialog is dismissed on both branches, including when the export could not
        // start.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /** 导出视频 */
    public final void exportVideo(String picPath, String videoPath, String title, String audioPath, int musicTimeSeconds) {

        if (!FileUtils.exists(FileUtils.recordDir)) {
            FileUtils.createDir(FileUtils.recordDir);
        }

        // MediaUtils.isReady decides from the audio path and title whether to go on; on false a
        // toast is shown and neither the dialog nor ffmpeg starts.
        if (!MediaUtils.isReady(audioPath, title)) {
            ToastUtils.showToast("导出失败，请稍后再试");
            return;
        }

        CircleDialog loadDialog = new CircleDialog(this);
        loadDialog.setTitleText("");
        loadDialog.show();

        // Reads the picture with the image2 format and -loop 1 so the single frame repeats, and
        // takes audioPath and picPath as inputs. musicTimeSeconds is appended as text, so 125
        // becomes "125", and the output goes to videoPath.
        String[] command = new RxFFmpegCommandList()
                .append("")
                .append("image2")
                .append("-loop").append("1")
                .append("")
                .append(audioPath)
                .append("")
                .append(picPath)
                .append("")
                .append("")
                .append("")
                .append("" + musicTimeSeconds)
                .append("-vcodec")
                .append("")
                .append(videoPath)
                .build();
        // The command runs through RxFFmpeg; its result goes to a consumer that holds the loading
        // dialog and the target video path.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new FfmpegResultConsumer(this, loadDialog, videoPath));

        //设置 Dialog 取消监听
        loadDialog.setOnCancelListener(new FfmpegCancelListener2(this));
    }

    /** 下载录音到本地 */
    public final void downloadRecord() {
        if (!FileUtils.exists(FileUtils.recordDir)) {
            FileUtils.createDir(FileUtils.recordDir);
        }
        // Works like exportAudio but for the raw recording: the source is recordPath, and the file
        // goes into recordDir under the record's title.
        if (!TextUtils.isEmpty(recordPath) && !TextUtils.isEmpty(recordTitle)) {
            String audioPath = FileUtils.recordDir + "/" + recordTitle + "";

            CustomProgressDialog progressDialog = new CustomProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.show();

            disposable = ApiClient.getInstance()
                    .queryPayStatus(recordPath, audioPath)
                    .subscribe(new RecordFolderTtsConsumer(this, audioPath, progressDialog),
                            new RecordFolderErrorConsumer(this, progressDialog));
        } else {
            ToastUtils.showToast("录音音频丢失，无法操作");
        }
    }


    /**
     * 复制分享链接到剪贴板
     */
    public final void copyShareLink() {
        // With no link the method returns at once, leaving any open export dialog showing.
        if (TextUtils.isEmpty(shareUrl)) return;
        Context context = BaseApplication.appContext;
        // copyText reports whether the copy worked; only on success is a copy_link event logged,
        // tagged with the background name.
        if (ToastUtils.copyText(context, shareUrl)) {
            ToastUtils.showToast("");
            PrefUtils.onEvent("copy_link", bgName);
        } else {
            ToastUtils.showToast("");
        }
        if (exportDialog != null && exportDialog.isShowing()) exportDialog.dismiss();
    }

    /**
     * 使用浏览器打开分享链接
     */
    public final void openInBrowser() {
        // The browser only opens with a non-empty link, and the export dialog closes either way.
        if (!TextUtils.isEmpty(shareUrl)) {
            ToastUtils.openUrl(this, shareUrl);
            PrefUtils.onEvent("browser_open", bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) exportDialog.dismiss();
    }

    /**
     * 分享到QQ
     */
    public final void shareToQq() {
        // Sharing to QQ needs both the link and the mix file path; the record title goes along,
        // and the result comes back to qqListener through onActivityResult.
        if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(mixMusicPath)) {
            qqShare.shareToQq(mixMusicPath, shareUrl, recordTitle, qqListener);
            PrefUtils.onEvent("qq", bgName);
        } else {
            ToastUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) exportDialog.dismiss();
    }

    /** 显示导出弹窗 */
    public final void showExportDialog() {
        // A new dialog replaces the field on each call, so the dismiss checks elsewhere act on the
        // latest one.
        exportDialog = new ExportDialog(this);
        exportDialog.onShareCode("");

        exportDialog.setOnClickBottomListener(new RecordExportListener(this));
        exportDialog.show();
    }

    /** 显示导出弹窗 */
    public final void showExportDialogWithTitle(String type) {
        exportDialog = new ExportDialog(this);
        // Same as showExportDialog, except that it passes type to the dialog and uses a different
        // listener.
        exportDialog.onShareCode(type);

        exportDialog.setOnClickBottomListener(new ExportDialogListener2(this));
        exportDialog.show();
    }

    /** 显示VIP导出提示弹窗 */
    public final void showVipExportTips() {
        TipsExportDialog tipsExportDialog = new TipsExportDialog(this);
        tipsExportDialog.setTitleText("");
        tipsExportDialog.setMessageText("当前时长超过10分钟\n仅支持VIP用户导出使用");
        // The dialog can be cancelled, and its listener receives it so the button handler can act
        // on it.
        tipsExportDialog.setDialogCancelable(true);
        tipsExportDialog.setOnClickBottomListener(new TipsExportListener(this, tipsExportDialog));
        tipsExportDialog.show();
    }
    /** 显示提示弹窗 */
    public final void showRemindDialog(String message) {
        Remind2Dialog remindDialog = new Remind2Dialog(this);
        remindDialog.setTitleText("");
        remindDialog.setMessage(message);
        // The listener receives the dialog so the button handler can dismiss it.
        remindDialog.setOnClickBottomListener(new RecordRemindDismiss(this, remindDialog));
        remindDialog.show();
    }




}
