/*
 * Maps a response whose only field is the uid string.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class UpdateUserInfoResponse {

    /**
     * uid : 用户id
     */
    public String uid;

}
