/*
 * Holds a response of three string fields and a list of ModelBean entries, nearly all strings plus
 * one boolean, with @Data supplying accessors, equals, hashCode and toString.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QryCouponResponse {

    public String rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    public boolean canEqual(Object o) {
        return o instanceof QryCouponResponse;
    }

    @Data
    public static class ModelBean {

        public String cjsubtype;
        public String cjtype;
        public String desp;
        public String etime;
        public String jb;
        public String jbtj;
        public String mint;
        public String rmb;
        public String rmbtj;
        public String status;
        public String usedesp;
        public String yhqdesp;
        public String yhqid;
        public String yhqtype;
        /**
         * For a boolean named this way, Lombok generates isShowRules() and setShowRules(); the
         * field defaults to false.
         */
        public boolean isShowRules;

        /**
         * Keeps Lombok's equals from treating a non-ModelBean object as equal.
         */
        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
