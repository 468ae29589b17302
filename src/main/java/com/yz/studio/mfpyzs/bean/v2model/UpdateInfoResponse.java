package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class UpdateInfoResponse {

    /**
     * uptype : app是否升级，0 不升级 1 升级
     * apkurl : apk下载地址
     * despimgurl : 升级详细介绍图地址
     */
    public String uptype;
    /**
     * uptype holds "0" or "1" as text, so compare it as a string.
     */
    public String apkurl;
    public String despimgurl;

}
