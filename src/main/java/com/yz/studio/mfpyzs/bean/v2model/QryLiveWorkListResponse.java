/*
 * Holds one page of a work list, with paging counters and ListBean items; Lombok @Data generates
 * accessors, equals, hashCode and toString for it.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QryLiveWorkListResponse {

    /**
     * Nothing here checks that the counters, the page flags and the list size agree with each
     * other.
     */
    public int curpage;
    public boolean firstPage;
    public boolean lastPage;
    public int pages;
    public int total;
    public List<ListBean> list;

    @Data
    public static class ListBean {
        public String bgmusic;
        public String bgname;
        public String crgstatus;
        public long ctime;
        public String did;
        public int id;
        public String processstatus;
        public String shareurl;
        public String speakerid;
        public String speakername;
        public String status;
        public int txtnum;
        public String uid;
        public long utime;
        public String ver;
        public String videocover;
        public String videoswitch;
        public String videourl;
        public String voicetext;
        public String wkid;
        public String wkname;
        public String cover;
        public String url1;
        public String url2;
        public String syurl1;
        public String syurl2;
        public String orderamount;
        /**
         * Lombok names this boolean's accessors isShowEdit() and setShowEdit(), dropping the is
         * prefix from the property name.
         */
        public boolean isShowEdit;
    }
}
