/*
 * Builds the complaint and suggestion request: the seven shared values go to PublicRequest, and
 * the six feedback fields are stored exactly as given.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Getter;
import lombok.Setter;

/**
 * 投诉建议 请求
 */
@Getter
@Setter
public class Feedback2Request extends PublicRequest {

    public String stype;//意见类别
    public String content;//反馈意见内容
    public String connect;//联系方式
    public String tpurl1;// 图片1
    public String tpurl2;// 图片2
    public String tpurl3;// 图片3

    /**
     * All thirteen parameters are Strings, so the compiler cannot catch a wrong order, and any
     * image slot that is not used can be passed as null.
     */
    public Feedback2Request(String dt, String cit, String cip, String did, String uid, String ver, String spv, String stype, String content, String connect, String tpurl1, String tpurl2, String tpurl3) {
        super(dt, cit, cip, did, uid, ver, spv);
        this.stype = stype;
        this.content = content;
        this.connect = connect;
        this.tpurl1 = tpurl1;
        this.tpurl2 = tpurl2;
        this.tpurl3 = tpurl3;
    }
}
