/*
 * Receives HMS push callbacks. Only a new token is acted on, by logging a line and writing to
 * preferences through PrefUtils. The message, send, deletion and token-error callbacks do nothing.
 */
package com.yz.studio.mfpyzs.service;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.yz.studio.mfpyzs.base.BaseApplication;

import common.util.PrefUtils;

import app.util.LogUtils;

import io.reactivex.disposables.Disposable;

public class YourHmsMessageService extends HmsMessageService {

    public Disposable disposable;
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a subscription held in disposable when the service is destroyed, skipping one
        // that is already disposed.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Ignores the superclass result; START_NOT_STICKY tells the system not to recreate the
        // service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

    }

    @Override
    public void onMessageSent(String msgId) {

    }

    @Override
    public void onSendError(String msgId, Exception exception) {

    }

    @Override
    public void onNewToken(String token) {
        LogUtils.log("YourHmsMessageService","====== 自动初始化的华为推送 token ======");
        PrefUtils.putString(BaseApplication.appContext, "", "");
    }

    @Override
    public void onDeletedMessages() {

    }

    @Override
    public void onTokenError(Exception e) {

    }

}
