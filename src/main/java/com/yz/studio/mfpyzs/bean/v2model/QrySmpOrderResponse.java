/*
 * Holds one string, crgstatus, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class QrySmpOrderResponse {

    public String crgstatus;

    public boolean canEqual(Object o) {
        return o instanceof QrySmpOrderResponse;
    }
}
