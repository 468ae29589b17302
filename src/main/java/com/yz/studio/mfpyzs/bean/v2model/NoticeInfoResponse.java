/*
 * Holds a response envelope of three strings plus a list of nested notice entries, with accessors,
 * equals, hashCode and toString generated by Lombok's @Data.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class NoticeInfoResponse {
    public String rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    @Data
    public static class ModelBean {
        public String content;
        public String isclose;
        public String qd;
        public String relaurl;
        public String type;
        /**
         * As primitive longs, unset starttime and endtime read as 0, not null.
         */
        public long starttime;
        public long endtime;
    }
}
