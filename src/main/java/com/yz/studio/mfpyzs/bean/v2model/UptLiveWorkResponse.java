/*
 * Maps a response carrying only the row string, read through Lombok accessors.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class UptLiveWorkResponse {

    /**
     * row : 202112240006481186147328
     */

    public String row;

}
