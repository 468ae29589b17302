/*
 * Lombok accessors cover soundname, soundurl, sounddesp, speakerid, long ctime and utime, and a
 * mutable int playStatus.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class LiveExampleMusicModel {
    public long ctime;
    public int id;
    public String sounddesp;
    public String soundname;
    public String soundurl;
    public String speakerid;
    public long utime;
    public int playStatus;
}
