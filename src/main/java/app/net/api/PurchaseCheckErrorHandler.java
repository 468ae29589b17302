/*
 * Logs a failed check of whether the user bought a given finished ringtone: accept casts its input
 * to Throwable and passes it to JsonUtils.logError under the NetWorkManager tag.
 */
package app.net.api;

import app.common.JsonUtils;

import io.reactivex.functions.Consumer;

public class PurchaseCheckErrorHandler implements Consumer {
    public PurchaseCheckErrorHandler(ApiClient repository) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
            JsonUtils.logError(throwable, JsonUtils.formatMessage("=== 查询用户是否购买某条成品铃音接口 ==="),
                    "NetWorkManager");
    }
}
