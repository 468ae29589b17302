/*
 * Carries a single type string; Lombok generates accessors and a constructor.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ToWorksBean {
    public String type;
}
