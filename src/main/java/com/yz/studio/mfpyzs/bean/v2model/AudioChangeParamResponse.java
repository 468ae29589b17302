/*
 * Maps the voice-change type reply: rc, rd and rid strings plus a model whose soundList holds one
 * entry per type. Lombok @Data generates accessors, equals and hashCode, using the written-out
 * canEqual methods.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import java.util.List;

import lombok.Data;

/**
 * 音频变声类型列表。
 */
@Data
public class AudioChangeParamResponse {

    public String rc;
    public String rd;
    public String rid;
    public ModelBean model;

    public boolean canEqual(Object o) {
        return o instanceof AudioChangeParamResponse;
    }

    @Data
    public static class ModelBean {

        public List<SoundListBean> soundList;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }

        @Data
        public static class SoundListBean {

            /**
             * 变声类型，变声时回传
             */
            public String type;
            public String name;
            public String image;
            /**
             * 界面状态：选中、试听中
             */
            public boolean select;
            /**
             * select and play live on the same objects as the server data, so the generated equals
             * and hashCode change when either flag does.
             */
            public boolean play;

            public boolean canEqual(Object o) {
                return o instanceof SoundListBean;
            }
        }
    }
}
