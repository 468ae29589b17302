/*
 * Holds a reply whose model is one ModelBean of two int counts, and Lombok @Data generates
 * accessors and equality.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class QryTextNumResponse {

    public ModelBean model;
    /**
     * This is a String here, unlike the int rc in ResultV2.
     */
    public String rc;
    public String rd;
    public String rid;

    public boolean canEqual(Object o) {
        return o instanceof QryTextNumResponse;
    }

    @Data
    public static class ModelBean {

        public int total;
        public int remaining;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
