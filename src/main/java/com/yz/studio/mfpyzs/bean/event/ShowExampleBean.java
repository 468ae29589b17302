/*
 * Holds a list of tab strings and a tab position; Lombok generates accessors and an all-field
 * constructor.
 */
package com.yz.studio.mfpyzs.bean.event;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ShowExampleBean {
    public ArrayList<String> tabList;
    public int tabPosition;
}
