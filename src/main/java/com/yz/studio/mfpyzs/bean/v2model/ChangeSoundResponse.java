/*
 * Carries a response with three string fields and a nested ModelBean whose only field is an MP3
 * URL, with Lombok generating accessors, equality and toString for both classes.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ChangeSoundResponse {


    public ModelBean model;
    public String rc;
    public String rd;
    public String rid;

    public boolean canEqual(Object o) {
        return o instanceof ChangeSoundResponse;
    }

    @EqualsAndHashCode
    @lombok.Data
	@ToString
    public static class ModelBean {

        public String mp3url;

        public boolean canEqual(Object o) {
            return o instanceof ModelBean;
        }
    }
}
