/*
 * Reply of an order-status query; Lombok @Data supplies accessors, equals and hashCode, and
 * canEqual admits only this class.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * 订单查询的返回 model：status "0" 支付中（继续轮询），"1" 已支付。
 */
@Data
public class BaseQueryOrderResponse2 {

    public String crgid;
    public String status;
    public String rctype;
    public String rmb;

    public boolean canEqual(Object o) {
        return o instanceof BaseQueryOrderResponse2;
    }
}
