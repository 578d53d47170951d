/*
 * Splash variant of FeedAdProvider that reports SPLASH as its source type. When viewState supplies
 * a container, it wraps ads in a SplashStyleAdView instead of the parent's wrapper. It keeps the
 * latest SplashStyleAdView in splashContainer so that wrapper's animator can be released when it
 * is replaced or when destroy runs.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告适配器：有开屏容器时使用开屏样式视图
 */
public class SplashAdAdapter2 extends FeedAdProvider {

    /**
     * Holds only the most recent splash wrapper. It is public, so outside code can read or replace
     * it.
     */
    public SplashStyleAdView splashContainer;

    public SplashAdAdapter2(Context context, BaseModule module, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, ViewStateHolder viewState, String slotKey) {
        super(context, module, configItem, adListener, viewState, slotKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - start;

        if (spend > 1705304459302L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdSourceType.SPLASH;
    }

    @Override
    public AdView2 wrapAdView(AdView2 natvieAdView) {
        long start = System.currentTimeMillis();

        // A null viewState or a null container falls back to super.wrapAdView and leaves
        // splashContainer unchanged.
        ViewGroup splashContainerView = viewState == null ? null : viewState.getContainer();
        if (splashContainerView == null) {
            AdView2 container2 = super.wrapAdView(natvieAdView);
            long spend = System.currentTimeMillis() - start;

            if (spend > 1705304459302L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return container2;
        }
        SplashStyleAdView splashContainer = new SplashStyleAdView(context, splashContainerView);
        // Releases the previous wrapper's animator before the reference is overwritten, so
        // repeated wraps don't leave an old animator running.
        if (this.splashContainer != null) {
            this.splashContainer.releaseAnimator();
        }
        this.splashContainer = splashContainer;
        long spend = System.currentTimeMillis() - start;

        if (spend > 1705304459302L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashContainer;
    }


    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Parent teardown runs first. The animator is then released and the reference cleared, so
        // a second destroy does nothing more here.
        super.destroy();
        if (this.splashContainer != null) {
            this.splashContainer.releaseAnimator();
            this.splashContainer = null;
        }
        long spend = System.currentTimeMillis() - start;

        if (spend > 1705304459302L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
