/*
 * Wraps one selected string with a hand-written constructor, getter and setter, while the field
 * itself stays public.
 */
package com.yz.studio.mfpyzs.bean.event;

public class ServiceMessageProSelectEvent {
    public String selectProString;

    /**
     * Nothing is checked here, so a null value is stored as given.
     */
    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }

    public void setSelectProString(String selectProString) {
        this.selectProString = selectProString;
    }
}
