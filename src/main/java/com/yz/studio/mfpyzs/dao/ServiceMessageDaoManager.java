/*
 * Lazily created singleton that implements IServiceMessageDao by passing each call to the
 * serviceMessageDao of the session held in BaseApplication.
 */
package com.yz.studio.mfpyzs.dao;

import com.yz.studio.mfpyzs.base.BaseApplication;

import app.db.AppDaoSession;

import java.util.List;

public class ServiceMessageDaoManager implements IServiceMessageDao {

    public static ServiceMessageDaoManager mInstance;
    public AppDaoSession mDaoSession;

    public ServiceMessageDaoManager() {
        // Reads BaseApplication.daoSession once, so it must be set before the first getInstance
        // call; later changes to that field are not seen here.
        mDaoSession = BaseApplication.daoSession;
    }

    public static ServiceMessageDaoManager getInstance() {
        // Checked again inside the class lock so two racing first callers do not both construct an
        // instance.
        if (null == mInstance) {
            synchronized (ServiceMessageDaoManager.class) {
                if (null == mInstance) {
                    mInstance = new ServiceMessageDaoManager();
                }
            }
        }
        return mInstance;
    }

    //增加消息
    @Override
    public void insertTranslate(ServiceMessage serviceMessage) {
        mDaoSession.serviceMessageDao.insert(serviceMessage);
    }

    //查询所有消息
    @Override
    public List<ServiceMessage> queryServiceMessage() {
        // No conditions or ordering are added, so every stored message is returned; an empty table
        // gives an empty list.
        return mDaoSession.serviceMessageDao.queryBuilder()
                .build()
                .list();
    }

    //清空消息
    @Override
    public void deleteServiceMessage() {
        mDaoSession.serviceMessageDao.deleteAll();
    }
}
