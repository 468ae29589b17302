/*
 * Describes a local music file by name, path and size text, plus playback, display and selection
 * flags; the all-args constructor takes them in declaration order.
 */
package com.yz.studio.mfpyzs.bean.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LocalMusicModel {

    public String musicName;
    public String musicPath;
    public String musicSize;
    public int playStatus;
    public boolean isShow;
    public boolean isSelect;
    public boolean isToolSelect;

    public boolean canEqual(Object o) {
        return o instanceof LocalMusicModel;
    }
}
