/*
 * Models a reply that lists live speakers in nested beans. The top level carries rc, rd, rid and a
 * list of category groups, and each group holds a catname and its speakers. Lombok @Data generates
 * accessors, equals and hashCode at every level, and each explicit canEqual limits equality to its
 * own class.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 真人主播列表，按分类分组。
 */
@Data
public class LiveSpeakerResponse {

    public String rc;
    public String rd;
    public String rid;
    /**
     * Has no initializer, so it stays null until set, for example when the reply omits it.
     */
    public List<ModelBean> model;

    public boolean canEqual(Object o) {
        return o instanceof LiveSpeakerResponse;
    }

    @Data
    public static class ModelBean {

        public String catname;
        public List<LivespeakerListBean> livespeakerList;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }

        /**
         * 字段按字母序排列，全参构造按这个顺序（LiveWorksDetailActivity 用它拼出主播）。
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class LivespeakerListBean {

            public String cover;
            public String cprice;
            /**
             * ctime and utime are primitive long, so a missing value reads 0 instead of null.
             */
            public long ctime;
            public String desp;
            /**
             * 擅长类型
             */
            public String fittype;
            public String isonline;
            public String label;
            /**
             * Primitive int, so a missing value reads 0 while the String fields stay null.
             */
            public int ordernum;
            /**
             * 每 100 字的价格（整数）
             */
            public String price;
            public String remark;
            public String sortno;
            /**
             * 样音列表的 json：[{id, speakerid, soundname, sounddesp, soundurl, ctime, utime}]
             */
            public String soundinfo;
            public String speakerid;
            public String speakername;
            public String status;
            public long utime;
            public String video;
            public String voicetype;
            public String worknum;

            public boolean canEqual(Object o) {
                return o instanceof LivespeakerListBean;
            }
        }
    }
}
