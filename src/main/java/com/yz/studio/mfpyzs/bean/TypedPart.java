/*
 * Tags a piece of text as normal or silence with one of two int constants; the static factories
 * fill that type so callers need not pass it.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class TypedPart {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SILENCE = 1;

    /**
     * Final, so Lombok generates getters but no setters for these fields.
     */
    public final int type;
    public final String text;

    public TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String s) {
        return new TypedPart(TYPE_NORMAL, s);
    }

    public static TypedPart silence(String s) {
        return new TypedPart(TYPE_SILENCE, s);
    }
}
