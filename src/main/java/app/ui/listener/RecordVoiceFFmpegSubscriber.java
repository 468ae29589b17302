/*
 * Watches an FFmpeg job on the record editor. When the job finishes, it starts mixing outputPath
 * with the background music using the activity's volumes and delay. Progress goes to the
 * activity's loading dialog, and on cancel or error it closes the dialog and shows a toast.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.EditRecordVoiceActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class RecordVoiceFFmpegSubscriber extends RxFFmpegSubscriber {

        public final EditRecordVoiceActivity activity;
        /**
         * Path of the file the finished FFmpeg job wrote; it becomes the voice input of the mix.
         */
        public final String outputPath;

        public RecordVoiceFFmpegSubscriber(EditRecordVoiceActivity activity, String outputPath) {
            this.activity = activity;
            this.outputPath = outputPath;
        }

        @Override
        public void onFinish() {
            // The mix reads background file, output path, volumes and delay from the activity at
            // finish time, not at construction. The delay is scaled by 1000, so a delay of 3 is
            // passed as 3000.
            EditRecordVoiceActivity.mixVoiceAndBackground(activity,
                    outputPath,
                    EditRecordVoiceActivity.getTtsMusicFile(activity),
                    EditRecordVoiceActivity.getMixedFilePath(activity),
                    EditRecordVoiceActivity.getBgVolume(activity),
                    EditRecordVoiceActivity.getTextVolume(activity),
                    EditRecordVoiceActivity.getTextDelay(activity)*1000);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // out-of-range progress is shown as 95
            int per = progress;
            // Example: 120 and -5 both display 95, while 0 and 100 pass through unchanged.
            if (progress > 100 || progress < 0) {
                per = 95;
            }
            EditRecordVoiceActivity.getLoadingDialog(activity).setProgressValue(per);
        }

        @Override
        public void onCancel() {
            // A cancelled job closes the loading dialog and toasts "cancelled". No mix is started,
            // because only onFinish starts one.
            EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
            ToastUtils.show("已取消");
        }

        @Override
        public void onError(String message) {
            EditRecordVoiceActivity.getLoadingDialog(activity).dismiss();
            // The FFmpeg message is logged and also appended to the toast text the user sees.
            LogUtils.log("EditRecordVoiceActivity", "背景音 出错了 onError：" + message);
            ToastUtils.show("服务开小差了" + message);
        }
    }
