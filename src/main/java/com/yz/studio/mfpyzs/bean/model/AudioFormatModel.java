/*
 * Named audio format with a selection flag; Lombok supplies accessors, equality and constructor.
 */
package com.yz.studio.mfpyzs.bean.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AudioFormatModel {

    public String name;

    public boolean isSelect;

    public boolean canEqual(Object o) {
        return o instanceof AudioFormatModel;
    }
}
