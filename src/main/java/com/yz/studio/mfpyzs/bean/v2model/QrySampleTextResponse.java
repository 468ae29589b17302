/*
 * Holds a reply whose model is a list of ModelBean entries, with Lombok @Data generating
 * accessors, equals, hashCode and toString for both classes.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QrySampleTextResponse {

    public int rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    /**
     * Lombok skips generating canEqual when one exists, so its generated equals calls this one.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrySampleTextResponse;
    }

    @Data
    public static class ModelBean {

        public long ctime;
        public int id;
        public String smptxid;
        public String smptxstype;
        public String smptxsubtype;
        public int sortno;
        public String status;
        public String text;
        public String title;
        public long utime;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
