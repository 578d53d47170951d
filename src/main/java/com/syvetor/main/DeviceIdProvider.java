package com.syvetor.main;

import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.IMdidProvider;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;

import unnamed.DeviceFingerprintManager;
import unnamed.DeviceInfo2;
import unnamed.SdkCore;

/**
 * The device's ids: the Android id, the SDK's device id, the fingerprint token and the MSA OAID.
 */
public class DeviceIdProvider implements IDeviceProvider, IMdidProvider {

    @Override
    public String getAdId() {
        return DeviceInfo2.getAndroidId(SdkCore.getContext());
    }

    /** The id the SDK keeps the device's data under (DeviceIdManager). */
    @Override
    public String getIdentifier() {
        return SdkCore.getDataStore().getCurrentUserId();
    }

    /** The device fingerprint (black box) token. */
    @Override
    public String getToken() {
        return DeviceFingerprintManager.getBlackBox();
    }

    @Override
    public String encodeDeviceId(String deviceId) {
        return Convert.convertDeviceId(deviceId);
    }

    /** The OAID the MSA SDK gave (OaidProvider); it has no CDID. */
    @Override
    public MdidInfoBean getMdidInfo() {
        return new MdidInfoBean(SdkCore.getDataStore().getOaid(), null);
    }
}
