/*
 * Contract for service messages: add one, read all of them, or remove all.
 */
package com.yz.studio.mfpyzs.dao;

import java.util.List;

public interface IServiceMessageDao {

    //增加消息
    void insertTranslate(ServiceMessage serviceMessage);

    //查询所有消息
    List<ServiceMessage> queryServiceMessage();

    //清空消息
    void deleteServiceMessage();
}
