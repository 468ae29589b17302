/*
 * Holds the same three-string envelope as the other responses, with hand-written accessors, plus a
 * model whose nested type is empty.
 */
package com.yz.studio.mfpyzs.bean.v2model;

public class PublicResponse {
    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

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

    /**
     * ModelBean declares no members, so a model instance holds no data of its own.
     */
    public static class ModelBean {
    }
}
