package com.yz.studio.mfpyzs.bean;

import lombok.Data;

/**
 * One entry of a TTS speaker's "emotion" JSON list.
 */
@Data
public class EmotionListBean {

    public String code;
    public String title;
    public String desc;
    public String icon;
    // 试听音频
    public String url;
    // 0 未播放, 1 加载中, 2 播放中 (not in the JSON)
    public int playStatus;

    public boolean canEqual(Object o) {
        return o instanceof EmotionListBean;
    }
}
