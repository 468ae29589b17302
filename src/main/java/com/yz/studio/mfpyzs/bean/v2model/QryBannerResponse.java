/*
 * Holds a three-string envelope and a list of banner entries, each with string details and an int
 * type, with accessors generated by @Data.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QryBannerResponse {
    public String rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    @Data
    public static class ModelBean {
        public String bannerDesp;
        public String bannerId;
        public String bannerImg;
        public String bannerName;
        /**
         * As a primitive int, an unset bannerType reads as 0.
         */
        public int bannerType;
        public String bannerUrl;


    }
}
