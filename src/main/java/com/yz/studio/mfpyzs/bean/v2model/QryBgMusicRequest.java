/*
 * Extends PublicRequest with two string fields, bgtype and bgsubtype, and hands the seven shared
 * values to the parent constructor.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class QryBgMusicRequest extends PublicRequest {
    public String bgtype;
    public String bgsubtype;

    /**
     * The first seven parameters follow PublicRequest's constructor order exactly, and the two
     * added values come last.
     */
    public QryBgMusicRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String bgtype, String bgsubtype) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.bgtype = bgtype;
        this.bgsubtype = bgsubtype;
    }

    public String getBgtype() {
        return bgtype;
    }

    public void setBgtype(String bgtype) {
        this.bgtype = bgtype;
    }

    public String getBgsubtype() {
        return bgsubtype;
    }

    public void setBgsubtype(String bgsubtype) {
        this.bgsubtype = bgsubtype;
    }
}
