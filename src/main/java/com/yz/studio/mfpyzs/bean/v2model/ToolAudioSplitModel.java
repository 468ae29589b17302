/*
 * Holds five strings for one audio item; the generated constructor takes them in field order.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ToolAudioSplitModel {

    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;

}
