/*
 * Adds one field, wkid, to the PublicRequest fields. The constructor forwards the first seven
 * arguments upward and keeps the eighth as wkid.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class SignWorkRequest extends PublicRequest {

    public String wkid;		//作品ID

    public SignWorkRequest(String ctime, String dgid, String sign, String sortno, String uid, String updatetime, String ver, String wkid) {
        super(ctime, dgid, sign, sortno, uid, updatetime, ver);
        this.wkid = wkid;
    }


    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
