/*
 * Plain data holder for one sample-text row; SampleTextDao maps each public field to a SAMPLE_TEXT
 * column and fills objects either through the full constructor or through the setters.
 */
package com.yz.studio.mfpyzs.dao;

public class SampleText {

    /**
     * Key for the _id column; null until SampleTextDao.updateKeyAfterInsert writes the generated
     * row id, and SampleTextDao.hasKey reads null as not yet stored.
     */
    public Long tableId;
    public String smptxid;
    public String smptxstype;
    public String smptxsubtype;
    /**
     * Primitive int, so it defaults to 0 and is stored in the NOT NULL SORTNO column; the other
     * fields may be null.
     */
    public int sortno;
    public String status;
    public String text;
    public String title;
    /**
     * Parameter order matches columns 0 to 7 as read by SampleTextDao.readEntity, so it must stay
     * aligned with that call.
     */
    public SampleText(Long tableId, String smptxid, String smptxstype,
            String smptxsubtype, int sortno, String status, String text,
            String title) {
        this.tableId = tableId;
        this.smptxid = smptxid;
        this.smptxstype = smptxstype;
        this.smptxsubtype = smptxsubtype;
        this.sortno = sortno;
        this.status = status;
        this.text = text;
        this.title = title;
    }
    public SampleText() {
    }
    public String getSmptxid() {
        return this.smptxid;
    }
    public String getSmptxstype() {
        return this.smptxstype;
    }
    public String getSmptxsubtype() {
        return this.smptxsubtype;
    }
    public int getSortno() {
        return this.sortno;
    }
    public String getStatus() {
        return this.status;
    }
    public Long getTableId() {
        return this.tableId;
    }
    public String getText() {
        return this.text;
    }
    public String getTitle() {
        return this.title;
    }
    public void setSmptxid(String smptxid) {
        this.smptxid = smptxid;
    }
    public void setSmptxstype(String smptxstype) {
        this.smptxstype = smptxstype;
    }
    public void setSmptxsubtype(String smptxsubtype) {
        this.smptxsubtype = smptxsubtype;
    }
    public void setSortno(int sortno) {
        this.sortno = sortno;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
