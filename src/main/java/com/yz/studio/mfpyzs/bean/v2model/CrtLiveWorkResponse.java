/*
 * Holds the share URL and work id returned when a live work is created, with Lombok supplying
 * accessors and equality and toString written out through the getters.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Data;

//创建直播作品 响应
@Data
public class CrtLiveWorkResponse {
    public String shareurl;
    public String wkid;

    public boolean canEqual(Object o) {
        return o instanceof CrtLiveWorkResponse;
    }

	@Override
	public String toString() {
		return "CrtLiveWorkResponse(shareurl=" + getShareurl() + ", wkid=" + getWkid() + ")";
	}
}
