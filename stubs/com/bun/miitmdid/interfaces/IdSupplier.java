// Stand-in for the MSA OAID SDK's IdSupplier: the ids found on the device (none here).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
