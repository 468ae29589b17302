/*
 * Gson type token that captures ArrayList<EmotionListBean>, so the generic element type survives
 * erasure.
 */
package app.dialog;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.EmotionListBean;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;

import java.util.ArrayList;

public class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
   public EmotionListTypeToken(EmotionDialog dialog){}
}
