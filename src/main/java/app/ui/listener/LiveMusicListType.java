/*
 * Gson TypeToken that captures List<LiveExampleMusicModel> so JSON can be parsed into that generic
 * list; the activity argument is ignored.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.bean.LiveExampleMusicModel;

import java.util.List;

public class LiveMusicListType extends TypeToken<List<LiveExampleMusicModel>> {
    public LiveMusicListType(LiveSpeakerDetailActivity activity) {
    }
}
