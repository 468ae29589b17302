/*
 * Collects what is needed to order a dubbing job for a chosen speaker and text: it prices the text
 * from the speaker's per-step price, prefills a phone number, lets the user attach background
 * music and a video, and submits through ApiClient.createLiveWork. Music goes to object storage
 * through uploadFile. A picked video yields a thumbnail that saveCoverImage writes to disk and
 * uploadVideo sends through ApiClient.uploadImage. Result handlers live in separate listener
 * classes that reach back through the public fields and static helpers, so those fields are shared
 * state; every subscription is collected in disposables and disposed in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.dialog.CircleDialog;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;

import com.lcw.library.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.listener.RxPermissionCallback;
import app.ui.listener.SubmitSuccessCallback;
import app.ui.listener.AddResourceErrorConsumer;
import app.ui.listener.AddResourceUploadProgressCallback;
import app.ui.listener.UploadResultCallback;
import app.ui.listener.AddResourceCancelListener;
import app.ui.listener.AddResourceUploadConsumer;
import app.ui.listener.AddResourceErrorConsumer2;
import app.net.api.ApiClient;
import app.util.FileUtils;
import app.studio.client.core.util.VideoPickerCallback;
import app.util.LogUtils;
import app.util.FileNameGenerator;
import app.util.ToastUtils;
import app.common.JsonUtils;
import common.util.PrefUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 添加配音资源
 */
public class AddResourceActivity extends BaseActivity {

    public TextView title;

    public EditText etPhone;

    public EditText etRemark;

    public TextView tvAddBgmusic;

    public LinearLayout linearBgmusic;

    public TextView tvBgmusicName;

    public TextView tvAddVideo;

    public RelativeLayout relativeVideo;

    public ImageView imgVideoCover;

    public ImageView imgVideoVoiceSelect;

    /**
     * Filled from the launching Intent in onCreate; speakerDetail holds the speaker as JSON and is
     * parsed into speakerBean.
     */
    public String speakerType;
    public String speakerDetail;
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speakerBean;
    public String liveText;

    /**
     * Derived from speakerBean in onCreate. When speakerBean is null they stay null or zero, and
     * submit then returns at the speaker check.
     */
    public String speakerId;
    public String speakerName;
    public int textLength;
    public int textPrice;
    public String phone;
    public String remark;
    public String bgmName;
    /**
     * hasBgmusic and hasVideo mirror whether bgmPath and videoFilePath are non-empty. Only the
     * update*View methods set them, and the click handlers read them to choose between clearing
     * and adding.
     */
    public boolean hasBgmusic;
    public boolean hasVideo;
    /**
     * Set to 0 or 100 by updateVideoView according to whether a video path is present.
     */
    public int videoProgress = 0;
    public String textSnippet;
    /**
     * Holds "1" or "0". It is flipped by the voice-select row and sent unchanged with the order.
     */
    public String videoVoiceFlag = "1";

    /**
     * musicPath is the song picked in LocalMusicActivity and is the file uploaded. bgmPath is what
     * updateBgmusicView checks and what the order sends.
     */
    public String musicPath, bgmPath;
    public String videoFilePath, coverSourcePath;
    /**
     * Remote names filled in as uploads proceed: coverUrl through setResourceId, and mp3Url or
     * mp4Url by uploadFile before its upload starts.
     */
    public String coverUrl;
    public String mp4Url;
    public String mp3Url;
    /**
     * The latest upload dialog; each uploadFile call replaces it, and getUploadDialog exposes it
     * outside this class.
     */
    public CircleDialog uploadDialog;
    public RxPermissions rxPermissions;
    /**
     * Holds only the newest subscription. Each subscription is also added to disposables, so
     * earlier ones are still disposed in onDestroy.
     */
    public Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    public String soundName;
    public String soundUrl;

    /**
     * onCreate reads every extra back under the same key. speakerDetail must be JSON for a
     * LivespeakerListBean, and content arrives as liveText.
     */
    public static void start(Context context, String speakerDetail, String content, String speakerType
            , String soundName, String soundUrl) {
        Intent starter = new Intent(context, AddResourceActivity.class);
        starter.putExtra("speakerDetail", speakerDetail);
        starter.putExtra("liveText", content);
        starter.putExtra("speakerType", speakerType);
        starter.putExtra("soundName", soundName);
        starter.putExtra("soundUrl", soundUrl);
        context.startActivity(starter);
    }

    /**
     * These static accessors let the separate listener classes read and set this activity's upload
     * state.
     */
    public static String getCoverSourcePath(AddResourceActivity activity) {
        return activity.coverSourcePath;
    }

