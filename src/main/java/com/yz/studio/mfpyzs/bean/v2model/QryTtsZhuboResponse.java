/*
 * Holds a reply listing entries in two shapes: a flat default list and a list of category groups,
 * each group carrying its own entries. Lombok @Data generates accessors, equals, hashCode and
 * toString for every class here. The hand-written canEqual methods take the place of Lombok's own,
 * and the generated equals calls them on the other object.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QryTtsZhuboResponse {


    public List<DefaultTtszhuboListBean> defaultTtszhuboList;
    /**
     * Each group holds only its category name and type once, so the nested entries below lack the
     * category fields that default entries carry.
     */
    public List<TtsZhuboAllListBean> ttsZhuboAllList;

    /**
     * Lombok's equals checks other.canEqual(this), so an instance equals only another
     * QryTtsZhuboResponse (or subclass) with equal lists.
     */
    public boolean canEqual(Object o) {
        return o instanceof QryTtsZhuboResponse;
    }

    @Data
    public static class DefaultTtszhuboListBean {
        public String catname;
        public String catsubname;
        public String catsubtype;
        public String cattype;
        public long ctime;
        public String emotion;
        public String feature;
        public String hot;
        public int id;
        public int isbgmusic;
        public String isemotion;
        public String ispitch;
        public String language;
        public String pause;
        public String pitch;
        public String pitchmax;
        public String pitchmin;
        public String powerno;
        public String samplerate;
        public String speakercode;
        public String speakername;
        public String speed;
        public String speedmax;
        public String speedmin;
        public String status;
        public String ttstype;
        public int txtnum;
        public long utime;
        public String vendor;
        public String vendorcode;
        public String vol;
        public String volmax;
        public String volmin;
        public String zbcover;
        public String zbdesp;
        public String zbid;
        public String zbmusicurl;
        public int zbsortno;
        public String zbstatus;
        public int zbuplimit;
        /**
         * For a boolean field named isSelect, Lombok strips the prefix, giving isSelect() and
         * setSelect(); the public field can also be set directly.
         */
        public boolean isSelect;

        public boolean canEqual(Object o) {
            return o instanceof DefaultTtszhuboListBean;
        }
    }

    @Data
    public static class TtsZhuboAllListBean {
        public String catname;
        public String cattype;
        /**
         * Entries of this group; a null list stays null, since nothing here builds an empty one.
         */
        public List<ZhuboListBean> zhuboList;

        public boolean canEqual(Object o) {
            return o instanceof TtsZhuboAllListBean;
        }

        @Data
        public static class ZhuboListBean {
            public long ctime;
            public String emotion;
            public String feature;
            public String hot;
            public int id;
            public int isbgmusic;
            public String isemotion;
            public String ispitch;
            public String language;
            public String pause;
            public String pitch;
            public String pitchmax;
            public String pitchmin;
            public String powerno;
            public String samplerate;
            public String speakercode;
            public String speakername;
            public String speed;
            public String speedmax;
            public String speedmin;
            public String ttstype;
            public int txtnum;
            public long utime;
            public String vendor;
            public String vendorcode;
            public String vol;
            public String volmax;
            public String volmin;
            public String zbcover;
            public String zbdesp;
            public String zbid;
            public String zbmusicurl;
            public int zbsortno;
            public String zbstatus;
            public int zbuplimit;
            /**
             * Present only on grouped entries, where default entries have isSelect instead, so
             * equality and toString differ between the two entry types.
             */
            public int playStatus;

            public boolean canEqual(Object o) {
                return o instanceof ZhuboListBean;
            }
        }
    }
}
