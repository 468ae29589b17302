package app.ui.listener;

import android.media.MediaPlayer;

import com.yz.studio.mfpyzs.activity.TemplateListActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;

/**
 * When a template preview's player is prepared, starts it, marks the model at the playing position
 * with play status 2 and refreshes the music adapter; the completion listener later resets it to
 * 0.
 */
public class TemplateListPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TemplateListActivity activity;
    public TemplateListPreparedListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        // There is no empty-list check here, so the playing position must point to an existing
        // model.
        QryModelListResponse.ModelBean model = (QryModelListResponse.ModelBean) TemplateListActivity.getModelList(activity).get(TemplateListActivity.getPlayingPosition(activity));
        model.setPlayStatus(2);
        TemplateListActivity.getMusicAdapter(activity).notifyDataSetChanged();
    }
}