    public static CircleDialog getUploadDialog(AddResourceActivity activity) {
        return activity.uploadDialog;
    }

    /**
     * The id returned by the image upload is the cover sent with the order.
     */
    public static void setResourceId(AddResourceActivity activity, String resourceId) {
        activity.coverUrl = resourceId;
    }

    /**
     * Starts an object-storage upload for the file; see uploadFile for how the suffix chooses
     * mp3Url or mp4Url.
     */
    public static void uploadFromActivity(AddResourceActivity activity, String filePath, String suffix) {
        activity.uploadFile(filePath, suffix);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource);
        ButterKnife.bind(this);

        title.setText("添加配音资源");

        Intent intent = getIntent();
        if (intent != null) {
            speakerType = intent.getStringExtra("speakerType");
            speakerDetail = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");

            Gson gson = new Gson();
            // Gson returns null for a null JSON string, which leaves speakerBean null and skips
            // the setup below.
            speakerBean = gson.fromJson(speakerDetail, LiveSpeakerResponse.ModelBean.LivespeakerListBean.class);

            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
            LogUtils.debug("AddResourceActivity",
                    JsonUtils.newBuilder("主播信息 speakerDetail：")
                            .append(speakerDetail)
                            .append(",  待配音的文本: ").append(liveText)
                            .append(", 主播类型 speakerType：")
                            .append(speakerType)
                            .append(", soundName:")
                            .append(soundName)
                            .append(", soundUrl:")
                            .append(soundUrl)
                            .toString());
        }

        if (speakerBean != null) {
            // getPrice must hold a whole number; it is charged once per started block of 100
            // characters.
            int speakerPrice = Integer.parseInt(speakerBean.getPrice());
            String text = ToastUtils.cleanText(liveText);
            textLength = text.length();
            int TEXT_STEP_LENGTH = 100;    //每增加 TEXT_STEP_LENGTH 个文本，价格增加 speakerPrice
            // Rounds the length up to whole steps: 250 characters at price 3 gives (249 / 100 + 1)
            // * 3 = 9, and exactly 100 gives one step. A length of 0 also counts as one step,
            // because -1 / 100 truncates to 0.
            textPrice = ((textLength - 1) / TEXT_STEP_LENGTH + 1) * speakerPrice;
            LogUtils.debug("AddResourceActivity", JsonUtils.newBuilder("文本价格：").append(textPrice).toString());

            speakerId = speakerBean.getSpeakerid();
            speakerName = speakerBean.getSpeakername();
            // The first five characters, with dots and slashes then removed, become the work name
            // sent at submit. For example, a cleaned text "ab.c/def" gives "ab.c/", which becomes
            // "abc".
            text = ToastUtils.cleanText(liveText);
            if (text.length() > 5) {
                textSnippet = text.substring(0, 5);
            } else {
                textSnippet = text;
            }
            textSnippet = textSnippet.replace(".","");
            textSnippet = textSnippet.replace("/","");

            // A stored "zrPhone" wins; otherwise the phone from the saved user-info JSON is used,
            // and the field stays empty if neither exists.
            phone = PrefUtils.getString(BaseApplication.appContext, "zrPhone", "");
            if (TextUtils.isEmpty(phone)) {
                //先获取用户登录信息中的手机号码
                String userJson = PrefUtils.getString(BaseApplication.appContext, "userinfo", "");
                LoginWechatResponse.UserinfoBean userinfoBean = JsonUtils.fromJson(userJson, LoginWechatResponse.UserinfoBean.class);
                if (userinfoBean != null) {
                    phone = userinfoBean.getPhone();
                }
            }
            if (!TextUtils.isEmpty(phone)) {
                //有手机号码，则直接显示
                etPhone.setText(phone);
            }

            // No music or video is chosen yet, so both sections start in their empty state.
            updateBgmusicView();
            updateVideoView();
        }

