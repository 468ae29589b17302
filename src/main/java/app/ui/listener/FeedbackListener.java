/*
 * Callback for the gallery picker on the feedback screen. A failure is ignored, so the image list
 * and grid stay as they were.
 */
package app.ui.listener;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;

import java.util.List;

/**
 * Receives the photos picked in GalleryFinal: their paths join the activity's image list, which
 * the grid then shows.
 */
public class FeedbackListener implements GalleryFinal.OnHanlderResultCallback {

  public final FeedbackActivity activity;

  public FeedbackListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
    // Paths are appended, so photos from earlier picks stay, and a photo picked twice shows twice.
    for (PhotoInfo photo : resultList) {
      FeedbackActivity.getImagePaths(activity).add(photo.getPhotoPath());
    }
    // The adapter is given the activity's own list, and then a full refresh redraws every cell.
    FeedbackActivity.getGridAdapter(activity).picPaths = FeedbackActivity.getImagePaths(activity);
    FeedbackActivity.getGridAdapter(activity).notifyDataSetChanged();
  }

  @Override
  public void onHanlderFailure(int requestCode, String errorMsg) {
  }
}
