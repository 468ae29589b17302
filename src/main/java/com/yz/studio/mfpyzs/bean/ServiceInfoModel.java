/*
 * Holds three strings, kfurl, msg and qyid, which are exposed both as public fields and through
 * hand-written getters and setters that read and write them without checks.
 */
package com.yz.studio.mfpyzs.bean;

public class ServiceInfoModel {
    public String getKfurl() {
        return kfurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getQyid() {
        return qyid;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String kfurl;
    public String msg;
    public String qyid;
}
