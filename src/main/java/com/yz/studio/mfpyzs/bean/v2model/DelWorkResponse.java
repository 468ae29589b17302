/*
 * Holds the delete reply, whose single field row is a String.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class DelWorkResponse {
    public String row;

    public boolean canEqual(Object o) {
        return o instanceof DelWorkResponse;
    }
}
