/*
 * Subclassing TypeToken keeps the generic type ArrayList of ToolAudioSplitModel at runtime, so
 * Gson can turn a JSON array into that list.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.AudioSplitActivity;
import com.yz.studio.mfpyzs.bean.v2model.ToolAudioSplitModel;

import java.util.ArrayList;

public class AudioSplitTypeToken extends TypeToken<ArrayList<ToolAudioSplitModel>> {
    public AudioSplitTypeToken(AudioSplitActivity audioSplitActivity) {
    }
}
