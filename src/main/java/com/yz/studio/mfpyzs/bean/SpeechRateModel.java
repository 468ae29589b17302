/*
 * Pairs one speech-rate option's label with a selected flag; Lombok @Data adds accessors.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class SpeechRateModel {
    public String text;
    public boolean isSelect;

    public SpeechRateModel(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }
}
