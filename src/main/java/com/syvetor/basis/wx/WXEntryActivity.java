package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ComponentRegistry;
import unnamed.Profile3;
import unnamed.WxCallback;

/**
 * WeChat callback activity: hands the WeChat response (sign-in or pay) to the WeChat component; a sign-in answer
 * also goes on as the sign-in request (code or error) that the component sends to the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Which sign-in request the next WeChat response belongs to. */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WxCallback handler = ComponentRegistry.getInstance(WxCallback.class);
        if (handler != null && baseResp != null) {
            handler.onWxResp(tempFrom, baseResp);
            if (baseResp instanceof SendAuth.Resp) {
                handler.onAuthResult(tempFrom, toLoginRequest((SendAuth.Resp) baseResp));
            }
        }
        finish();
    }

    /** A sign-in answer as the sign-in request for the server: its code when granted, else its error. */
    private static Profile3 toLoginRequest(SendAuth.Resp resp) {
        Profile3 request = new Profile3();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            request.setCode(resp.code);
        } else {
            request.setPriority(resp.errCode);
            request.setAuthor(resp.errStr);
        }
        return request;
    }
}
