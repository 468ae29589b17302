/*
 * Bundles a speaker code, an integer speed and the text into one request, all set together by the
 * constructor.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class VoiceRequest {

    public String speakerCode;
    public int speed;
    public String text;

    public VoiceRequest(String speakerCode, int speed, String text) {
        this.speakerCode = speakerCode;
        this.speed = speed;
        this.text = text;
    }


}
