/*
 * Carries seven string fields that are set together through one constructor and exposed through a
 * getter and setter for each. Because a constructor is declared, Java adds no no-argument one, so
 * every instance comes from that constructor, either directly or through a subclass such as
 * QryBgMusicRequest.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class PublicRequest {
    /**
     * The fields are public, so code can read or change them directly as well as through the
     * accessors below.
     */
    public String t;
    public String qd;
    public String bimei;
    public String simei;
    public String did;
    public String uid;
    public String ver;

    /**
     * Arguments map to fields in declaration order, and all are Strings, so swapping two still
     * compiles and silently stores values in the wrong fields.
     */
    public PublicRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public String getBimei() {
        return bimei;
    }

    public void setBimei(String bimei) {
        this.bimei = bimei;
    }

    public String getSimei() {
        return simei;
    }

    public void setSimei(String simei) {
        this.simei = simei;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
