/*
 * Holds twenty string values, kpid through sjhm, as one record that is filled in by a single
 * positional constructor and can be changed afterwards through setters. Each field is public, so
 * callers can read or write it directly or through the plain getters and setters, with the same
 * result. Every value, kpje, ctime and utime included, is kept as text, so any number or date
 * parsing is left to the code that reads it. No no-argument constructor is declared, so creating
 * an instance needs all twenty values.
 */
package com.yz.studio.mfpyzs.bean;

public class InvoiceRecord {

    /**
     * These three fields and the seventeen declared at the end of the class are all used by the
     * constructor; where a field is declared does not change the constructor's parameter order.
     */
    public String kpid;
    public String ttlx;
    public String fplx;

    /**
     * Parameters are assigned in the same order as the fields are listed. Because all twenty are
     * strings, two swapped arguments still compile and only show up as wrong data. Nulls are
     * stored as given.
     */
    public InvoiceRecord(String kpid, String ttlx, String fplx, String fpnr, String ttmc, String sh, String dzyx, String khyh, String yhzh, String qydz, String qydh, String crgids, String kpzt, String kpje, String ctime, String utime, String ismerge, String xm, String sfzh, String sjhm) {
        this.kpid = kpid;
        this.ttlx = ttlx;
        this.fplx = fplx;
        this.fpnr = fpnr;
        this.ttmc = ttmc;
        this.sh = sh;
        this.dzyx = dzyx;
        this.khyh = khyh;
        this.yhzh = yhzh;
        this.qydz = qydz;
        this.qydh = qydh;
        this.crgids = crgids;
        this.kpzt = kpzt;
        this.kpje = kpje;
        this.ctime = ctime;
        this.utime = utime;
        this.ismerge = ismerge;
        this.xm = xm;
        this.sfzh = sfzh;
        this.sjhm = sjhm;
    }

    /**
     * Getters and setters appear in alphabetical order, not in constructor order. Each one returns
     * or stores the field directly, with no copy or conversion.
     */
    public String getCrgids() {
        return crgids;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDzyx() {
        return dzyx;
    }

    public String getFplx() {
        return fplx;
    }

    public String getFpnr() {
        return fpnr;
    }

    public String getIsmerge() {
        return ismerge;
    }

    public String getKhyh() {
        return khyh;
    }

    public String getKpid() {
        return kpid;
    }

    public String getKpje() {
        return kpje;
    }

    public String getKpzt() {
        return kpzt;
    }

    public String getQydh() {
        return qydh;
    }

    public String getQydz() {
        return qydz;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getSh() {
        return sh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getTtlx() {
        return ttlx;
    }

    public String getTtmc() {
        return ttmc;
    }

    public String getUtime() {
        return utime;
    }

    public String getXm() {
        return xm;
    }

    public String getYhzh() {
        return yhzh;
    }

    /**
     * Setters accept any value, including null or an empty string, and run no checks.
     */
    public void setCrgids(String crgids) {
        this.crgids = crgids;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public void setFplx(String fplx) {
        this.fplx = fplx;
    }

    public void setFpnr(String fpnr) {
        this.fpnr = fpnr;
    }

    public void setIsmerge(String ismerge) {
        this.ismerge = ismerge;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    public void setKpid(String kpid) {
        this.kpid = kpid;
    }

    public void setKpje(String kpje) {
        this.kpje = kpje;
    }

    public void setKpzt(String kpzt) {
        this.kpzt = kpzt;
    }

    public void setQydh(String qydh) {
        this.qydh = qydh;
    }

    public void setQydz(String qydz) {
        this.qydz = qydz;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setTtlx(String ttlx) {
        this.ttlx = ttlx;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }

    /**
     * The remaining seventeen fields are declared after the accessors but are still filled by the
     * constructor above.
     */
    public String fpnr;
    public String ttmc;
    public String sh;
    public String dzyx;
    public String khyh;
    public String yhzh;
    public String qydz;
    public String qydh;
    public String crgids;
    public String kpzt;
    public String kpje;
    public String ctime;
    public String utime;
    public String ismerge;
    public String xm;
    public String sfzh;
    public String sjhm;
}
