package com.yz.studio.mfpyzs.bean;

import lombok.Data;

/**
 * One text segment between pause markers: its text, the pause (ms) before it, whether its audio
 * is downloaded, and its cache file name (md5 key).
 */
@Data
public class ContentModel {

    public String fileText;
    public int delayTime;
    public boolean download;
    public String fileName;

    public ContentModel(String fileText, int delayTime, boolean download, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.download = download;
        this.fileName = fileName;
    }

    public boolean canEqual(Object o) {
        return o instanceof ContentModel;
    }
}
