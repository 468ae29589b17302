/*
 * Holds a reply whose model is one ModelBean of six string fields. Lombok @Data generates
 * accessors, equals, hashCode and toString, and the explicit canEqual methods limit equality to
 * the same class.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class QryUserJbVipListResponse {

    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    public boolean canEqual(Object o) {
        return o instanceof QryUserJbVipListResponse;
    }

    @Data
    public static class ModelBean {

        public String code24wx;
        public String iswcp;
        public String jbsviplist;
        public String jbsviptip;
        public String jbviplist;
        public String jbviptip;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
