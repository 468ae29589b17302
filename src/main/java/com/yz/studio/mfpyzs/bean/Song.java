/*
 * Lombok accessors cover a song's name, singer, path, size, duration, albumId and id.
 */
package com.yz.studio.mfpyzs.bean;

import lombok.Data;

@Data
public class Song {
    public String name;
    public String singer;
    public long size;
    public int duration;
    public String path;
    public long albumId;
    public long id;
}
