/*
 * A Gson TypeToken that keeps the generic type List of LivespeakerListBean for deserializing; the
 * constructor ignores its argument.
 */
package app.live;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;
import com.yz.studio.mfpyzs.fragment.liveVoice.LiveVoiceFragment;

import java.util.List;

public class LiveSpeakerListToken extends TypeToken<List<LiveSpeakerResponse.ModelBean.LivespeakerListBean>> {

    public LiveSpeakerListToken(LiveVoiceFragment fragment) {
    }
}
