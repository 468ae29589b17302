/*
 * Sample text entry with a title and content, a selection flag and a flag for showing it in full.
 */
package com.yz.studio.mfpyzs.bean.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TextExampleModel {

    public String title;
    public String content;
    public boolean isSelect;
    public boolean isShowAll;

    public boolean canEqual(Object o) {
        return o instanceof TextExampleModel;
    }
}
