/*
 * Captures an ad's price, identifiers, priority and format kind, built either from a live AdLoader
 * or from an AdRequestConfig with a kind and priority supplied by the caller. The four is-methods
 * compare kind against the KIND constants, and getTypeName dispatches on those checks in a fixed
 * order. Every field except kind is final, so kind is the only value that can change after
 * construction, and each check reads it at the time of the call.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdTypeInfo {
    /**
     * Format codes stored in kind. The loader constructor picks one of these, while the config
     * constructor stores whatever int it is given.
     */
    public static final int KIND_NONE       = 0;
    public static final int KIND_FULLSCREEN = 1;
    public static final int KIND_BANNER     = 2;
    public static final int KIND_NATIVE = 3;
    public final double price;
    public final String adId;
    public final String adUnitId;
    public final int priority;
    /**
     * Public and not final, so callers can reassign kind after construction, and later is-checks
     * and getTypeName follow the new value.
     */
    public int kind;

    /**
     * Copies ecpm, ad id, position id and priority from the loader as they stand at construction
     * time, so later changes in the loader are not reflected.
     */
    public AdTypeInfo(AdLoader loader) {
        this.price = loader.getEcpm();
        this.adId = loader.getAdId();
        this.adUnitId = loader.getPositionId();
        // The checks run in this order, so a loader reporting more than one format keeps the first
        // match: fullscreen wins over banner, which wins over native. A loader reporting none of
        // them gets KIND_NONE.
        if(loader.isFullscreenAd()){
            this.kind = KIND_FULLSCREEN;
        }else if(loader.isBannerAd()){
            this.kind = KIND_BANNER;
        }else if(loader.isNativeAd()){
            this.kind = KIND_NATIVE;
        }else{
            this.kind = KIND_NONE;
        }
        this.priority = loader.getPriority();
    }

    /**
     * Maps config fields onto the same slots: weight becomes price, request URL becomes adId and
     * trace id becomes adUnitId. kind is not range-checked, so a value such as 7 is stored as is
     * and later matches none of the is-methods.
     */
    public AdTypeInfo(AdRequestConfig conf, int kind, int priority) {
        this.price = conf.getWeight();
        this.adId = conf.getRequestUrl();
        this.adUnitId = conf.getTraceId();
        this.kind = kind;
        this.priority = priority;
    }

    /**
     * The branch order mirrors the is-methods. Any kind outside 0 to 3 reaches the final else
     * branch, so each of the five outcomes returns its own decoded string.
     */
    public String getTypeName() {
        long currentTimeMillis = System.currentTimeMillis();
        if(isFullscreen()){
            String typeName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeName;
        }else if(isBanner()){
            String typeName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeName;
        } else if(isNative()){
            String typeName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeName;
        } else if(isNone()){
            String typeName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeName;
        }else{
            String typeName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458432L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeName;
        }
    }

    /**
     * True only when kind equals 1. The three methods below follow the same pattern for 2, 3 and
     * 0.
     */
    public boolean isFullscreen() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == KIND_FULLSCREEN;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == KIND_BANNER;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
    public boolean isNative() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == KIND_NATIVE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isNone() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == KIND_NONE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458432L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
