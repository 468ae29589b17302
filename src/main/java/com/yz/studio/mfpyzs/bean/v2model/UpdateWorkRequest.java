/*
 * Adds three string fields to PublicRequest. The constructor passes its first seven arguments to
 * the superclass and assigns the last three, so all ten must be given.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateWorkRequest extends PublicRequest{

    /**
     * wkid : 作品id
     * wkname : 作品名称
     * status : 状态 0 停用 1 启用 2 删除
     */
    public String wkid;
    public String wkname;
    public String status;

    public UpdateWorkRequest(String qd, String bimei, String did, String simei, String t, String uid, String ver, String wkid, String wkname, String status) {
        super(qd, bimei, did, simei, t, uid, ver);
        this.wkid = wkid;
        this.wkname = wkname;
        this.status = status;
    }
}
