/*
 * Holds a reply made of three strings (rc, rd, rid) and a nested ModelBean with two int counters.
 * Every field is public and also has a getter and setter, so callers can use either form.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class RewardTaskResponse {

    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * The counters are primitive ints, so they read 0 until set, and a zero cannot be told apart
     * from a value that was never filled in.
     */
    public static class ModelBean {

        public int remsec;     //剩余秒数
        public int remjb;      //剩余魔法豆

        public int getRemjb() {
            return remjb;
        }

        public int getRemsec() {
            return remsec;
        }

        public void setRemjb(int remjb) {
            this.remjb = remjb;
        }

        public void setRemsec(int remsec) {
            this.remsec = remsec;
        }
    }
}
