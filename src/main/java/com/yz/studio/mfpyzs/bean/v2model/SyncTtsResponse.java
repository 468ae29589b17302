package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

@Data
public class SyncTtsResponse {

    /**
     * audiodata : 文件未指定audiodata=1
     * audionum : 转语音条数
     * audiourl : mp3下载路径
     * iscache : 0 未命中缓存 1 命中缓存
     * ttsetime :  只有未命中缓存才有，tts生成时间
     * ttstime : mp3播放时长
     */
    public Object audiodata;
    /**
     * audiodata is typed Object so that any value shape is accepted.
     */
    public int audionum;
    public String audiourl;
    public String iscache;
    public String ttsetime;
    public int ttstime;

}
