package com.yz.studio.mfpyzs.bean;

import lombok.Data;

/**
 * One synthesized segment to join: its local file and the pause (ms) written before it.
 */
@Data
public class ConcatMusicModel {

    public String filePath;
    public int delayTime;

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public boolean canEqual(Object o) {
        return o instanceof ConcatMusicModel;
    }
}
