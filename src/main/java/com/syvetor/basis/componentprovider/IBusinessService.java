package com.syvetor.basis.componentprovider;

/**
 * The business module: main page and its url (ComponentManager.getBusinessService).
 */
public interface IBusinessService {

    String getPageUrl(String config);
}
