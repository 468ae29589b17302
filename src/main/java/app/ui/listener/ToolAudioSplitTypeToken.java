/*
 * Gson TypeToken subclass that captures the generic type ArrayList<ToolAudioSplitModel>, so Gson
 * can deserialise a JSON array into that list.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.bean.v2model.ToolAudioSplitModel;

import java.util.ArrayList;

public class ToolAudioSplitTypeToken extends TypeToken<ArrayList<ToolAudioSplitModel>> {
  public ToolAudioSplitTypeToken(AudioSplitActivity audioSplitActivity) {
  }
}
