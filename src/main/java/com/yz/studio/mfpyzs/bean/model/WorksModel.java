/*
 * Stores one saved work: voice and background-music settings, text, volumes, delays, sharing and
 * order fields; Lombok's all-args constructor takes all 27 fields in declaration order.
 */
package com.yz.studio.mfpyzs.bean.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WorksModel {

    public long id;
    public int headId;
    public String headPath;
    public String worksName;
    public String voiceAuthor;
    public String speakerCode;
    public String speechRate;
    public String bgName;
    public String bgMusic;
    public String musicPath;
    public String musicLrc;
    public String voiceText;
    public String textMusic;
    public double textVolume;
    public double bgVolume;
    public int textDelayTime;
    public int bgDelayTime;
    public boolean isShowEdit;
    public String shareUrl;
    public String coid;
    public String wkid; //作品Id
    public String wktype; //作品类型
    public String crgstatus; //作品是否充值
    public String crgid; //作品充值的订单
    public int txtnum; //作品总字数
    public long ctime; //作品创建时间
    public String exttype;

    /**
     * Lombok keeps this hand-written canEqual instead of generating one, and its generated equals
     * calls it before comparing every field.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorksModel;
    }
}
