/*
 * Subclassing TypeToken keeps the generic type ArrayList<AppCfgBean.ZifubaoBean> at runtime, so
 * Gson can parse a JSON array into that list.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.bean.AppCfgBean;

import java.util.ArrayList;

public class ZifubaoListTypeToken extends TypeToken<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListTypeToken(BuyTextNumActivity activity) {

    }
}
