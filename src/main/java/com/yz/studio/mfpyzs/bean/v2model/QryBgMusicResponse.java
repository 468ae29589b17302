/*
 * Holds a response made of three string fields and a list of categories, each carrying its own
 * list of track entries. Lombok's @Data adds accessors, equals, hashCode and toString over every
 * field, while the public fields can also be read directly.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

import java.util.List;

@Data
public class QryBgMusicResponse {

    public String rc;
    public String rd;
    public String rid;
    public List<ModelBean> model;

    /**
     * Lombok's generated equals calls canEqual on the other object, so two instances match only
     * when that object is also a QryBgMusicResponse and every field is equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof QryBgMusicResponse;
    }

    @Data
    public static class ModelBean {

        public String catname;
        public String catsubname;
        public String catsubtype;
        public String cattype;
        /**
         * Each category nests its own track list, so data is reached as model, then bgmusicList.
         */
        public List<BgmusicListBean> bgmusicList;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }

        @Data
        public static class BgmusicListBean {

            public String bgid;
            public String bgmusicurl;
            public String bgname;
            public String bgscore;
            public String bgsortno;
            public String bgstatus;
            public String bgsubtype;
            /**
             * These numeric fields default to zero when unset, whereas the String fields stay
             * null.
             */
            public int bgtimelen;
            public String bgtype;
            public long ctime;
            public int id;
            public long utime;
            public int playStatus;

            public boolean canEqual(Object o) {
                return o instanceof BgmusicListBean;
            }
        }
    }
}
