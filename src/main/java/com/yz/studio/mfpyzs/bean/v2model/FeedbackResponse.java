/*
 * Fieldless reply model, so the Lombok-generated equals treats any two instances as equal.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * 意见反馈、注销账号的返回 model：调用方只看 rc，没有读取的字段。
 */
@Data
public class FeedbackResponse {

    public boolean canEqual(Object o) {
        return o instanceof FeedbackResponse;
    }
}
