/*
 * A Gson type token that captures ArrayList<EmotionListBean>, so a JSON array can be parsed into a
 * typed list despite generic erasure.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.EmotionListBean;

import java.util.ArrayList;

public class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken(MakeTtsActivity activity) {
    }
}
