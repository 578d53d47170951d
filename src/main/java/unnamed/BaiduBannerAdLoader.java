/*
 * Stands in for an ad loader that never loads an ad of its own: loadAd reports a load error with
 * code -100 and passes the request on through loadNext, so the next loader takes over. showAd only
 * makes the container held in viewState visible, destroy leaves all teardown to the base class,
 * and isExpired always answers false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerAdLoader extends AdLoader {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String posId) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, posId);
    }

    private void addAdViewToContainer() {
        long startTime = System.currentTimeMillis();
        viewState.getContainer().setVisibility(8);
        viewState.getContainer().addView(adView, -1, -1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 0 is View.VISIBLE; this only reveals the container and adds no view to it, so it shows
        // whatever the container already holds.
        viewState.getContainer().setVisibility(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The failure is reported before loadNext hands the request on, so listeners learn of it
        // before the next loader starts.
        reportLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Always false, so an isExpired check never discards this loader.
        return false;
    }
    
}
