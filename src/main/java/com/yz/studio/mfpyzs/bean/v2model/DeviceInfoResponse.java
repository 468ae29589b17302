/*
 * Holds a reply carrying a single did value as a String.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class DeviceInfoResponse {
    public String did;

    public boolean canEqual(Object o) {
        return o instanceof DeviceInfoResponse;
    }
}
