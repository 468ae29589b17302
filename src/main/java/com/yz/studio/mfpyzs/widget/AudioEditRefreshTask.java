/*
 * Runnable that updates the audio editor's cursor and then refreshes its scroll state, in that
 * order, each time it runs.
 */
package com.yz.studio.mfpyzs.widget;

public class AudioEditRefreshTask implements Runnable {
    public final AudioEditView audioView;

    public AudioEditRefreshTask(AudioEditView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void run() {
        audioView.updateCursor();
        AudioEditView.refreshScroll(audioView);
    }
}
