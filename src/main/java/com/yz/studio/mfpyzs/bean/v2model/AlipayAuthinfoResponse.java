/*
 * Holds one string from the server reply; @Data gives getAuthinfo and setAuthinfo.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * 支付宝授权信息：authinfo 交给支付宝 sdk 的 authV2，为空时不发起授权。
 */
@Data
public class AlipayAuthinfoResponse {

    public String authinfo;

    public boolean canEqual(Object o) {
        return o instanceof AlipayAuthinfoResponse;
    }
}
