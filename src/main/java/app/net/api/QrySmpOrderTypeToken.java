/*
 * Gson TypeToken that captures ResultV2<QrySmpOrderResponse>, built by PurchaseCheckMapper; its
 * constructor argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.QrySmpOrderResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class QrySmpOrderTypeToken extends TypeToken<ResultV2<QrySmpOrderResponse>> {
    public QrySmpOrderTypeToken(PurchaseCheckMapper purchaseCheckMapper) {
    }
}
