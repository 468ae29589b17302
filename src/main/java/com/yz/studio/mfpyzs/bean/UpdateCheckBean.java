/*
 * Maps an update-check reply: a status code plus nested DataBean holding flag, download and icon
 * URLs, version, notes, MD5 string and size.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class UpdateCheckBean {

    public int code;
    public DataBean data;

    @Data
    public static class DataBean {

        public int flag;
        public String url;
        public String urlIcon;
        public String updateVersion;
        public String updateInfo;
        public String md5;
        public long dataSize;

    }
}
