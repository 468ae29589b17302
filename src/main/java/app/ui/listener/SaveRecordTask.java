/*
 * Saves a finished recording. It first logs an analytics event, then builds a SoundRecord from the
 * edit screen's current values and inserts it through that screen's DAO. After a success toast, it
 * may open the record folder page, then closes the edit screen. Every value is read from the
 * activity through static getters, so the run sees whatever the screen holds at that moment.
 */
package app.ui.listener;

import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.dao.SoundRecord;

import app.util.ToastUtils;

import common.util.PrefUtils;

import java.util.HashMap;
import java.util.Map;

public class SaveRecordTask implements Runnable {

    public final SaveRecordHolder holder;

    public SaveRecordTask(SaveRecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        Map<String, Object> map = new HashMap<>();
        map.put("recordWorks", "recordWorks");
        // The event map carries a single fixed entry, so every save is counted the same way.
        MobclickAgent.onEventObject(PrefUtils.context, "recording_works", map);

        // The audio URL getter fills two argument slots. The saved time is stored as a string. The
        // last two arguments are fixed at false and 0.
        SoundRecord soundRecord = new SoundRecord(null,
                EditRecordVoiceActivity.getRemoteUrl(holder.activity),
                EditRecordVoiceActivity.getBgMusicName(holder.activity),
                EditRecordVoiceActivity.getBgMusicUrl(holder.activity),
                EditRecordVoiceActivity.getAudioUrl(holder.activity),
                EditRecordVoiceActivity.getRecordFilePath(holder.activity),
                String.valueOf(EditRecordVoiceActivity.getSavedRecordTime(holder.activity)),
                EditRecordVoiceActivity.getTextVolume(holder.activity),
                EditRecordVoiceActivity.getBgVolume(holder.activity),
                EditRecordVoiceActivity.getAudioUrl(holder.activity),
                false, 0
        );
        EditRecordVoiceActivity.getSoundRecordDao(holder.activity).insert(soundRecord);
        ToastUtils.show("保存成功");

        // The folder page opens only when the flag equals "1". It starts before finish so the new
        // screen replaces this one.
        if ("1".equals(EditRecordVoiceActivity.getToFolderPage(holder.activity))) {
            RecordFolderActivity.start(holder.activity);
        }
        holder.activity.finish();
    }
}