        rxPermissions = new RxPermissions(this);
        // Asks for the camera permission on every creation; each result goes to
        // RxPermissionCallback, and the subscription joins disposables.
        disposable = rxPermissions.requestEach(android.Manifest.permission.CAMERA) // ask single or multiple permission once
                .subscribe(new RxPermissionCallback(this));
        disposables.add(disposable);
    }

    /*刷新背景音乐View*/
    public final void updateBgmusicView() {
        // Visibility, the button label and hasBgmusic all follow bgmPath, and the name view shows
        // bgmName. Call this after any change to either field.
        if (TextUtils.isEmpty(bgmPath)) {
            //未设置背景音乐
            linearBgmusic.setVisibility(View.GONE);
            tvAddBgmusic.setText("添加");
            hasBgmusic = false;
        } else {
            //设置了背景音乐
            linearBgmusic.setVisibility(View.VISIBLE);
            tvAddBgmusic.setText("关闭");
            tvBgmusicName.setText(bgmName);
            hasBgmusic = true;
        }
    }

    /*刷新视频View*/
    public final void updateVideoView() {
        // Same pattern keyed on videoFilePath; the voice icon is refreshed from videoVoiceFlag
        // only while a video is set.
        if (TextUtils.isEmpty(videoFilePath)) {
            //未设置视频
            relativeVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加");
            hasVideo = false;
            videoProgress = 0;
        } else {
            //设置了视频
            hasVideo = true;
            relativeVideo.setVisibility(View.VISIBLE);
            tvAddVideo.setText("关闭");
            videoProgress = 100;

            //刷新视频声音选择
            if ("1".equals(videoVoiceFlag)) {
                imgVideoVoiceSelect.setImageResource(R.drawable.icon_video_selected);
            } else {
                imgVideoVoiceSelect.setImageResource(R.drawable.icon_video_unselected);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // One button clears the music when it is set and opens LocalMusicActivity otherwise;
            // onActivityResult matches request code 1000.
            case R.id.tv_add_bgmusic:
                if (hasBgmusic) {
                    //清空背景音乐
                    bgmPath = "";
                    bgmName = "";
                    updateBgmusicView();
                } else {
                    //添加背景音乐
                    Intent intent = new Intent(AddResourceActivity.this, LocalMusicActivity.class);
                    startActivityForResult(intent, 1000);
                }
                break;

            case R.id.tv_add_bgmusic_again:
                //添加背景音乐
                Intent intent = new Intent(AddResourceActivity.this, LocalMusicActivity.class);
                startActivityForResult(intent, 1000);
                break;

            // Clearing empties only videoFilePath; coverUrl and mp4Url keep their values. Adding
            // opens a single-video picker under request code 2000.
            case R.id.tv_add_video:
                if (hasVideo) {
                    //清空视频
                    videoFilePath = "";
                    updateVideoView();
                } else {
                    //添加视频
                    ImagePicker.getInstance().setTitle("选择视频")
                            .showCamera(false)
                            .showImage(false)
                            .showVideo(true)
                            .setMaxCount(1)
                            .setSingleType(true)
                            .setImagePaths(new ArrayList<String>())
                            .setImageLoader(new VideoPickerCallback())
                            .start(this, 2000);
                }
                break;

            case R.id.img_close:    //关闭视频
                videoFilePath = "";
                updateVideoView();
                break;

            // Flips between "1" and "0", then redraws so the icon matches.
            case R.id.linear_video_voice_select://切换音视频播放模式
                if ("1".equals(videoVoiceFlag)) {
                    videoVoiceFlag = "0";
                }else {
                    videoVoiceFlag = "1";
                }
                updateVideoView();
                break;
            case R.id.tv_submit:
                //点击立即配音按钮
                phone = JsonUtils.getText(etPhone);
                remark = JsonUtils.getText(etRemark);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }

                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(speakerId) || TextUtils.isEmpty(speakerName) || TextUtils.isEmpty(liveText)) {
                    return;
                }

                // Copies the fields into locals so the request is built from one snapshot.
                // Duration is fixed at "0", and the picture, video name and video URL arguments
                // are sent empty.
                String bgmPath = this.bgmPath;
                String bgmName = this.bgmName;
                String speakerId = this.speakerId;
                String speakerName = this.speakerName;
                String videoPath = this.videoFilePath;
                String videoVoiceFlag = this.videoVoiceFlag;
                String text = this.liveText;
                String name = this.textSnippet;
                String duration = "0";
                String coverUrl = this.coverUrl;
                String remark = this.remark;
                String phone = this.phone;
                String picUrl = "";
                String videoName = "";
                String videoUrl = "";
                String soundName = this.soundName;
                String soundUrl = this.soundUrl;
                // The progress dialog is shown before the request; SubmitSuccessCallback also
                // receives the work name taken from textSnippet.
                showProgressDialog("正在处理");
                disposable = ApiClient.getInstance().createLiveWork(bgmPath, bgmName, speakerId, speakerName
                        , videoPath, videoVoiceFlag, text, name, duration, coverUrl, remark, phone, picUrl
                        , videoName, videoUrl, soundName, soundUrl)
                        .subscribe(new SubmitSuccessCallback(this, name),new AddResourceErrorConsumer(this));
                disposables.add(disposable);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000://选择背景音乐

                // Only result code 1001, not RESULT_OK, counts as a chosen song; its path and
                // cleaned name are kept, and the file is uploaded as mp3.
                if (resultCode == 1001) {
                    //选歌返回
                    musicPath = data.getStringExtra("musicPath");
                    bgmName = data.getStringExtra("musicName");
                    bgmName=ToastUtils.cleanText(bgmName);
                    uploadFile(musicPath, "mp3");
                }

                break;

            case 2000://选择视频
                if (resultCode == RESULT_OK) {
                    // selectItems holds the picked paths; the picker was limited to one item, so
                    // only the first is used.
                    ArrayList<String> select = data.getStringArrayListExtra("selectItems");
                    if (select.size() == 0) {
                        return;
                    }
                    coverSourcePath = select.get(0);
                    //现在一个截屏图，并上传
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(coverSourcePath,
                            MediaStore.Video.Thumbnails.MICRO_KIND);
                    imgVideoCover.setImageBitmap(bitmap);

                    //保存到手机
                    if (bitmap != null) {
                        saveCoverImage(bitmap, "title");
                    }
                }
                break;
        }
    }

    /**
     * Sends the given file, here the saved thumbnail, through ApiClient.uploadImage behind a
     * progress dialog; both the result handler and the error handler receive that dialog.
     */
    public final void uploadVideo(String filePath) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(AddResourceActivity.this);
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        disposable = ApiClient.getInstance().uploadImage(filePath)
                .subscribe(new AddResourceUploadConsumer(this, progressDialog),
                        new AddResourceErrorConsumer2(this, progressDialog));
        disposables.add(disposable);
    }

    /**
     * Puts a file into object storage under a time-based name, built from
     * ToastUtils.getObjectPrefix plus the current millis and passed through FileNameGenerator.
     */
    public final void uploadFile(String filePath, String suffix) {
        uploadDialog = new CircleDialog(this);
        uploadDialog.setTitleText("上传中...");
        uploadDialog.show();

        //上传至阿里云
        String folder = ToastUtils.getBucketName();
        String objectName = ToastUtils.getObjectPrefix() + System.currentTimeMillis();
        objectName = new FileNameGenerator().generate(objectName);
        // The remote name is recorded before the upload runs; suffixes other than mp3 and mp4
        // record nothing.
        if ("mp3".equals(suffix)) {
            mp3Url = JsonUtils.concat(objectName, ".mp3");
        } else if ("mp4".equals(suffix)) {
            mp4Url = JsonUtils.concat(objectName, ".mp4");
        }

        PutObjectRequest put = PrefUtils.buildPutRequest(filePath, suffix, folder, objectName);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new AddResourceUploadProgressCallback(this));

        // The returned task goes to the cancel listener, so cancelling the dialog can act on this
        // upload; the result callback receives the suffix and folder.
        OSSAsyncTask task = BaseApplication.ossClient.asyncPutObject(put, new UploadResultCallback(this, suffix, folder));
        uploadDialog.setOnCancelListener(new AddResourceCancelListener(this, task));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every subscription made by this screen is disposed here.
        disposables.dispose();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Dismisses a still-showing upload dialog so its window does not outlive the activity.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    /*保存封面图*/
    public void saveCoverImage(Bitmap bitmap, String fileName) {
        // Creates the image directory on first use, before any file is written.
        if (!FileUtils.exists(FileUtils.imageDir)) {
            FileUtils.createDir(FileUtils.imageDir);
        }

        long currentTime = System.currentTimeMillis();
        // The path joins imageDir, a slash, fileName and a 14-digit yyyyMMddHHmmss stamp, then
        // adds ".jpg", so two saves within the same second write to the same file.
        String datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(currentTime));
        StringBuilder builder = new StringBuilder();
        JsonUtils.joinPath(builder, FileUtils.imageDir, "/", fileName, datetime);
        String imageFilePath = builder.append(".jpg").toString();
        FileOutputStream out = null;
        File file = new File(imageFilePath);
        try {
            out = new FileOutputStream(file);
            // Writes a JPEG at quality 100 and flushes it before the media-scanner broadcast and
            // the upload use the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
            sendBroadcast(intent);
            // The upload starts only after a successful write; an IOException skips it and is only
            // logged.
            uploadVideo(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
