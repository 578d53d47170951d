package com.syvetor.basis.componentprovider;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

/**
 * MSA device ids (ComponentManager.getMdidProvider).
 */
public interface IMdidProvider {

    String encodeDeviceId(String deviceId);

    /**
     * The device's OAID and CDID (null ids before the MSA SDK answered).
     */
    MdidInfoBean getMdidInfo();
}
