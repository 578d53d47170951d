package com.talratra.guang.adcore.ad.loader;

import android.content.Context;

import unnamed.AdListener;

/**
 * Base of every network loader: keeps the load state, the price and the
 * place of the loader in its chain, and passes the load result to its listener.
 */
public abstract class AdLoader {
    public Context context;
    public AdListener adListener;
    public String positionId;
    public String logTag;
    public Double ecpm;
    public int priority;
    public int weight;
    public int status;
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean shown;
    public AdLoader masterLoader;
    public AdLoader slaveLoader;
    private AdLoader nextLoader;
    private AdLoader prevLoader;

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm == null ? 0.0d : ecpm;
    }

    public void updateEcpm(double price) {
        this.ecpm = price;
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isBiddingType() {
        return false;
    }

    public boolean isBidding() {
        return isBiddingType();
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNext(AdLoader next) {
        this.nextLoader = next;
    }

    public AdLoader getPrev() {
        return prevLoader;
    }

    public void setPrev(AdLoader prev) {
        this.prevLoader = prev;
    }

    public void setSlaveLoader(AdLoader slave) {
        this.slaveLoader = slave;
    }

    public void setMasterLoader(AdLoader master) {
        this.masterLoader = master;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPeerStatus(int status) {
        AdLoader peer = masterLoader != null ? masterLoader : slaveLoader;
        if (peer != null) {
            peer.setStatus(status);
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isReady() {
        return loadSucceeded && !shown;
    }

    public void onLoadFailed() {
        onLoadFailed(null);
    }

    public void onLoadFailed(String message) {
        loadFinished = true;
        loadSucceeded = false;
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    public void resetLoadState() {
        loadFinished = false;
        loadSucceeded = false;
    }

    public void destroy() {
    }
}
