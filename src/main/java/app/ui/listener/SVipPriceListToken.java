/*
 * Gives Gson the runtime type ArrayList of SVipPriceModel, used to parse the jbsviplist JSON
 * string into a list.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.SVipPriceModel;

import java.util.ArrayList;

public class SVipPriceListToken extends TypeToken<ArrayList<SVipPriceModel>> {
    /**
     * jbsviplist类型标记
     */
    public SVipPriceListToken(VipListResponseConsumer vipListResponseConsumer) {
    }
}
