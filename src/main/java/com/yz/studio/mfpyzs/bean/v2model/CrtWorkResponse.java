/*
 * Holds the reply to the work upload: rc, rd and rid as Strings, plus one ModelBean per returned
 * work carrying its shareurl and wkid.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class CrtWorkResponse {
    public String rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    public boolean canEqual(Object o) {
        return o instanceof CrtWorkResponse;
    }

    @Data
    public static class ModelBean {
        public String shareurl;
        public String wkid;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
