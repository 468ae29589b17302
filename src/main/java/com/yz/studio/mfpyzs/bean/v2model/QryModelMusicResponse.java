/*
 * Holds the reply that carries music titles and covers: three top-level strings and a list of
 * category entries. Lombok generates accessors, equality and toString, and the fields are also
 * public.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**************************************
 * description 查询音乐标题以及封面的返回结果实体类
 **************************************/
@Data
@ToString(callSuper = false)
public class QryModelMusicResponse {
    public String rc;
    public String rd;
    public String rid;
    /**
     * Stays null until it is set.
     */
    public List<ModelBean> model;

    @Data
    @ToString(callSuper = false)
    public static class ModelBean {
        public String catname;
        public String catsubname;
        public String catsubtype;
        public String cattype;
        public String cover;
        public String desp;
    }
}
