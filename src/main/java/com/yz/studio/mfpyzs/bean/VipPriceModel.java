/*
 * Holds one VIP price option entirely as strings: type, yuan price, coin price and display fields.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class VipPriceModel {
    public String viptype;
    // 价格(￥)
    public String rmb;
    // 金币
    public String jb;
    public String rmbshow;
    public String per;
    public String pertype;
    public String time;
}
