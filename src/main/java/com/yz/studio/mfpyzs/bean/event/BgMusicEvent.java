/*
 * Plain holder whose Lombok constructor takes name, musicUrl, id and musicPath, in that order.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BgMusicEvent {
    public String name;
    public String musicUrl;
    public int id;
    public String musicPath;

}
