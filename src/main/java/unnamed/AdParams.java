package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * What an ad component is made from: the slot, where it shows, and who hears its state.
 */
public class AdParams {

    private Context context;
    private Activity activity;
    private String slotId;
    private ViewGroup container;
    private boolean pinned;
    private boolean cacheEnabled;
    private String tag;
    private String countdownValue;
    private double price;
    private AdStateListener stateListener;

    /** The context to load with: the one set, else the activity. */
    public Context getContext() {
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCountdownValue() {
        return countdownValue;
    }

    public void setCountdownValue(String countdownValue) {
        this.countdownValue = countdownValue;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public AdStateListener getStateListener() {
        return stateListener;
    }

    public void setStateListener(AdStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /** The host's template factory for native ad views; null shows the network's own view. */
    private AdViewFactory viewFactory;

    public AdViewFactory getViewFactory() {
        return viewFactory;
    }

    public void setViewFactory(AdViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }
}
