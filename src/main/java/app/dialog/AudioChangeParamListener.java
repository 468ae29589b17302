/*
 * Fills an AudioChangeDialog's sound list from an AudioChangeParamResponse. When rc is "0" and a
 * model is present, the returned sounds replace the dialog's list, only the first is marked
 * selected, the adapter is refreshed and the dialog's sound type is set from the first entry. An
 * error reply or an empty sound list leaves the dialog as it was.
 */
package app.dialog;

import com.yz.studio.mfpyzs.bean.v2model.AudioChangeParamResponse;
import com.yz.studio.mfpyzs.dialog.AudioChangeDialog;

import java.util.List;

import io.reactivex.functions.Consumer;

public class AudioChangeParamListener implements Consumer {
    public final AudioChangeDialog dialog;

    public AudioChangeParamListener(AudioChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object changeParam) throws Exception {

        AudioChangeParamResponse impl = (AudioChangeParamResponse) changeParam;
        String resultCode = impl.getRc();
        AudioChangeParamResponse.ModelBean model = impl.getModel();
        // Any rc other than "0", or a null model, takes the empty branch, so the user gets no
        // feedback.
        if (!"0".equals(resultCode) || model == null) {
            //接口返回错误
        } else {
            List<AudioChangeParamResponse.ModelBean.SoundListBean> soundList = model.getSoundList();
            if (soundList != null && soundList.size() > 0) {
                // The list is cleared only after a non-empty reply arrives, so an empty reply
                // keeps the earlier entries.
                AudioChangeDialog.getSoundList(dialog).clear();
                for (int i = 0; i < soundList.size(); i++) {
                    // Example: three sounds get select flags true, false, false, so exactly one
                    // item shows as chosen.
                    if (i == 0) {
                        soundList.get(i).setSelect(true);
                    } else {
                        soundList.get(i).setSelect(false);
                    }
                    AudioChangeDialog.getSoundList(dialog).add(soundList.get(i));
                }
                AudioChangeDialog.getSoundAdapter(dialog).notifyDataSetChanged();
                if (AudioChangeDialog.getSoundList(dialog) != null && AudioChangeDialog.getSoundList(dialog).size() > 0) {
                    // The first entry read back from the dialog's list is soundList.get(0), which
                    // was just copied in.
                    AudioChangeDialog.setSoundType(dialog, ((AudioChangeParamResponse.ModelBean.SoundListBean) AudioChangeDialog.getSoundList(dialog).get(0)).getType());
                }
            }
        }
    }
}
