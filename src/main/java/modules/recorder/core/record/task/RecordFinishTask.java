/*
 * Runnable run when a recording finishes: it reports the finish to the state sink, then passes the
 * file path to the sound-record screen and, by its save mode and chosen background music, shows a
 * cancel toast, asks for a record name, or opens the voice editor. Each sink is optional and
 * checked for null.
 */
package modules.recorder.core.record.task;

import android.content.Intent;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import java.io.File;

import modules.recorder.core.record.task.listener.RecordStateSink;
import modules.recorder.core.record.task.listener.RecordTaskSink;
import app.common.JsonUtils;
import app.ui.listener.SoundRecordCallbackStub;
import app.ui.listener.SoundRecordListener;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

public class RecordFinishTask implements Runnable {
    public final RecordTaskHost owner;

    public RecordFinishTask(RecordTaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The state sink is cast to SoundRecordListener, so it must be one.
        if (RecordTaskHost.getStateSink(owner) != null) {
            RecordStateSink stateSink = RecordTaskHost.getStateSink(owner);
            RecordTaskHost.RecordState state = RecordTaskHost.RecordState.FINISH;
            ((SoundRecordListener) stateSink).onStateChange(state);
        }
        if (RecordTaskHost.getTaskSink(owner) != null) {
            RecordTaskSink taskSink = RecordTaskHost.getTaskSink(owner);
            File recordFile = RecordTaskHost.getRecordFile(owner);
            SoundRecordCallbackStub stub = (SoundRecordCallbackStub) taskSink;
            // Set before branching, so getRecordName below reads this recording's path.
            SoundRecordActivity.setRecordName(stub.activity, recordFile.getAbsolutePath());
            // Mode 0 shows only the cancel toast, though the record name above is already set.
            if (SoundRecordActivity.getSaveMode(stub.activity) == 0) {
                ToastUtils.show("录音已取消");
            } else {
                LogUtils.log("SoundRecordActivity", JsonUtils.newBuilder("背景音名称：")
                    .append(SoundRecordActivity.getBgmusicName(stub.activity))
                    .toString()
                );
                // An empty name or the literal "无" counts as no background music, so the user
                // names the recording instead of mixing.
                if (TextUtils.isEmpty(SoundRecordActivity.getBgmusicName(stub.activity))
                    || "无".equals(SoundRecordActivity.getBgmusicName(stub.activity))) {

                    SoundRecordActivity.promptRecordNameFor(stub.activity);
                } else {
                    Intent intent = new Intent(stub.activity, EditRecordVoiceActivity.class);
                    intent.putExtra("ttsMusicFile", SoundRecordActivity.getRecordName(stub.activity));
                    // Example: background name "rain" gives musicDir + "/rain.mp3".
                    intent.putExtra("bgMusicFile",
                        FileUtils.musicDir + "/" + SoundRecordActivity.getBgmusicName(stub.activity) + ".mp3");
                    intent.putExtra("bgMusicName", SoundRecordActivity.getBgmusicName(stub.activity));
                    intent.putExtra("bgMusicUrl", SoundRecordActivity.getBgmusicUrl(stub.activity));
                    // Voice at full volume 1.0, background at 0.6, both as double extras.
                    intent.putExtra("textVolume", 1.0);
                    intent.putExtra("bgVolume", 0.6);
                    intent.putExtra("saveCurrentRecordTime",
                        SoundRecordActivity.getSavedSeconds(stub.activity));
                    intent.putExtra("toFolderPage", "1");
                    stub.activity.startActivity(intent);
                }
            }
        }
    }
}
