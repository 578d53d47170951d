package com.syvetor.basis.componentprovider.account.alipay;

/**
 * Alipay account ids returned by an Alipay authorisation.
 */
public class AlipayAuthBean {

    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean() {
    }

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
