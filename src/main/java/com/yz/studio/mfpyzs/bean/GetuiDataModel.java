/*
 * Lombok-generated accessors wrap four public strings: desp, extdata, msgtype and title.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class GetuiDataModel {
    public String desp;
    public String extdata;
    public String msgtype;
    public String title;
}
