package com.syvetor.basis.componentprovider;

/**
 * The last bid (ComponentManager.getBidService).
 */
public interface IBidService {

    String getLastBidResult();
}
