/*
 * Holds a flat reply record without the rc, rd and rid wrapper the other responses carry. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString over every field, and the fields
 * are public as well.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class SignWorkResponse {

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
     * multiList is typed as Object, so callers must check its runtime type and cast it before use.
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

}
