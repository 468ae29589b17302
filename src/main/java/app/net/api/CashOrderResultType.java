/*
 * TypeToken subclass whose getType() yields ResultV2<CashOrderResponse2>, so VipMonthlyParser's
 * Gson call keeps the generic argument.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class CashOrderResultType extends TypeToken<ResultV2<CashOrderResponse2>> {
    public CashOrderResultType(VipMonthlyParser parser) {
    }
}
