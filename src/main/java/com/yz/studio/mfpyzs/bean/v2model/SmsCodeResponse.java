/*
 * Response holder with three string fields and a nested ModelBean. Each field is public and also
 * has plain getters and setters, so a mapper can fill it either way.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class SmsCodeResponse {

    /**
     * rc : 0
     * rd : 成功
     * rid : gzf912751265521
     * model : {"rescode":"2ba2140d6e858d39ac85a730732ac857","retsec":60}
     */
    public String rc;
    public String rd;
    public String rid;
    /**
     * model stays null until it is set, so read getModel() and check it before calling
     * getRescode() or getRetsec().
     */
    public ModelBean model;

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

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    /**
     * retsec is a primitive int, so it stays 0 when the input leaves it out. rescode is kept as an
     * opaque string.
     */
    public static class ModelBean {
        /**
         * rescode : 2ba2140d6e858d39ac85a730732ac857
         * retsec : 60
         */
        public String rescode;
        public int retsec;

        public String getRescode() {
            return rescode;
        }

        public void setRescode(String rescode) {
            this.rescode = rescode;
        }

        public int getRetsec() {
            return retsec;
        }

        public void setRetsec(int retsec) {
            this.retsec = retsec;
        }
    }
}
