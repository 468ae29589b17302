/*
 * Holds a reply that pairs the rc, rd and rid strings with a list of ModelBean entries. Each entry
 * groups a sample's own text and audio URLs with background-music settings, an ordering number and
 * head and tail lengths. Every field is public and mirrored by a plain getter and setter, with no
 * checks or conversions anywhere.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import java.util.List;

public class SampleMusicResponse {

    public String rc;
    public String rd;
    public String rid;
    /**
     * Stays null until it is set, so a caller that reads it unfilled gets null rather than an
     * empty list and must check before iterating.
     */
    public List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * One list element; the nested types in the response classes are separate classes that all
     * happen to be named ModelBean.
     */
    public static class ModelBean {

        /**
         * As a primitive int, id reads 0 when it is never set, so 0 cannot be told apart from a
         * missing id.
         */
        public int id;
        public String musicurl;
        /**
         * size is kept as text, so any arithmetic on it needs a parse that fails on malformed or
         * null input.
         */
        public String size;
        /**
         * ctime and utime are longs, wide enough for values past the int range that other counters
         * here use.
         */
        public long ctime;
        public long utime;
        public String shareurl;
        public String smpid;
        public String smpname;
        public String smpstatus;
        public String smptext;
        public String bgid;
        public String bgname;
        public String bgmusicurl;
        /**
         * speed and both volume fields are Strings, so numeric use needs parsing first.
         */
        public String speed;
        public String volfront;
        public String voleback;
        public String zbid;
        public String zbcover;
        /**
         * sortno is an int here, while the requests pass sortno to PublicRequest as a String, so
         * moving a value between them needs a conversion.
         */
        public int sortno;
        public String speakername;
        /**
         * headlen and taillen are primitive ints and default to 0 when absent.
         */
        public int headlen;
        public int taillen;

        /**
         * The getters and setters are listed in alphabetical order, not declaration order. Each
         * one only reads or writes the matching public field.
         */
        public String getBgid() {
            return bgid;
        }

        public String getBgmusicurl() {
            return bgmusicurl;
        }

        public String getBgname() {
            return bgname;
        }

        public long getCtime() {
            return ctime;
        }

        public int getHeadlen() {
            return headlen;
        }

        public int getId() {
            return id;
        }

        public String getMusicurl() {
            return musicurl;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getSize() {
            return size;
        }

        public String getSmpid() {
            return smpid;
        }

        public String getSmpname() {
            return smpname;
        }

        public String getSmpstatus() {
            return smpstatus;
        }

        public String getSmptext() {
            return smptext;
        }

        public int getSortno() {
            return sortno;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getSpeed() {
            return speed;
        }

        public int getTaillen() {
            return taillen;
        }

        public long getUtime() {
            return utime;
        }

        public String getVoleback() {
            return voleback;
        }

        public String getVolfront() {
            return volfront;
        }

        public String getZbcover() {
            return zbcover;
        }

        public String getZbid() {
            return zbid;
        }

        /**
         * The setters accept any value, including null for the String fields, with no validation.
         */
        public void setBgid(String bgid) {
            this.bgid = bgid;
        }

        public void setBgmusicurl(String bgmusicurl) {
            this.bgmusicurl = bgmusicurl;
        }

        public void setBgname(String bgname) {
            this.bgname = bgname;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setHeadlen(int headlen) {
            this.headlen = headlen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMusicurl(String musicurl) {
            this.musicurl = musicurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSmpid(String smpid) {
            this.smpid = smpid;
        }

        public void setSmpname(String smpname) {
            this.smpname = smpname;
        }

        public void setSmpstatus(String smpstatus) {
            this.smpstatus = smpstatus;
        }

        public void setSmptext(String smptext) {
            this.smptext = smptext;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setTaillen(int taillen) {
            this.taillen = taillen;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setVoleback(String voleback) {
            this.voleback = voleback;
        }

        public void setVolfront(String volfront) {
            this.volfront = volfront;
        }

        public void setZbcover(String zbcover) {
            this.zbcover = zbcover;
        }

        public void setZbid(String zbid) {
            this.zbid = zbid;
        }
    }
}
