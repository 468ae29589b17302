/*
 * Gson TypeToken for CashRecordResponse2; the CashRecordMapper argument is ignored.
 */
package app.net.api;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

public class CashRecordTypeToken extends TypeToken<CashRecordResponse2> {
    public CashRecordTypeToken(CashRecordMapper cashRecordMapper) {
    }
}
