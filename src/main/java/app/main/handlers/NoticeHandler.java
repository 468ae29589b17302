/*
 * Turns the notice list reply into sticky EventBus events. For rc "0" with a non-empty list, each
 * notice whose time window contains the current time is posted. Type "1" is posted as
 * NoticeMineEvent and type "3" as NoticeLiveEvent; other types are skipped. Because the posts are
 * sticky, a subscriber that registers later still receives the latest event of each class.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.bean.event.NoticeLiveEvent;
import com.yz.studio.mfpyzs.bean.event.NoticeMineEvent;
import com.yz.studio.mfpyzs.bean.v2model.NoticeInfoResponse;

import app.util.LogUtils;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知处理器
 */
public class NoticeHandler implements Consumer {
    public NoticeHandler(MainActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        NoticeInfoResponse response = (NoticeInfoResponse) o;
        String rc = response.getRc();
        List<NoticeInfoResponse.ModelBean> model = response.getModel();
        if ("0".equals(rc)) {
            if (model != null && model.size() > 0) {
                int length = model.size();
                for (int i = 0; i < length; i++) {
                    String type = model.get(i).getType();
                    String content = model.get(i).getContent();
                    long starttime = model.get(i).getStarttime();
                    long endtime = model.get(i).getEndtime();
                    // The clock is read again for each notice, so every entry is tested against
                    // the time at which it is reached.
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.log("MainActivity", "当前时间：" + currentTimeMillis + ", starttime: " + starttime + ", endtime: " + endtime);
                    // Both bounds are exclusive and compared with System.currentTimeMillis. For
                    // example, a notice with starttime 1000 and endtime 2000 is posted at 1500 but
                    // not at exactly 1000 or 2000.
                    if (currentTimeMillis > starttime && currentTimeMillis < endtime) {
                        // 个人中心的新增公告
                        if ("1".equals(type)) {
                            EventBus.getDefault().postSticky(new NoticeMineEvent(content));
                        } else if ("3".equals(type)) {
                            // 直播带货的新增公告
                            EventBus.getDefault().postSticky(new NoticeLiveEvent(content));
                        }
                    }
                }
            }
        }
    }
}
