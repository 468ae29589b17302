/*
 * Holds the reply to a list query of audio entries: three top-level strings and a list of nested
 * entries. Each entry carries the fields the server sends, plus one client-side play flag.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString. The fields are also
 * public, so they can be read or assigned directly. Because callSuper is false, toString prints
 * only this class's own fields.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**************************************
 * description 查询音频列表的返回结果实体类
 **************************************/
@Data
@ToString(callSuper = false)
public class QryModelListResponse {
    /**
     * Kept as a raw string; no check or conversion happens here.
     */
    public String rc;
    public String rd;
    public String rid;
    /**
     * Holds the returned entries and stays null until it is set, so callers should check it before
     * iterating.
     */
    public List<ModelBean> model;

    /**
     * Static, so entries can be created and filled without an outer response instance. Its int and
     * long fields default to 0 when absent, and its strings default to null.
     */
    @Data
    @ToString(callSuper = false)
    public static class ModelBean {
        /**** 以下是系统自带字段 ****/
        /**
         * 目录代码分组
         */
        public String bgid;
        /**
         * 背景音频
         */
        public String bgmusicurl;
        /**
         * 产品名称
         */
        public String bgname;
        /**
         * 创建时间
         */
        public long ctime;
        /**
         * 头空白值
         */
        public int headlen;
        /**
         * 系统ID
         */
        public int id;
        /**
         * 文本来自逐句
         */
        public String isedit;
        /**
         * 获赞数
         */
        public String jb;
        /**
         * 音频链接
         */
        public String musicurl;
        /**
         * 价格
         */
        public String rmb;
        /**
         * 分享链接
         */
        public String shareurl;
        /**
         * 逐句代码
         */
        public String smpid;
        /**
         * 音频名称
         */
        public String smpname;
        /**
         * 音频状态
         */
        public String smpstatus;
        /**
         * 音频文本
         */
        public String smptext;
        /**
         * 排列
         */
        public int sortno;
        /**
         * 朗读者码
         */
        public String speakercode;
        /**
         * 朗读者
         */
        public String speakername;
        /**
         * 系统可以设置，默认不显示
         */
        public String speed;
        /**
         * 尾空白值
         */
        public int taillen;
        /**
         * 最新修改时间
         */
        public long utime;
        /**
         * 音量后
         */
        public String voleback;
        /**
         * 音量前
         */
        public String volfront;
        /**
         * 封面
         */
        public String zbcover;
        /**
         * 主关联
         */
        public String zbid;
        /**
         * 播放时间
         */
        public String hits;


        /**** 以下是辅助字段 ****/
        /**
         * 0 播放 1 停止
         */
        public int playStatus;
    }


}
