/*
 * Holds one record's fields as plain public values, with no logic or validation of its own.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with identical field values compare equal.
 */
@Data
public class QryLiveWorkResponse {

    public String bgmusic;


    public String bgname;


    public String cover;


    public String crgid;


    public String crgstatus;


    /**
     * Unset numeric fields such as this one default to zero, and unset string fields default to
     * null.
     */
    public long ctime;


    public String did;


    public String exttype;


    public int id;


    public String operalog;


    public String orderamount;


    public String phonenum;


    public String price;


    public String processstatus;


    public String qd;


    public String remarks;


    public String shareurl;


    public String speakerid;


    public String speakername;


    public String status;


    public String syurl1;


    public String syurl2;


    public int txtnum;


    public String uid;


    public String url1;


    public String url2;


    public long utime;


    public String ver;


    public String videocover;


    public String videoswitch;


    public String videourl;


    public String voicetext;


    public String wkid;


    public String wkname;


}
