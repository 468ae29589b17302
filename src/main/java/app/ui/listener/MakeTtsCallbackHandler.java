package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.MakeTtsManager;

/**
 * Keeps the activity that TTS callbacks from MakeTtsManager are tied to.
 */
public class MakeTtsCallbackHandler implements MakeTtsManager.MakeTtsCallback {
       public final MakeTtsActivity activity;
       public MakeTtsCallbackHandler(MakeTtsActivity activity) {
           this.activity = activity;
       }
}
