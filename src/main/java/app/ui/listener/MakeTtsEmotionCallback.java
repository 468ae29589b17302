/*
 * Applies an emotion chosen in the emotion dialog to the TTS screen. It stores code and title on
 * the activity, shows the title in the emotion label, saves both to preferences, and finally
 * dismisses the dialog.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;

import app.common.JsonUtils;
import common.util.PrefUtils;

public class MakeTtsEmotionCallback implements EmotionDialog.OnItemActionListener {
  public final MakeTtsActivity makeTtsActivity;

  public final EmotionDialog emotionDialog;

  public MakeTtsEmotionCallback(MakeTtsActivity makeTtsActivity, EmotionDialog emotionDialog) {
    this.makeTtsActivity = makeTtsActivity;
    this.emotionDialog = emotionDialog;
  }

  @Override public void onEmotionSelected(String title, String code) {
    MakeTtsActivity.setEmotionCode(makeTtsActivity,code);
    MakeTtsActivity.setEmotionTitle(makeTtsActivity,title);
    // An empty title leaves the label's previous text as it was.
    if (!TextUtils.isEmpty(MakeTtsActivity.getEmotionTitle(makeTtsActivity))) {
      // Builds the label by appending the title to a fixed prefix.
      makeTtsActivity.tvEmotionType.setText(JsonUtils.newBuilder("情绪: ").append(MakeTtsActivity.getEmotionTitle(makeTtsActivity)).toString());
    }
    // Preferences under emotionCode and emotionTitle are written only when both values are
    // non-empty, so a half-filled pick never overwrites a saved pair.
    if (!TextUtils.isEmpty(MakeTtsActivity.getEmotionCode(makeTtsActivity)) && !TextUtils.isEmpty(MakeTtsActivity.getEmotionTitle(makeTtsActivity))) {
      PrefUtils.putString(BaseApplication.appContext, "emotionCode", MakeTtsActivity.getEmotionCode(makeTtsActivity));
      PrefUtils.putString(BaseApplication.appContext, "emotionTitle", MakeTtsActivity.getEmotionTitle(makeTtsActivity));
    }
    emotionDialog.dismiss();
  }
}
