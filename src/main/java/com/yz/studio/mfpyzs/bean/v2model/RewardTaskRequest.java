/*
 * Request that adds a tasktype to the fields PublicRequest takes, with Lombok adding accessors for
 * tasktype.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RewardTaskRequest extends PublicRequest {
    public String tasktype;

    public RewardTaskRequest(String channeljid, String nonce, String reqtimestamp, String xyvdata, String xyvfunc, String xyvkey, String xyvversion, String tasktype) {
        // Forwards the first seven arguments in their given order.
        super(channeljid, nonce, reqtimestamp, xyvdata, xyvfunc, xyvkey, xyvversion);
        this.tasktype = tasktype;
    }
}
