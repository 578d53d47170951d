package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The MSA device ids: OAID and CDID (null when the device gave none).
 */
public class MdidInfoBean {

    private final String oaid;

    private final String cdid;

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
