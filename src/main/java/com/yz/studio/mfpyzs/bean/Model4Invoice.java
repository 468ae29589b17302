/*
 * Pairs a crgid with a kpje, both stored as strings, which are set through the constructor or the
 * setters. No check links the two values.
 */
package com.yz.studio.mfpyzs.bean;

public class Model4Invoice {

    public String crgid;
    public String kpje;

    public Model4Invoice(String crgid, String kpje) {
        this.crgid = crgid;
        this.kpje = kpje;
    }

    public String getCrgid() {
        return crgid;
    }

    public String getKpje() {
        return kpje;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public void setKpje(String kpje) {
        this.kpje = kpje;
    }
}
