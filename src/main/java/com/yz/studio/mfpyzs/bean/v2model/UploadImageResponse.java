/*
 * Plain holder for four string fields with matching getters and setters. Here model is a raw
 * string rather than a nested object, so any structure inside it is left unparsed.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class UploadImageResponse {

    /**
     * rc : 0
     * rd : 返回描述
     * rid : 链接ID
     */

    public String rc;
    public String rd;
    public String rid;
    public String model;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
