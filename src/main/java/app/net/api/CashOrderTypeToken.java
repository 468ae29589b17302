/*
 * TypeToken subclass whose getType() returns ResultV2<CashOrderResponse2> so Gson sees the payload
 * type.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.CashOrderResponse2;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class CashOrderTypeToken extends TypeToken<ResultV2<CashOrderResponse2>> {

    public CashOrderTypeToken(CashOrderConverter cashOrderConverter) {

    }
}
