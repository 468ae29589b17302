/*
 * Handles the outcome of a TTS download step. In "fd" mode, it marks the segment whose name equals
 * fileName as downloaded. It then walks the activity's segment list in order, names each segment
 * by an MD5 of its text plus the current voice settings, and requests synthesis for the first
 * segment that is not yet downloaded. Once every segment is downloaded, the segments are
 * concatenated. Other modes go straight to transcoding, and a false result closes the loading
 * dialog and posts message 500 to the activity's handler.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.bean.ContentModel;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MakeTtsDownloadConsumer implements Consumer {
    public final String mode;
    public final String fileName;
    public final String voiceName;
    public final MakeTtsActivity activity;

    public MakeTtsDownloadConsumer(MakeTtsActivity activity, String mode, String fileName, String voiceName) {
        this.activity = activity;
        this.mode = mode;
        this.fileName = fileName;
        this.voiceName = voiceName;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean isSuccess = (boolean) o;
        if (isSuccess) {
            if ("fd".equals(mode)) {
                // 将对应 fileName 的片段标记为已下载
                for (ContentModel contentModel : MakeTtsActivity.getContentModels(activity)) {
                    if (fileName.equals(contentModel.getFileName())) {
                        contentModel.setDownload(true);
                    }
                }
                // Counts the downloaded segments that come before the first pending one, because
                // the loop breaks there. For example, with three segments of which the first two
                // are downloaded, the count is 2, the third is requested, and concatenation is
                // skipped.
                int tempDownloadedCount = 0;
                for (ContentModel contentModel : MakeTtsActivity.getContentModels(activity)) {
                    String fileText = contentModel.getFileText().trim();
                    LogUtils.log("MakeTtsActivity", "数组内容2：" + fileText);
                    // Joins the trimmed text with the speaker id, speech rate, intonation, emotion
                    // degree and emotion code, separated by '|'. Changing any one setting
                    // therefore produces a different hash for the same text.
                    String url = fileText + "|" + MakeTtsActivity.getZbid(activity) + "|" + MakeTtsActivity.getSpeechRate(activity)
                            + "|" + MakeTtsActivity.getIntonation(activity) + "|" + MakeTtsActivity.getEmotionDegree(activity)
                            + "|" + MakeTtsActivity.getEmotionCode(activity);
                    String md5;
                    byte[] secretBytes;
                    try {
                        // Both checked exceptions are rethrown unchecked. Java platforms must
                        // support MD5 and UTF-8, so these branches are not expected to run.
                        secretBytes = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException("NoSuchAlgorithmException", e);
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException("UnsupportedEncodingException", e);
                    }
                    // 转为32位小写十六进制字符串
                    StringBuilder builder = new StringBuilder(secretBytes.length * 2);
                    for (byte secretByte : secretBytes) {
                        // Masking with 0xff maps the signed byte to 0–255, and values below 0x10
                        // get a leading zero. For example, byte 0x0a becomes "0a" rather than "a",
                        // which keeps every byte at two digits.
                        int aByte = 0xff & secretByte;
                        if (aByte < 0x10) {
                            builder.append("0");
                        }
                        builder.append(Integer.toHexString(aByte));
                    }
                    md5 = builder.toString();
                    // Only a segment with no file name yet takes the hash as its name. An existing
                    // name is kept, even though synthesis below is always requested with the hash.
                    if (TextUtils.isEmpty(contentModel.getFileName())) {
                        contentModel.setFileName(md5);
                    }
                    // 如果未下载，则去下载
                    if (!contentModel.isDownload()) {
                        // The break limits each call to a single synthesis request, for the first
                        // pending segment in list order.
                        MakeTtsActivity.invokeSynthesizeSegment(activity, MakeTtsActivity.getZbid(activity), fileText, md5);
                        break;
                    } else {
                        tempDownloadedCount++;
                    }
                }
                // The count and progress message 200 are sent on every "fd" callback, including
                // one that has just requested the next segment.
                MakeTtsActivity.setDownloadedCount(activity, tempDownloadedCount);
                MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(200);
                // 所有分段文件下载成功后
                if (tempDownloadedCount == MakeTtsActivity.getContentModels(activity).size()) {
                    // 合成文件
                    MakeTtsActivity.invokeConcatAudioSegments(activity);
                }
            } else {
                // Outside "fd" mode, the loading dialog closes before voiceName is transcoded into
                // the activity's output file path.
                activity.dismissLoadingDialog();
                MakeTtsActivity.invokeTranscodeAudio(activity, voiceName, MakeTtsActivity.getOutputFilePath(activity));
            }
        } else {
            activity.dismissLoadingDialog();
            MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(500);
        }
    }
}
