/*
 * Runnable that, once the editor view has a positive width, derives the track width and the
 * per-interval pixel gap, then refreshes scrolling from them.
 */
package com.yz.studio.mfpyzs.widget;

public class AudioEditScrollTask implements Runnable {
    public final AudioEditView audioView;

    public AudioEditScrollTask(AudioEditView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void run() {
        // Nothing happens for a zero or negative width. Example: width 500 and thumb 20 give track
        // 460; interval 1000 over duration 10000 gives gap 46.
        if (AudioEditView.getViewWidth(audioView) > 0) {
            AudioEditView.setTrackWidth(
                audioView,
                AudioEditView.getViewWidth(audioView) - AudioEditView.getThumbWidth(audioView) * 2.0F
            );
            AudioEditView.setGap(
                audioView,
                AudioEditView.getTrackWidth(audioView) * AudioEditView.getMinInterval(audioView) / AudioEditView.getDuration(audioView)
            );
            AudioEditView.refreshScroll(audioView);
        }
    }
}
