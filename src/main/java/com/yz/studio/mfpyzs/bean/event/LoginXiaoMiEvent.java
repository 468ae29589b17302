/*
 * Lombok builds a one-argument constructor taking the login flag.
 */
package com.yz.studio.mfpyzs.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 通知主页发起小米账号登录
 */
@Data
@AllArgsConstructor
public class LoginXiaoMiEvent {
    public boolean login;
}
