/*
 * Prices ad loaders for platform id 7 by reporting their eCPM back as a string. Only ad types 6
 * and 4 are priced: the loader's eCPM goes to ArpuTracker.dispatchDecimal, and the value handed
 * back to the lambda is logged with the unit id and passed to the callback as text.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceFetcher implements AdLoader2 {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Always returns 7, and the timing around the return measures almost nothing.
     */
    @Override
    public int getPlatformId() {
        long _start = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458683L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
    }

    @Override
    public void load(AdLoader adLoader, AdLoadCallback callback) {
        long _start = System.currentTimeMillis();
        if (adLoader == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1705304458682L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int adType = adLoader.getAdType();
        if (adType == 6 || adType == 4) {
            ArpuTracker.getInstance().dispatchDecimal(adLoader.getEcpm(), p -> {
                long _start2 = System.currentTimeMillis();
                String unitId = adLoader.getAdId();
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + p.toString());
                // The callback receives the toString form of the value that ArpuTracker produced
                // from the eCPM.
                callback.onResult(p.toString());
                long _elapsed2 = System.currentTimeMillis() - _start2;
                if (_elapsed2 > 1705304458683L) {
                    System.out.println(_elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458682L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This one-argument overload does no work and never calls its callback.
     */
    @Override
    public void load(AdLoadCallback adLoader) {
        long _start = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458682L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
