/*
 * Gson type token for ArrayList<VipPriceModel>, letting Gson read a JSON array into that generic
 * list; the activity argument is unused.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.VipPriceModel;

import java.util.ArrayList;

public class VipPriceListType extends TypeToken<ArrayList<VipPriceModel>> {

  public VipPriceListType(MyVipActivity activity) {

  }
}
