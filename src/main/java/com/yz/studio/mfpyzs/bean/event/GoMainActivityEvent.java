/*
 * Marker class with no fields; an instance carries nothing beyond its type.
 */
package com.yz.studio.mfpyzs.bean.event;

/**
 * 到主页
 */
public class GoMainActivityEvent {
    public GoMainActivityEvent() {
    }
}
