/*
 * Holds a paged reply whose model carries paging state and a list of ListBean rows. Only @Getter
 * and @Setter are used, so equals is identity.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QueryCashoutResponse {

    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    @Getter
    @Setter
    public static class ModelBean {

        /**
         * Paging values are stored as received and never derived here.
         */
        public int curpage;
        public boolean firstPage;
        public boolean lastPage;
        public int pages;
        public int total;
        public List<ListBean> list;

        @Getter
        @Setter
        public static class ListBean {

            public String ctime;
            public String jb;
            public String rmb;
            public String status;

        }
    }
}
