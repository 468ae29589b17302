// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served by any registry): what
// IIdentifierListener.onSupport hands over.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
