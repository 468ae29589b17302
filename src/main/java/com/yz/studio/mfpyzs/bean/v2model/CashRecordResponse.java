/*
 * Maps one page of cash records: the end row, the first and last page flags, and the record list,
 * with each record's time, amounts, type and status kept as strings.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

//现金记录分页响应
@Data
public class CashRecordResponse {

    public int endRow;
    public boolean firstPage;
    public boolean lastPage;
    public List<ListBean> list;

    public boolean canEqual(Object o) {
        return o instanceof CashRecordResponse;
    }

    /**
     * Equality compares all five fields, so two records with the same values are equal.
     */
    @EqualsAndHashCode
    @lombok.Data
	@ToString
    public static class ListBean {

        public String ctime;
        public String jb;
        public String rctype;
        public String rmb;
        public String status;

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }
    }
}
