/*
 * Holds one work's display, voice, background-music and sharing data as a flat record, built in
 * one step by a positional constructor. Lombok's @Data adds accessors, equals, hashCode and
 * toString, which cover every field listed below.
 */
package com.yz.studio.mfpyzs.bean.model;

import lombok.Data;

@Data
public class WorksModelNew {
    /**
     * A boxed Long, so unlike the other numeric fields it can hold null.
     */
    public Long id;
    public int headId;
    public String headPath;
    public String worksName;
    public String voiceAuthor;
    public String speakerCode;
    public String speechRate;
    public String bgName;
    public String bgMusic;
    public String musicPath;
    public String musicLrc;
    public String voiceText;
    public String textMusic;
    public double textVolume;
    public double bgVolume;
    public int textDelayTime;
    public int bgDelayTime;
    /**
     * For boolean fields whose names start with "is", Lombok drops the prefix in accessors, giving
     * isShowEdit() and setShowEdit().
     */
    public boolean isShowEdit;
    public String shareUrl;
    public String coid;
    public String wkid;
    public String wktype;
    public String crgstatus;
    public String crgid;
    public int txtnum;
    public int playStatus;
    public long ctime;
    public boolean isToolSelect;
    public boolean isShow;
    public boolean isSelect;

    /**
     * Arguments are assigned purely by position, so swapping two of the same type (e.g. textVolume
     * and bgVolume, or any of the Strings) compiles and silently stores wrong values.
     */
    public WorksModelNew(Long id, int headId, String headPath, String worksName, String voiceAuthor, String speakerCode,
                         String speechRate, String bgName, String bgMusic, String musicPath, String musicLrc, String voiceText,
                         String textMusic, double textVolume, double bgVolume, int textDelayTime, int bgDelayTime, boolean isShowEdit,
                         String shareUrl, String coid, String wkid, String wktype, String crgstatus, String crgid, int txtnum, int playStatus, long ctime,
                         boolean isToolSelect, boolean isShow, boolean isSelect) {
        this.id = id;
        this.headId = headId;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.musicPath = musicPath;
        this.musicLrc = musicLrc;
        this.voiceText = voiceText;
        this.textMusic = textMusic;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.isShowEdit = isShowEdit;
        this.shareUrl = shareUrl;
        this.coid = coid;
        this.wkid = wkid;
        this.wktype = wktype;
        this.crgstatus = crgstatus;
        this.crgid = crgid;
        this.txtnum = txtnum;
        this.playStatus = playStatus;
        this.ctime = ctime;
        this.isToolSelect = isToolSelect;
        this.isShow = isShow;
        this.isSelect = isSelect;
    }

    /**
     * Lombok's generated equals calls this to keep comparison symmetric with subclasses; since
     * Lombok does not replace a method already declared, this version is the one used.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorksModelNew;
    }
}
