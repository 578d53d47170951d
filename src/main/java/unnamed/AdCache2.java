/*
 * Declares String-keyed methods that take, return or remove AdLoader objects, some with a boolean
 * flag or an array result, and extends AdCacheStatus; cacheKey is computed by StringDecoder when
 * the interface is initialized.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdCache2 extends AdCacheStatus {

    String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    int hasAd(String key, boolean z);
    AdLoader putAdLoader(String str, @Nullable AdLoader adLoader, boolean z);
    void setAdLoader(String str, AdLoader adLoader);
    AdLoader getAdLoaderOrNull(String str);
    void removeAdLoader(String str);
    boolean isLoaded(String str, boolean isLoaded);
    AdLoader findAdLoader(String str);
    void storeAdLoader(String str, AdLoader adLoader);
    AdLoader[] getAdLoaders(String str, @Nullable AdLoader adLoader, boolean z);
}
