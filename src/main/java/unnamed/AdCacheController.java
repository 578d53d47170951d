/*
 * Listens on the default EventBus for configuration events and starts or tears down one
 * AdCacheMonitor according to a status flag in the request-frequency settings. register must be
 * called before events can arrive, and unregister when they should stop; the monitor field is the
 * only state and is touched only by the main-thread handler.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {

    private AdCacheMonitor monitor;

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(AdStateChecker event) {
        AdConfig config = event.getSettings();
        // A null config or missing frequency section changes nothing, leaving any running monitor
        // as it is.
        if (config != null && config.adReqFreqConfigDto != null) {
            // Status 1 creates a monitor only once, so repeated events keep the existing one; any
            // other value stops and releases it.
            if (config.adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1) {
                if (monitor == null) {
                    monitor = new AdCacheMonitor();
                    monitor.init();
                    monitor.start();
                }
            } else {
                if (monitor != null) {
                    monitor.stop();
                    monitor.release();
                }

                monitor = null;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
