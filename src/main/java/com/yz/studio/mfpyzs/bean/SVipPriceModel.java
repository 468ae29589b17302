/*
 * Lombok generates accessors for fourteen public strings, including a yh-prefixed group beside rmb
 * and jb. All numbers are kept as text.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class SVipPriceModel {
    public String viptype;
    public String rmb;
    public String jb;
    public String rmbshow;
    public String per;
    public String pertype;
    public String time;
    public String share;
    public String pid;
    public String yhrmb;
    public String yhjb;
    public String yhtype;
    public String yhqid;
    public String yhdesp;
}
