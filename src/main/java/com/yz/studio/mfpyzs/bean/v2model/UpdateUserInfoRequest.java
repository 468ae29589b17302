/*
 * Request body that adds five profile fields to the PublicRequest fields. The first seven
 * constructor arguments go to the superclass in the order qd, bimei, did, simei, t, uid, ver.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateUserInfoRequest extends PublicRequest {

    /**
     * pass : 密码（密码原文+8位随机数字符的md5值）
     * nickname : 昵称
     * avatar : 头像（如：121|/SJHL/userhead/1432992257710.jpg）
     * alipayid : 支付宝
     * parentid : 上级id
     */
    public String pass;
    public String nickname;
    public String avatar;
    public String alipayid;
    public String parentid;

    /**
     * All twelve parameters are String, so swapping any two, such as did and simei, still
     * compiles.
     */
    public UpdateUserInfoRequest(String qd, String bimei, String did, String simei, String t, String uid, String ver, String pass, String nickname, String avatar, String alipayid, String parentid) {
        super(qd, bimei, did, simei, t, uid, ver);
        this.pass = pass;
        this.nickname = nickname;
        this.avatar = avatar;
        this.alipayid = alipayid;
        this.parentid = parentid;
    }
}
