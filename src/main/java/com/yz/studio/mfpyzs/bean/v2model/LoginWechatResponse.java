/*
 * Pairs the user's profile bean with the wealth bean that holds VIP states. Each nested class gets
 * Lombok accessors and equality, and canEqual confines that equality to its own class.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * 登录（手机、微信、支付宝、小米）和用户信息查询的返回 model：基本信息和财富信息。
 */
@Data
public class LoginWechatResponse {

    public UserinfoBean userinfo;
    public UserrichBean userrich;

    public boolean canEqual(Object o) {
        return o instanceof LoginWechatResponse;
    }

    @Data
    public static class UserinfoBean {

        public String uid;
        public String did;
        public String phone;
        public String nickname;
        /**
         * 头像地址
         */
        public String avatar;
        /**
         * 注册时间，查询优惠券和会员价格时回传
         */
        public String ctime;
        /**
         * Primitive long, so it reads 0 when the reply omits it, while the String fields stay
         * null.
         */
        public long id;

        public boolean canEqual(Object o) {
            return o instanceof UserinfoBean;
        }
    }

    /**
     * viptype / sviptype 为 "0" 表示未开通（viptype "4" 为永久会员），时间格式 yyyy-MM-dd HH:mm:ss。
     */
    @Data
    public static class UserrichBean {

        public String viptype;
        public String viptime;
        public String sviptype;
        public String sviptime;

        public boolean canEqual(Object o) {
            return o instanceof UserrichBean;
        }
    }
}
