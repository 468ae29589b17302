// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served by any registry; the
// real one is native code that asks the phone maker's service for the OAID). Answers as a device
// without that service: "not supported", and no callback.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The SDK's code for a device that offers no identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
