/*
 * Extends BannerImageRender so that, when the container is a RatioLayout, the stored aspect ratio
 * is pushed to it before the parent's applyAspectRatio runs. A ratio of zero or below leaves the
 * layout's own ratio unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioBannerImageRender extends BannerImageRender {
    public RatioBannerImageRender(RatioLayout ratioLayout) {
        super(ratioLayout);
    }

    @Override
    public void applyAspectRatio(NativeAdController<?> controller) {
        long current = System.currentTimeMillis();
        float ratio = this.aspectRatio;
        if (ratio > 0.0f) {
            ViewGroup viewGroup = this.container;
            if (viewGroup instanceof RatioLayout) {
                ((RatioLayout) viewGroup).setRatio(ratio);
            }
        }
        // Runs after the ratio is set, so the parent step sees the updated layout; a container
        // that is not a RatioLayout reaches it untouched.
        super.applyAspectRatio(controller);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458761L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
