/*
 * Lists the voice templates of one category, taking its name, type and subtype from intent extras
 * that launch() fills in. onCreate shows a progress dialog and starts the template query; its
 * results and errors go to listener classes, which use the static accessors to fill modelList and
 * reach the dialog. Tapping a row's play view toggles a sample on one shared MediaPlayer, with
 * playStatus marking the playing row. Tapping anywhere else on a row opens VoiceDetailActivity
 * with that template's fields. onStop stops playback, and onDestroy cancels the query, releases
 * the player and closes the dialog.
 */
package com.yz.studio.mfpyzs.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.umeng.analytics.MobclickAgent;
import com.yz.studio.mfpyzs.adapter.ModelMusicListRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;
import com.yz.studio.mfpyzs.dialog.CustomProgressDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import app.ui.listener.TemplateListCompletionListener;
import app.ui.listener.TemplateListConsumer;
import app.ui.listener.TemplateListErrorConsumer;
import app.ui.listener.TemplateListPreparedListener;
import app.net.api.ApiClient;

import common.util.PrefUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateListActivity extends BaseActivity implements ModelMusicListRecycleAdapter.ModelMusicItemClickListener {
   public TextView title;
   public RecyclerView recyclerView;

   /**
    * Overwritten in onCreate by the extra, which becomes null when the intent has no "catname".
    */
   public String catName = "";        // Category name
   public String catType;             // Category type
   public String catSubType;          // Category subtype
   public ModelMusicListRecycleAdapter musicAdapter;
   /**
    * Shared with the adapter, so it must be changed in place and followed by notifyDataSetChanged.
    */
   public List<QryModelListResponse.ModelBean> modelList = new ArrayList<>();
   public Disposable disposable;
   public MediaPlayer mediaPlayer;
   /**
    * Index of the last tapped play button, -1 before any tap.
    */
   public int playingPosition = -1;
   /**
    * Shown in onCreate; onDestroy dismisses it if it is still on screen.
    */
   public CustomProgressDialog progressDialog;

   // Accessors used by the listener classes
   public static CustomProgressDialog getProgressDialog5(TemplateListActivity activity) {
      return activity.progressDialog;
   }

   public static List getModelList(TemplateListActivity activity) {
      return activity.modelList;
   }

   public static ModelMusicListRecycleAdapter getMusicAdapter(TemplateListActivity activity) {
      return activity.musicAdapter;
   }

   public static int getPlayingPosition(TemplateListActivity activity) {
      return activity.playingPosition;
   }

   /**
    * Returns the player to idle and clears every row's play mark; with no player it does nothing.
    */
   public final void stopPlayback() {
      if (mediaPlayer != null) {
         mediaPlayer.stop();
         mediaPlayer.reset();

         if (modelList.size() > 0) {
            for (QryModelListResponse.ModelBean model : modelList) {
               model.setPlayStatus(0);
            }

            musicAdapter.notifyDataSetChanged();
         }
      }
   }

   /**
    * Closes the screen; it is reached through the back row's click listener set up by the binding.
    */
   public void onClick() {
      finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_template_list);
      ButterKnife.bind(this);

      Intent intent = getIntent();

      if (intent != null) {
         catName = intent.getStringExtra("catname");
         catType = intent.getStringExtra("cattype");
         catSubType = intent.getStringExtra("catsubtype");
      }

      title.setText(catName);
      recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      musicAdapter = new ModelMusicListRecycleAdapter(this, modelList);
      recyclerView.setAdapter(musicAdapter);
      // The click listener is set straight on the adapter's field.
      musicAdapter.listener = this;
      progressDialog = new CustomProgressDialog(this);
      progressDialog.setMessage("加载中...");
      progressDialog.show();
      disposable = ApiClient.getInstance().queryModelTemplates(catType, catSubType).subscribe(new TemplateListConsumer(this), new TemplateListErrorConsumer(this));

      if (mediaPlayer == null) {
         mediaPlayer = new MediaPlayer();
      }

      mediaPlayer.setVolume(1.0f, 1.0f);
      mediaPlayer.setLooping(false);
      mediaPlayer.setScreenOnWhilePlaying(true);
      // These listeners are attached only here, so this player instance is the one they serve.
      mediaPlayer.setOnPreparedListener(new TemplateListPreparedListener(this));
      mediaPlayer.setOnCompletionListener(new TemplateListCompletionListener(this));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      if (disposable != null && !disposable.isDisposed()) {
         disposable.dispose();
      }

      if (mediaPlayer != null) {
         mediaPlayer.stop();
         mediaPlayer.reset();
         mediaPlayer.release();
         mediaPlayer = null;
      }

      Dialog dialog = progressDialog;
      if (dialog != null && dialog.isShowing()) {
         progressDialog.dismiss();
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      stopPlayback();
   }

   /**
    * Builds the intent with exactly the three extra keys that onCreate reads.
    */
   public static void launch(Context context, String catName, String catType, String catSubType) {
      Intent intent = new Intent(context, TemplateListActivity.class);
      intent.putExtra("catname", catName);
      intent.putExtra("cattype", catType);
      intent.putExtra("catsubtype", catSubType);
      context.startActivity(intent);
   }

   @Override
   public void onItemClick(View view, int position) {
      if (position < modelList.size() && position >= 0) {
         if (view.getId() == R.id.ll_play) {
            String mp3Path = modelList.get(position).getMusicurl();
            int status = modelList.get(position).getPlayStatus();
            playingPosition = position;
            if (status != 0) {
               stopPlayback();
            } else {
               for (int i = 0; i < modelList.size(); i++) {
                  if (i == position) {
                     modelList.get(i).setPlayStatus(1);
                  } else {
                     modelList.get(i).setPlayStatus(0);
                  }
               }

               String title = modelList.get(position).getSmpname();
               // Sends the close action to MediaService before the template sample plays.
               Intent intent = new Intent(this, MediaService.class);
               intent.setAction("com.yz.studio.booknotify.CLOSE");
               startService(intent);
               // Logs an analytics event with the template name and its audio URL.
               Map<String, Object> map = new HashMap<>();
               map.put("exampleName", title);
               map.put("exampleUrl", mp3Path);
               MobclickAgent.onEventObject(PrefUtils.context, "voice_template_play", map);

               try {
                  // reset first so setDataSource is legal from any state. An IOException is
                  // logged, and the item goes back to 0.
                  mediaPlayer.reset();
                  mediaPlayer.setDataSource(mp3Path);
                  mediaPlayer.prepareAsync();
               } catch (IOException e) {
                  e.printStackTrace();
                  modelList.get(position).setPlayStatus(0);
               }
            }

            musicAdapter.notifyDataSetChanged();
         } else {
            // Every view other than ll_play opens the detail screen. The volumes go as numbers,
            // the form VoiceDetailActivity reads them in.
            Intent intent = new Intent(this, VoiceDetailActivity.class);
            intent.putExtra("title", modelList.get(position).getSmpname());
            intent.putExtra("headUrl", modelList.get(position).getZbcover());
            intent.putExtra("name", modelList.get(position).getSpeakername());
            intent.putExtra("musicPath", modelList.get(position).getMusicurl());
            intent.putExtra("content", modelList.get(position).getSmptext());
            intent.putExtra("speakerCode", modelList.get(position).getSpeakercode());
            intent.putExtra("speechRate", modelList.get(position).getSpeed());
            intent.putExtra("bgMusicName", modelList.get(position).getBgname());
            intent.putExtra("bgMusicUrl", modelList.get(position).getBgmusicurl());
            intent.putExtra("textVolume", Double.valueOf(modelList.get(position).getVolfront()));
            intent.putExtra("bgVolume", Double.valueOf(modelList.get(position).getVoleback()));
            // The head and tail lengths are passed as the text and background delay times.
            intent.putExtra("textDelayTime", modelList.get(position).getHeadlen());
            intent.putExtra("bgDelayTime", modelList.get(position).getTaillen());
            intent.putExtra("shareUrl", modelList.get(position).getShareurl());
            startActivity(intent);
         }
      }
   }
}
