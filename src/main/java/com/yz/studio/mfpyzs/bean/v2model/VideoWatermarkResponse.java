/*
 * Holds a nested response: top-level fields rc, rd and rid wrap a model with a code and message,
 * whose body carries the cover, source, title and video URL strings.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class VideoWatermarkResponse {
    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    /**
     * The equals method that Lombok generates calls this, so a comparison succeeds only when the
     * other object is a VideoWatermarkResponse.
     */
    public boolean canEqual(Object o) {
        return o instanceof VideoWatermarkResponse;
    }

    @Data
    public static class ModelBean {
        public BodyBean body;
        public int code;
        public String msg;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }

        @Data
        public static class BodyBean {
            /**
             * Lombok accessors for these underscore field names come out as getCover_url and
             * similar.
             */
            public String cover_url;
            public String source;
            public String title;
            public String url;
            public String video_local_url;
            public String video_url;

            public boolean canEqual(Object o) {
                return o instanceof BodyBean;
            }
        }
    }
}
