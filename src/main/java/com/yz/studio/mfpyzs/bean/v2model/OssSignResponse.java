/*
 * Carries one string, sign, with accessors generated by @Data.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class OssSignResponse {

    public String sign;

}
