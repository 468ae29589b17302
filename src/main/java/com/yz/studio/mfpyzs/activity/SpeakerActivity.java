/*
 * Shows text-to-speech speakers grouped into tabs: a four-column grid of tabs above a two-column
 * grid of the speakers in the chosen tab. The anchor query starts in onCreate, and its results and
 * errors go to listener classes, which reach this activity's state through the static accessors.
 * Both grids keep the list objects passed to their adapters, so the lists are refilled in place
 * and followed by notifyDataSetChanged. One MediaPlayer plays speaker samples, with each item's
 * playStatus marking which one is playing. Tapping "use" returns the chosen speaker's fields to
 * the caller with result code 101, and tapping the emotion control opens an EmotionDialog.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.adapter.DubbingTabRecycleAdapter;
import com.yz.studio.mfpyzs.adapter.SpeakerList2RecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.QryTtsZhuboResponse;
import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.service.MediaService;

import common.util.PrefUtils;
import app.ui.listener.EmotionSelectCallback;
import app.ui.listener.SpeakerErrorConsumer;
import app.ui.listener.SpeakerLoadConsumer;
import app.ui.listener.SpeakerMediaCompletionListener;
import app.ui.listener.SpeakerMediaPreparedListener;
import app.net.api.ApiClient;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeakerActivity extends BaseActivity implements SpeakerList2RecycleAdapter.OnItemClickListener, DubbingTabRecycleAdapter.DubbingTabItemClickListener {
   public TextView title;
   public TextView tvRightBtn;
   public RecyclerView tabRecyclerView;
   public RecyclerView recyclerView;

   public DubbingTabRecycleAdapter tabAdapter;
   public SpeakerList2RecycleAdapter speakerAdapter;
   /**
    * One entry per tab, each carrying its own full speaker list; loadSpeakersForTab indexes it by
    * tab position, so tab positions and indices here must match.
    */
   public List<QryTtsZhuboResponse.TtsZhuboAllListBean> tabList = new ArrayList<>();
   /**
    * The same list instance the speaker adapter was built with; it is cleared and refilled rather
    * than replaced, so the adapter keeps seeing the current contents.
    */
   public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakerList = new ArrayList<>();
   public Disposable disposable;
   public MediaPlayer mediaPlayer;
   /**
    * Index into speakerList of the last tapped play button, -1 before any tap; stopPlayback does
    * not reset it.
    */
   public int playingPosition = -1;
   /**
    * Starts from the "speakerPosition" intent extra and is updated on every tab click.
    */
   public int selectedTab = 0;

   // Accessors used by the listener classes
   public static List getTabList(SpeakerActivity activity) {
      return activity.tabList;
   }

   public static DubbingTabRecycleAdapter getTabAdapter(SpeakerActivity activity) {
      return activity.tabAdapter;
   }

   public static int getSelectedTab(SpeakerActivity activity) {
      return activity.selectedTab;
   }

   public static int getPlayingPosition(SpeakerActivity activity) {
      return activity.playingPosition;
   }

   public static List getSpeakerList(SpeakerActivity activity) {
      return activity.speakerList;
   }

   public static SpeakerList2RecycleAdapter getSpeakerAdapter(SpeakerActivity activity) {
      return activity.speakerAdapter;
   }

   /**
    * Creates the player only when none exists, then reapplies full volume, no looping and
    * keep-screen-on each time; the prepared and completion listeners are attached separately in
    * onCreate.
    */
   public final void initMediaPlayer() {
      if (mediaPlayer == null) {
         mediaPlayer = new MediaPlayer();
      }

      mediaPlayer.setVolume(1.0f, 1.0f);
      mediaPlayer.setLooping(false);
      mediaPlayer.setScreenOnWhilePlaying(true);
   }

   /**
    * stop then reset puts the player back into its idle state, ready for a new setDataSource.
    * Every item's playStatus is then cleared so no row stays marked as playing. When there is no
    * player it does nothing at all.
    */
   public final void stopPlayback() {
      if (mediaPlayer != null) {
         mediaPlayer.stop();
         mediaPlayer.reset();

         if (speakerList.size() > 0) {
            for (int i = 0; i < speakerList.size(); i++) {
               speakerList.get(i).setPlayStatus(0);
            }

            speakerAdapter.notifyDataSetChanged();
         }
      }
   }

   /**
    * Closes the screen without calling setResult, so the caller gets no speaker data.
    */
   public void onClick() {
      finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_speaker);
      ButterKnife.bind(this);
      title.setText("主播列表");
      tvRightBtn.setVisibility(View.INVISIBLE);

      Intent intent = getIntent();
      if (intent != null) {
         // Falls back to tab 0 when the extra is missing.
         selectedTab = intent.getIntExtra("speakerPosition", 0);
      }

      // Setup SpeakerTab List
      tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      tabAdapter = new DubbingTabRecycleAdapter(this, tabList);
      tabRecyclerView.setAdapter(tabAdapter);
      tabAdapter.setOnItemClickListener(this);

      // Setup SpeakerList
      recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
      speakerAdapter = new SpeakerList2RecycleAdapter(this, speakerList);
      recyclerView.setAdapter(speakerAdapter);
      speakerAdapter.setOnItemClickListener(this);

      // Configure MediaPlayer
      initMediaPlayer();
      mediaPlayer.setOnPreparedListener(new SpeakerMediaPreparedListener(this));
      mediaPlayer.setOnCompletionListener(new SpeakerMediaCompletionListener(this));

      showProgressDialog("正在查询");
      // The subscription is kept so onDestroy can cancel a query that is still running.
      disposable = ApiClient.getInstance().queryTtsAnchors().subscribe(new SpeakerLoadConsumer(this), new SpeakerErrorConsumer(this));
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
   }

   @Override
   public void onStop() {
      super.onStop();
      stopPlayback();
   }

   /**
    * Static bridge so code holding only the activity can trigger a reload of one tab.
    */
   public static void loadSpeakers(SpeakerActivity activity, int tabPosition) {
      activity.loadSpeakersForTab(tabPosition);
   }

   @Override
   public void onItemClick(View view, int position) {
      tabAdapter.selectedIndex = position;
      tabAdapter.notifyDataSetChanged();
      this.selectedTab = position;
      stopPlayback();
      loadSpeakersForTab(this.selectedTab);
      PrefUtils.putInt(BaseApplication.appContext, "speakerPosition", this.selectedTab);
   }

   /**
    * An index outside tabList leaves speakerList untouched. Otherwise only speakers whose zbstatus
    * is "1" are kept. For example, statuses "1", "0", "1", null give two rows, and the null is
    * safe because the comparison is called on the literal.
    */
   public final void loadSpeakersForTab(int tabPosition) {
      if (tabPosition < tabList.size() && tabPosition >= 0) {
         int i;
         speakerList.clear();
         List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = tabList.get(tabPosition).getZhuboList();

         if (zhuboList.size() > 0) {
            for (i = 0; i < zhuboList.size(); i++) {
               if ("1".equals(zhuboList.get(i).getZbstatus())) {
                  speakerList.add(zhuboList.get(i));
               }
            }
         }

         speakerAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public void onItemClick3(View view, int position) {
      if (position >= 0 && position < speakerList.size()) {
         String name = speakerList.get(position).getSpeakername();
         String image = speakerList.get(position).getZbcover();
         String speakerCode = speakerList.get(position).getSpeakercode();
         String speakerBeanStr = new Gson().toJson(speakerList.get(position));
         String zbid = speakerList.get(position).getZbid();
         String emotion = speakerList.get(position).getEmotion();
         String pause = speakerList.get(position).getPause();
         String ispitch = speakerList.get(position).getIspitch();
         String feature = speakerList.get(position).getFeature();
         String isemotion = speakerList.get(position).getIsemotion();
         String speed = speakerList.get(position).getSpeed();
         String pitch = speakerList.get(position).getPitch();
         int id = view.getId();

         if (id != R.id.ll_play) {
            if (id != R.id.ll_use) {
               if (id == R.id.tv_emotion_select) {
                  EmotionDialog dialog = new EmotionDialog(this);
                  dialog.setBeanJson(new Gson().toJson(speakerList.get(position)));
                  // The callback gets the speaker's fields and the dialog itself, so it can act on
                  // the chosen emotion and close the dialog.
                  EmotionSelectCallback listener = new EmotionSelectCallback(this, name, image, speakerCode, speakerBeanStr, zbid, pause, ispitch, emotion, feature, isemotion, speed, pitch, dialog);
                  dialog.setOnClickBottomListener(listener);
                  dialog.show();
               }
            } else {
               Intent intent = new Intent();
               intent.putExtra("speakerName", name);
               intent.putExtra("speakerHead", image);
               intent.putExtra("speakerCode", speakerCode);
               intent.putExtra("speakerInfo", speakerBeanStr);
               intent.putExtra("speakerZbid", zbid);
               intent.putExtra("pause", pause);
               intent.putExtra("ispitch", ispitch);
               intent.putExtra("emotion", emotion);
               intent.putExtra("feature", feature);
               intent.putExtra("isemotion", isemotion);
               // "use" always returns the fixed default emotion code and title; other emotions
               // come only through the dialog path.
               intent.putExtra("emotionCode", "newscast");
               intent.putExtra("emotionTitle", "默认");
               intent.putExtra("speed", speed);
               intent.putExtra("pitch", pitch);
               // Result code 101 tells the caller that speaker extras are present.
               setResult(101, intent);
               finish();
            }
         } else {
            int status = speakerList.get(position).getPlayStatus();
            this.playingPosition = position;
            // A nonzero status means this item is already playing, so a second tap stops playback
            // and clears every mark. Otherwise only the tapped item becomes 1. For example,
            // tapping row 2 while row 0 plays sets row 0 to 0 and row 2 to 1 before the new sample
            // is prepared.
            if (status != 0) {
               stopPlayback();
            } else {
               for (int i = 0; i < speakerList.size(); i++) {
                  if (i == position) {
                     speakerList.get(i).setPlayStatus(1);
                  } else {
                     speakerList.get(i).setPlayStatus(0);
                  }
               }

               String mp3Path = speakerList.get(position).getZbmusicurl();
               String mSpeakerName = speakerList.get(position).getSpeakername();
               String spkCode = speakerList.get(position).getSpeakercode();
               // Sends the close action to MediaService before the sample starts.
               Intent intent = new Intent(this, MediaService.class);
               intent.setAction("com.yz.studio.booknotify.CLOSE");
               startService(intent);
               PrefUtils.recordPlay(mSpeakerName, spkCode);

               try {
                  if (mediaPlayer == null) {
                     initMediaPlayer();
                  }

                  // reset is needed because the player may still be prepared or playing.
                  // prepareAsync returns before the audio is ready. An IOException clears the
                  // item's mark and tells the user.
                  mediaPlayer.reset();
                  mediaPlayer.setDataSource(mp3Path);
                  mediaPlayer.prepareAsync();
               } catch (IOException e) {
                  e.printStackTrace();
                  speakerList.get(position).setPlayStatus(0);
                  Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
               }
            }

            // Runs in both branches so the play icons always match the new statuses.
            speakerAdapter.notifyDataSetChanged();
         }
      }
   }
}
