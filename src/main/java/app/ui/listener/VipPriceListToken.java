/*
 * Gives Gson the runtime type ArrayList of VipPriceModel for parsing the jbviplist JSON string.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.VipPriceModel;

import java.util.ArrayList;

/**
 * jbviplist类型标记
 */
public class VipPriceListToken extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListToken(VipListResponseConsumer vipListResponseConsumer) {

    }
}
