/*
 * Lombok builds a one-argument constructor taking the notice text.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 真人配音公告（type "3"）
 */
@Data
@AllArgsConstructor
public class NoticeLiveEvent {
    public String noticeContent;
}
