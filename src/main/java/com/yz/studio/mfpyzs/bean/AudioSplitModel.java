package com.yz.studio.mfpyzs.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of the join list. itemType "1" is an audio file, "2" a pause of pauseTime seconds;
 * playStatus 0 idle, 1 loading, 2 playing. The generated constructor takes its arguments in field
 * declaration order.
 */
@Data
@AllArgsConstructor
public class AudioSplitModel {

    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    public String itemType;
    public int pauseTime;
    public int playStatus;

}
