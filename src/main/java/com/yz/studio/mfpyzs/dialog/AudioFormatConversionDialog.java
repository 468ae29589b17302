/*
 * Shows a bottom-anchored dialog where the user picks an output audio format from a two-column
 * grid and, if the user is VIP, converts the given audio into the export directory with an
 * RxFFmpeg command. The selected format is kept in two places: the `format` string and the select
 * flags on the `formats` entries, and onItemClick updates both together. The export click builds a
 * timestamped output name, shows a progress dialog and subscribes a progress subscriber that
 * receives this dialog and that progress dialog. Users who are not VIP get an OpenSvipDialog
 * instead. Static accessors expose fields to listener classes in app.dialog, which receive this
 * dialog as an argument.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.AudioFormatRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.model.AudioFormatModel;

import app.common.JsonUtils;
import app.dialog.AudioFormatVipListener;
import app.dialog.AudioFormatConversionProgressSubscriber;
import app.dialog.AudioFormatConversionCancelListener;
import app.dialog.Remind2DialogDismissListener;
import app.util.FileUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;
import java.util.List;

/**
 * 格式转换
 */
public class AudioFormatConversionDialog extends BaseDialog implements AudioFormatRecycleAdapter.OnItemClickListener {

    /**
     * Defaults to "wav", which is the first entry onCreate marks as selected, so an export with no
     * tap on the grid still has a format that matches the highlighted item.
     */
    public String format = "wav";
    public String audioPath;
    public String audioName;
    public String outputPath;
    public String fileName;

    /**
     * Handed to the adapter in onCreate; every change to it is followed by notifyDataSetChanged so
     * the grid redraws.
     */
    public List<AudioFormatModel> formats = new ArrayList<>();
    public AudioFormatRecycleAdapter adapter;
    /**
     * Only stores the name and path; views, the adapter and the format list are set up later, in
     * onCreate.
     */
    public AudioFormatConversionDialog(Context context, String audioName, String audioPath) {
        super(context, R.style.publicDialog);
        this.audioName = audioName;
        this.audioPath = audioPath;
    }
    /**
     * Assigned by the view binding class when ButterKnife.bind runs in onCreate, and used later in
     * that same method.
     */
    public RecyclerView recyclerView;

    // Accessors used by the listener classes
    public static Context getDialogContext(AudioFormatConversionDialog dialog) {
        return dialog.context;
    }

    public static String getFileName(AudioFormatConversionDialog dialog) {
        return dialog.fileName;
    }

    public static String getFormat(AudioFormatConversionDialog dialog) {
        return dialog.format;
    }

    /**
     * Reached through the click listener the view binding installs on tv_export; no other id is
     * handled here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_export:
                // Stops a null or empty path before the VIP check, so users who are not VIP are
                // not sent to the VIP dialog without audio.
                if (TextUtils.isEmpty(audioPath)) {
                    ToastUtils.show("请添加音频后再操作");
                    return;
                }
                if (ToastUtils.isVip()) {
                    if (TextUtils.isEmpty(audioPath)) {
                        ToastUtils.show("请添加音频后再操作");
                    } else {
                        if (!FileUtils.exists(FileUtils.exportDir)) {
                            FileUtils.createDir(FileUtils.exportDir);
                        }
                        // For an audioName of "song", a time string T and format "wav", fileName
                        // becomes "T-song" and outputPath becomes exportDir + "/T-song.wav".
                        fileName=ToastUtils.currentTime()
                                +"-"+audioName;
                        outputPath = FileUtils.exportDir + "/" + fileName + "." + format;
                        // Local copies hold the paths as they are at this click, and the command
                        // is built from these locals.
                        String audioPath = this.audioPath;
                        String outputPath = this.outputPath;
                        // The progress dialog is shown before the command starts and is passed to
                        // the subscriber, so the subscriber can act on it when conversion reports
                        // back.
                        CircleDialog progressDialog =new CircleDialog(context);
                        progressDialog.setTitleText("");
                        progressDialog.setDismissable(false);
                        progressDialog.show();
                        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                        cmdlist.append("");
                        cmdlist.append("");
                        cmdlist.append(audioPath);
                        // Extra arguments go between input and output only when format equals this
                        // one value; for any other format the command is the leading arguments,
                        // the input path and the output path.
                        if("".equals(format)){
                            JsonUtils.appendArgs(cmdlist, "", "", "", "");
                        }

                        // The output path is appended last, after every option.
                        cmdlist.append(outputPath);
                        String[] commands = cmdlist.build();
                        // The command runs through RxJava, so onClick returns before conversion
                        // finishes; results reach the subscriber.
                        RxFFmpegInvoke.getInstance()
                                .runCommandRxJava(commands)
                                .subscribe(new AudioFormatConversionProgressSubscriber(this,progressDialog));
                        // The cancel listener receives this dialog so it can react when the
                        // progress dialog is cancelled.
                        progressDialog.setOnCancelListener(new AudioFormatConversionCancelListener(this));
                    }
                } else {

                    // The bottom-button listener gets both this dialog and the VIP dialog.
                    OpenSvipDialog openSvipDialog =new OpenSvipDialog(context);
                    openSvipDialog.setOnClickBottomListener(new AudioFormatVipListener(this,openSvipDialog));
                    openSvipDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_format_conversion);
        ButterKnife.bind(this);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // The helper supplies the layout params, and the width is then forced to MATCH_PARENT so
        // the bottom sheet spans the screen.
        WindowManager.LayoutParams params = JsonUtils.getWindowParams(win, 0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        // Two columns, so the six format entries are laid out as three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        adapter =new AudioFormatRecycleAdapter(context,formats);
        recyclerView.setAdapter(adapter);
        // Set right after the adapter is created so grid taps reach onItemClick.
        adapter.itemClickListener = this;
        // Clearing first means that if onCreate runs again, the six entries are not added a second
        // time.
        formats.clear();
        formats.add(new AudioFormatModel("wav",true));
        formats.add(new AudioFormatModel("",false));
        formats.add(new AudioFormatModel("",false));
        formats.add(new AudioFormatModel("",false));
        formats.add(new AudioFormatModel("",false));
        formats.add(new AudioFormatModel("flac",false));
        adapter.notifyDataSetChanged();
    }

    /**
     * Static so that listener classes holding a dialog reference can open the reminder.
     */
    public static void showRemind(AudioFormatConversionDialog dialog, String content) {
        dialog.showRemindDialog(content);
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    // UserWorksFragment's name for setDialogCancelable
    public void setWorksMode(boolean cancelable) {
        setDialogCancelable(cancelable);
    }
    @Override
    public void onItemClick(View view, int position) {
        // Ignores positions outside the list, such as -1.
        if(position<0||position>=formats.size())
            return;
        // Tapping position 5, for example, sets format to "flac"; the loop then leaves only entry
        // 5 flagged as selected.
        format = formats.get(position).getName();
        for (int i = 0; i < formats.size(); i++) {
            if(position==i){
                formats.get(i).setSelect(true);
            }else{
                formats.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void showRemindDialog(String content) {
        Remind2Dialog remindDialog =new Remind2Dialog(context);
        remindDialog.setTitleText("");
        remindDialog.setMessage(content);
        // The dismiss listener gets both this dialog and the reminder dialog.
        remindDialog.setOnClickBottomListener(new Remind2DialogDismissListener(this,remindDialog));
        remindDialog.show();
    }
}
