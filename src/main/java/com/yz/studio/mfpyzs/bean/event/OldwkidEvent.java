/*
 * Marker class with no fields; only its type distinguishes an instance.
 */
package com.yz.studio.mfpyzs.bean.event;

public class OldwkidEvent {

    public OldwkidEvent() {
    }
}
