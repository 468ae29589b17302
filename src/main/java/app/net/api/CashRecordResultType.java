/*
 * TypeToken subclass whose getType() yields ResultV2<CashRecordResponse>, so
 * RechargeRecordParser's Gson call keeps the generic argument.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.v2model.CashRecordResponse;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;

public class CashRecordResultType extends TypeToken<ResultV2<CashRecordResponse>> {
    public CashRecordResultType(RechargeRecordParser parser) {
    }
}
