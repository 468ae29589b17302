/*
 * Decides whether to start login after a check request. Any non-zero rc always triggers login. rc
 * 0 triggers it only when XiaomiUtils.isXiaomi() returns false, so the only case without login is
 * rc 0 when that check is true.
 */
package app.main.handlers;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

import app.util.XiaomiUtils;
import io.reactivex.functions.Consumer;

/**
 * 结果检查处理器
 */
public class ResultCheckHandler implements Consumer {
    public final MainActivity activity;

    public ResultCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        int rc = resultV2.getRc();
        if (rc == 0) {
            if (!XiaomiUtils.isXiaomi()) {
                MainActivity.getLoginHelper(activity).login();
            }
        } else {
            MainActivity.getLoginHelper(activity).login();
        }
    }
}
