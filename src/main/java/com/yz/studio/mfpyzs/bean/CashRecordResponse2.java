/*
 * Holds one page of invoiceable orders: the reply's rc, rd and rid strings and a model with the
 * page's rows and paging flags. Lombok @Data generates accessors, equals, hashCode and toString,
 * and the written-out canEqual methods are the ones those equals calls use.
 */
package com.yz.studio.mfpyzs.bean;

import java.util.List;

import lombok.Data;

/**
 * 可开发票的订单列表（分页）。
 */
@Data
public class CashRecordResponse2 {

    public String rc;
    public String rd;
    public String rid;
    public ModelBean model;

    public boolean canEqual(Object o) {
        return o instanceof CashRecordResponse2;
    }

    @Data
    public static class ModelBean {

        public int endRow;
        public boolean firstPage;
        public boolean lastPage;
        public List<ListBean> list;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }

        @Data
        public static class ListBean {

            public String crgid;
            /**
             * 开票状态："0" 未开票（可勾选）
             */
            public String kpzt;
            public String rmb;
            public String ctime;
            public String rctype;
            public String jb;
            public String status;
            /**
             * 界面勾选状态
             */
            public boolean check;

            /**
             * The generated equals and hashCode cover every field, check included, so ticking a
             * row changes its hash.
             */
            public boolean canEqual(Object o) {
                return o instanceof ListBean;
            }
        }
    }
}
