/*
 * Adds stype and ssubtype to the seven shared PublicRequest fields. The constructor passes its
 * first seven arguments up unchanged and stores the last two itself.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class SampleMusicRequest extends PublicRequest {

    public String ssubtype;
    public String stype;

    /**
     * All nine parameters are Strings, so a swapped argument still compiles. stype comes before
     * ssubtype here, the reverse of the field declarations.
     */
    public SampleMusicRequest(String ctime, String dgid, String sign, String sortno, String uid, String updatetime, String ver, String stype, String ssubtype) {
        super(ctime, dgid, sign, sortno, uid, updatetime, ver);
        this.stype = stype;
        this.ssubtype = ssubtype;
    }

    public String getSsubtype() {
        return ssubtype;
    }

    public String getStype() {
        return stype;
    }

    public void setSsubtype(String ssubtype) {
        this.ssubtype = ssubtype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }
}
