/*
 * Holds two lists of sample music entries: one grouped by category, where each group carries its
 * own list of samples, and one flat default list whose entries carry the category fields
 * themselves. Lombok's @Data generates accessors, equals, hashCode and toString for the outer and
 * each nested class, and the fields are also public.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class SampleMusicV3Response {

    /**
     * Each entry is one category, identified by its four cat fields, with its samples nested
     * inside.
     */
    public List<AllSampleMusicListBean> allSampleMusicList;
    public List<DefaultSampleMusicListBean> defaultSampleMusicList;

    @Data
    public static class AllSampleMusicListBean {
        public String catname;
        public String catsubname;
        public String catsubtype;
        public String cattype;

        /**
         * Null until set, since no field here is initialised.
         */
        public List<SamplemusicListBean> samplemusicList;

        @Data
        public static class SamplemusicListBean {
            public String bgid;
            public long ctime;
            public int id;
            public String isedit;
            public String jb;
            public String musicurl;
            public String rmb;
            public String shareurl;
            public String size;
            public String smpid;
            public String smpname;
            public String smpstatus;
            public String smptext;
            public int sortno;
            public String ssubtype;
            public String stype;
            public long utime;
            public String voleback;
            public String volfront;
            /**
             *   播放状态
             */
            public int playStatus;
        }
    }

    /**
     * Same sample fields as SamplemusicListBean plus the four cat fields, but with no playStatus.
     */
    @Data
    public static class DefaultSampleMusicListBean {
        public String bgid;
        public String catname;
        public String catsubname;
        public String catsubtype;
        public String cattype;
        public long ctime;
        public int id;
        public String isedit;
        public String jb;
        public String musicurl;
        public String rmb;
        public String shareurl;
        public String size;
        public String smpid;
        public String smpname;
        public String smpstatus;
        public String smptext;
        public int sortno;
        public String ssubtype;
        public String stype;
        public long utime;
        public String voleback;
        public String volfront;
    }
}
