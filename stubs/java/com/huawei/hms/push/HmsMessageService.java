// Stand-in for Huawei HMS push's HmsMessageService (com.huawei.hms:push, not served by any
// registry; push needs Huawei's services on the device). A plain Service whose push callbacks are
// never called here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onTokenError(Exception e) {
    }
}
