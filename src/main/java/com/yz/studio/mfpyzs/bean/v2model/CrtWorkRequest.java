/*
 * Carries a batch of works for the upload request: the seven shared values go up to PublicRequest,
 * and each entry of list describes one work. ListBean holds every per-work setting as a String and
 * can only be built through its positional constructor, because writing a constructor by hand
 * stops Lombok's @Data from adding a no-argument one.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 普通作品上传 请求
 */
@Getter
@Setter
public class CrtWorkRequest extends PublicRequest {
    /**
     * The list reference is stored as passed, not copied, so later changes by the caller show up
     * in the request; a null or empty list is accepted here.
     */
    public List<ListBean> list;

    /**
     * The first seven arguments are handed to PublicRequest in this same order, so they must line
     * up with its constructor.
     */
    public CrtWorkRequest(String dt, String cit, String cip, String did, String uid, String ver, String spv, List<ListBean> list) {
        super(dt, cit, cip, did, uid, ver, spv);
        this.list = list;
    }

    @Data
    public static class ListBean {
        public String wktype;
        public String wkname;
        public String headpath;
        public String voiceauthor;
        public String speakercode;//语音编码
        public String speechrate;//语速
        public String bgname;
        public String bgmusic;//背景音乐编码
        public String voicetext;//语音文本
        public String textvolume;//文本声音音量
        public String bgvolume;//背景音乐音量
        public String textdelaytime;
        public String bgdelaytime;
        public String musicpath;
        public String shareurl;
        public String coid;
        public String smpid;
        public String isvipwk;
        public String intonation;//语调
        public String zbid;
        public String emotion;//情感
        public String emotiondegree;
        public String exttype;
        public String oldwkid;//旧作品ID

        /**
         * All 24 parameters are Strings, so swapping two of them still compiles; callers must keep
         * this exact order, which matches the field order above.
         */
        public ListBean(String wktype, String wkname, String headpath, String voiceauthor, String speakercode, String speechrate, String bgname, String bgmusic, String voicetext, String textvolume, String bgvolume, String textdelaytime, String bgdelaytime, String musicpath, String shareurl, String coid, String smpid, String isvipwk, String intonation, String zbid, String emotion, String emotiondegree, String exttype, String oldwkid) {
            this.wktype = wktype;
            this.wkname = wkname;
            this.headpath = headpath;
            this.voiceauthor = voiceauthor;
            this.speakercode = speakercode;
            this.speechrate = speechrate;
            this.bgname = bgname;
            this.bgmusic = bgmusic;
            this.voicetext = voicetext;
            this.textvolume = textvolume;
            this.bgvolume = bgvolume;
            this.textdelaytime = textdelaytime;
            this.bgdelaytime = bgdelaytime;
            this.musicpath = musicpath;
            this.shareurl = shareurl;
            this.coid = coid;
            this.smpid = smpid;
            this.isvipwk = isvipwk;
            this.intonation = intonation;
            this.zbid = zbid;
            this.emotion = emotion;
            this.emotiondegree = emotiondegree;
            this.exttype = exttype;
            this.oldwkid = oldwkid;
        }

        /**
         * Lombok's generated equals calls the other object's canEqual, so a ListBean is only equal
         * to another ListBean whose fields all match.
         */
        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }
    }
}
