/*
 * Lombok builds a one-argument constructor taking the notice text.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 公告（type "1"），首页和我的页面以跑马灯显示
 */
@Data
@AllArgsConstructor
public class NoticeMineEvent {
    public String noticeContent;
}
