/*
 * Holds the settings for one piece of content: text, speaker details, speech and pitch rates,
 * background music, volumes, delays and intonation. Lombok's constructor takes all fourteen fields
 * in declaration order, so callers must pass arguments in exactly that order.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EditWorksBean {
    public String content;
    public String speakerHead;
    public String speakerName;
    public String speakerCode;
    public String speechRate;
    public String pitchRate;
    public String bgMusicName;
    public String bgMusicUrl;
    public double textVolume;
    public double bgVolume;
    public int textDelayTime;
    public int bgDelayTime;
    public float speakerIntonation;
    public String oldwkid;
}
