package com.syvetor.main;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.IMdidProvider;
import com.syvetor.basis.componentprovider.IPermanentProvider;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;
import com.tencent.mmkv.MMKV;

import unnamed.DeviceFingerprintManager;
import unnamed.DeviceInfo2;
import unnamed.IdProvider;
import unnamed.SdkCore;
import unnamed.StorageProvider;

/**
 * The device's ids: the Android id, the SDK's device id, the fingerprint token, the MSA OAID and the
 * app's lasting device id.
 */
public class DeviceIdProvider implements IDeviceProvider, IMdidProvider, IPermanentProvider {

    private static final String STORE_NAME = "device_ids";

    private static final String KEY_PERMANENT_ID = "permanent_id";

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

    /** The app's own id of the device (DeviceInfoCollector.getDeviceId): made once, then kept. */
    @Override
    public synchronized String getValue() {
        MMKV store = StorageProvider.getInstance().getMmkv(STORE_NAME);
        String id = store.decodeString(KEY_PERMANENT_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = IdProvider.generateId();
            store.encode(KEY_PERMANENT_ID, id);
        }
        return id;
    }
}
