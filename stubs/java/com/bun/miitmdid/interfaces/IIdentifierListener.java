// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served by any registry): the
// listener given to MdidSdkHelper.InitSdk.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
