/*
 * Pairs an event type string with a position; Lombok generates accessors.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PubEventBus {
    public String eventType;
    public int mPosition;
}
