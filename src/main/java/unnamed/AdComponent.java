package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * One ad slot as the app and the web page see it (made by the ad service; AdWrapper does the work).
 * This base loads nothing: it keeps the params and the listener, and tells who it is.
 */
public class AdComponent {

    private final AdParams params;

    public AdComponent(AdParams params) {
        this.params = params;
    }

    public AdParams getParams() {
        return params;
    }

    public void setListener(AdStateListener listener) {
        params.setStateListener(listener);
    }

    /** Clears what a previous load left, before load. */
    public void prepare() {
    }

    /** Loads the ad (from the cache when one is there). */
    public void load() {
    }

    /** Loads the ad anew, without the cache. */
    public void showAdWithDelay() {
    }

    public void show() {
        show(params.getActivity());
    }

    public void show(Activity activity) {
    }

    public void attach(Activity activity) {
        attach(activity, params);
    }

    /** Shows the ad in the container and views that params give. */
    public void attach(Activity activity, AdParams params) {
    }

    public void resume() {
        resume(params.getActivity());
    }

    public void resume(Activity activity) {
    }

    public void pause() {
    }

    public void release() {
    }

    public void destroy() {
    }

    /** The ad was shown too long: its listener hears a timeout. */
    public void handleTimeout() {
        AdStateListener listener = params.getStateListener();
        if (listener != null) {
            listener.onTimeout();
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public AdBidInfo getAdInfo() {
        AdBidInfo info = new AdBidInfo();
        info.setPositionId(params.getSlotId());
        info.setPrice(params.getPrice());
        return info;
    }

    /** The type and source of the ad: code is the type's ordinal, name the source's name. */
    public CodeNameBean getCodeName() {
        AdBidInfo info = getAdInfo();
        if (info == null) {
            return null;
        }
        AInfoAdSourceType type = info.getSourceType();
        return new CodeNameBean(type == null ? 0 : type.ordinal(), info.getSourceName());
    }
}
