// Stand-in for the Xiaomi game-center SDK (not served by any registry): what is to be bought. No
// caller can name a subscription product here, so none is one.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    private int feeValue;
    private String cpOrderId;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setFeeValue(int feeValue) {
        this.feeValue = feeValue;
    }

    public boolean isValid() {
        return feeValue > 0;
    }

    public boolean isSubscribe() {
        return false;
    }
}
