/*
 * Subclassing TypeToken keeps the generic list type at runtime, so Gson can read a JSON array into
 * this list type.
 */
package app.speaker.callback;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.fragment.speaker.SpeakerListMakeFragment;

import java.util.List;

public class SpeakerZhuboListToken
    extends TypeToken<List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean>> {

    public SpeakerZhuboListToken(SpeakerListMakeFragment fragment) {
    }
}
