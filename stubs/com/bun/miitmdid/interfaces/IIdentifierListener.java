// Stand-in for the MSA OAID SDK's IIdentifierListener: receives whether ids are supported, and the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
