/*
 * Gson TypeToken that captures ArrayList<EmotionListBean> for deserializing JSON arrays; the
 * activity argument is unused.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.EmotionListBean;

import java.util.ArrayList;

public class EmotionListTypeToken2 extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken2(MakeTtsActivity makeTtsActivity) {
    }
}
