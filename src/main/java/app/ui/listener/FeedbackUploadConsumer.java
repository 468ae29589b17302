/*
 * Handles each image-upload result for the feedback screen. A successful result adds the returned
 * key to the screen's uploaded list. Once that list is as long as the list of chosen image paths,
 * it submits the feedback with up to three image keys. A non-zero code or an empty key adds
 * nothing, so the counts never match and feedback is not sent from here.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.util.LogUtils;

import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public class FeedbackUploadConsumer implements Consumer {
    public final FeedbackActivity activity;

    public FeedbackUploadConsumer(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        ResultV2 returnData = (ResultV2) t;
        LogUtils.log("FeedbackActivity", "上传图片的接口返回值：" + returnData);
        int rc = -1;
        String key = "";
        rc = returnData.getRc();
        // The model is cast to String. A null model passes the cast and is then rejected by the
        // isEmpty check below.
        key = (String) returnData.getModel();
        if (rc == 0 && !TextUtils.isEmpty(key)) {
            // The size comparison below relies on exactly one successful callback per chosen
            // image.
            FeedbackActivity.getImageUrls(this.activity).add(key);
            //-----------------------判断选择图片的数量是否和已经完成上传的图片数量相等，两者相等之后调用意见反馈接口
            if (FeedbackActivity.getImageUrls(this.activity).size() == FeedbackActivity.getImagePaths(this.activity).size()) {
                String imgUrl1 = "";
                String imgUrl2 = "";
                String imgUrl3 = "";
                // Only indexes 0, 1 and 2 fill slots. Extra keys are ignored and unfilled slots
                // stay empty strings, so two images leave imgUrl3 as "".
                for (int i = 0; i < FeedbackActivity.getImageUrls(this.activity).size(); i++) {
                    if (i == 0) {
                        imgUrl1 = FeedbackActivity.getImageUrls(this.activity).get(i);
                    } else if (i == 1) {
                        imgUrl2 = FeedbackActivity.getImageUrls(this.activity).get(i);
                    } else if (i == 2) {
                        imgUrl3 = FeedbackActivity.getImageUrls(this.activity).get(i);
                    }
                }
                FeedbackActivity.sendFeedback(this.activity, FeedbackActivity.getFeedbackType(this.activity), FeedbackActivity.getProblem(this.activity), FeedbackActivity.getPhone(this.activity), imgUrl1, imgUrl2, imgUrl3);
            }
        }
    }
}
