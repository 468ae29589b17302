package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;

/**
 * When a template preview finishes playing, resets the play status of the model at the activity's
 * playing position to 0 and refreshes the music adapter so the list shows it as stopped.
 */
public class TemplateListCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TemplateListActivity activity;

    public TemplateListCompletionListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // The size check avoids get on an empty list; the playing position must still be a valid
        // index when the list has items.
        if (TemplateListActivity.getModelList(activity).size() > 0) {
            QryModelListResponse.ModelBean model = (QryModelListResponse.ModelBean) TemplateListActivity.getModelList(activity).get(TemplateListActivity.getPlayingPosition(activity));
            model.setPlayStatus(0);
            TemplateListActivity.getMusicAdapter(activity).notifyDataSetChanged();
        }
    }
}
