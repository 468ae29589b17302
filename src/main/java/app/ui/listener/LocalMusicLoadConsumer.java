/*
 * After a local-music scan, swaps the loading view for the search bar. When the scan found music,
 * it refreshes the list adapter and replaces allMusic with the activity's display list, so both
 * lists then hold the same rows.
 */
package app.ui.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.LocalMusicActivity;

import io.reactivex.functions.Consumer;

public class LocalMusicLoadConsumer implements Consumer<Boolean> {
    public final LocalMusicActivity activity;

    public LocalMusicLoadConsumer(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        activity.linearLoading.setVisibility(View.GONE);
        activity.linearSearch.setVisibility(View.VISIBLE);
        if (aBoolean) {
            LocalMusicActivity.getAdapter(activity).notifyDataSetChanged();
            LocalMusicActivity.getAllMusic(activity).clear();
            LocalMusicActivity.getAllMusic(activity).addAll(LocalMusicActivity.getDisplayList(activity));
        }
    }
}
