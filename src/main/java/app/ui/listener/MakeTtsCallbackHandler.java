package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.studio.voice.main.util.TtsHelper;

/**
 * Keeps the activity that TTS callbacks from TtsHelper are tied to.
 */
public class MakeTtsCallbackHandler implements TtsHelper.MakeTtsCallback {
       public final MakeTtsActivity activity;
       public MakeTtsCallbackHandler(MakeTtsActivity activity) {
           this.activity = activity;
       }
}
