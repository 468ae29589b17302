/*
 * Generic reply wrapper, with Lombok @Data generating accessors and equality.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

/**
 * 每次对端返回的类，model 为具体数据。
 */
@Data
public class ResultV2<T> {

    public int rc;
    public String rd;
    public String rid;
    public T model;

    /**
     * This checks only the raw type, so wrappers with different T may compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ResultV2;
    }

}
