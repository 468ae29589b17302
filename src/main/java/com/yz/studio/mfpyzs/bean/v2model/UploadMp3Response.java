package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class UploadMp3Response {

    /**
     * rc : 0
     * rd : 返回描述
     * rid : 链接ID
     * model : {"rc":0,"rd":"成功","rid":"102050990657764","mp3url":"/MF/msg/mp3/20140909164553.mp3","expire":0}
     */

    public String rc;
    public String rd;
    public String rid;
    /**
     * The nested model carries its own rc, rd and rid, separate from the outer ones.
     */
    public ModelBean model;


    @Data
    public static class ModelBean {
        /**
         * rc : 0
         * rd : 成功
         * rid : 102050990657764
         * mp3url : /MF/msg/mp3/20140909164553.mp3
         * expire : 0
         */

        public String rc;
        public String rd;
        public String rid;
        public String mp3url;
        /**
         * shareurl does not appear in the sample above.
         */
        public String shareurl;
        public int expire;


    }
}
