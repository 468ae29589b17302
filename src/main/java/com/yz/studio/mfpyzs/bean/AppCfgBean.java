package com.yz.studio.mfpyzs.bean;

import java.util.List;

import lombok.Data;

/**
 * The "appcfg" JSON string carried inside the bootup reply (AppBootupResponse2.appcfg).
 */
@Data
public class AppCfgBean {

    public String featurenumber;
    // 人工客服类型，"qywx" 为企业微信客服
    public String zrtype;
    public String zrqyid;
    public String zrkfurl;
    // 字符包价格列表
    public List<ZifubaoBean> zifubao;

    public boolean canEqual(Object o) {
        return o instanceof AppCfgBean;
    }

    @Data
    public static class ZifubaoBean {
        // 字符数量
        public String zfnum;
        // 原价
        public String rmbshow;
        // 支付金额
        public String rmb;
        // 折扣
        public String per;

        public boolean canEqual(Object o) {
            return o instanceof ZifubaoBean;
        }
    }
}
