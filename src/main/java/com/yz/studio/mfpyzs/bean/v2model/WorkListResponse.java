/*
 * Holds one page of a paged list result: page flags and counts plus a list of item records with
 * many string and numeric fields. Lombok's @Data adds accessors, equals, hashCode and toString to
 * both classes.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class WorkListResponse {

    public String curpage;
    public boolean firstPage;
    public boolean lastPage;
    public int pages;
    public int total;
    public List<ListBean> list;

    /**
     * Lombok's generated equals calls the other object's canEqual, so two instances are equal only
     * when each accepts the other and all fields match.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorkListResponse;
    }

    @Data
    public static class ListBean {

        public String appid;
        public int bgdelaytime;
        public String bgmusic;
        public String bgname;
        public String bgvolume;
        public String crgid;
        public String crgstatus;
        public long ctime;
        public String did;
        public String emotion;
        public String emotiondegree;
        public String exttype;
        public String headpath;
        public long id;
        public String intonation;
        /**
         * Typed as Object, so equals and hashCode depend on whatever value it holds.
         */
        public Object multiList;
        public String multiple;
        public String musicpath;
        public String qd;
        public String shareurl;
        public String smpid;
        public String speakercode;
        public String speechrate;
        public String status;
        public int textdelaytime;
        public String textvolume;
        public int txtnum;
        public String uid;
        public long utime;
        public String voiceauthor;
        public String voicetext;
        public String wkid;
        public String wkname;
        public String wktype;
        public String zbid;

        /**
         * Serves ListBean's generated equals the same way.
         */
        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }
    }
}
