/*
 * A Gson type token that captures ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>, so a JSON
 * array can be parsed into a typed list despite generic erasure.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

public class TtsZhuboListTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public TtsZhuboListTypeToken(MakeTtsActivity activity) {}
}
