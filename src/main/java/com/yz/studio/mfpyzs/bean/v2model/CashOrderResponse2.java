/*
 * Carries the reply to placing an order: an order id, an Alipay order string and a nested bean of
 * WeChat Pay parameters. Lombok's @Data generates accessors, equals and hashCode for the outer
 * class only, and the hand-written toString reads through those getters and embeds the nested
 * bean's own toString.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

//下单响应，含支付宝与微信支付参数
@Data
public class CashOrderResponse2 {

    public String crgid;
    public String orderstr4alipay;
    public Orderparams4webchatBean orderparams4webchat;

    public boolean canEqual(Object o) {
        return o instanceof CashOrderResponse2;
    }

    /**
     * With no Lombok annotations, this bean gets no generated getters, and its equals falls back
     * to identity.
     */
    public static class Orderparams4webchatBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        // package 是 Java 关键字，JSON 中的 package 字段映射到此处
        @SerializedName("package")
        @JSONField(name = "package")
        public String packagewx;
        public String noncestr;
        public String timestamp;
        public String sign;

	@Override
	public String toString() {
		return "{" + "appid:'" + appid + '\'' + ", partnerid:'" + partnerid + '\'' + ", prepayid:'" + prepayid + '\''
				+ ", packagewx:'" + packagewx + '\'' + ", noncestr:'" + noncestr + '\'' + ", timestamp:'" + timestamp
				+ '\'' + ", sign:'" + sign + '\'' + '}';
	}
}

@Override
public String toString() {
	return "CashOrderResponse2(crgid=" + getCrgid() + ", orderstr4alipay=" + getOrderstr4alipay()
			+ ", orderparams4webchat=" + getOrderparams4webchat() + ")";
}
}
