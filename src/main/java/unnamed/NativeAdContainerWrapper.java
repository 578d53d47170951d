/*
 * Decorator around an AdView2 that moves the delegate's root view inside a NativeAdContainer. The
 * constructor puts the container where the original root sat in its parent, if it has one, and
 * nests the original inside it. getRootView then returns the container, while every other method
 * forwards to the delegate unchanged. The delegate's root view must exist when the wrapper is
 * built, and from then on the container occupies its place in the hierarchy.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/** 使用 NativeAdContainer 包裹广告视图 */
public class NativeAdContainerWrapper implements AdView2 {
    /**
     * Receives every call except getRootView, so views and ad data stay bound to the delegate.
     */
    public final AdView2 delegate;
    /**
     * Built from the original root's Context and holds that root as its only child after
     * construction.
     */
    public final NativeAdContainer container;

    public NativeAdContainerWrapper(AdView2 bannerView) {
        this.delegate = bannerView;
        ViewGroup originalContainer = bannerView.getRootView();

        this.container = new NativeAdContainer(originalContainer.getContext());

        // The cast assumes the parent, when present, is a ViewGroup.
        ViewGroup parent = (ViewGroup) originalContainer.getParent();
        if (parent != null) {
            // The original must leave its parent first because a View can have only one parent;
            // adding it to the container otherwise throws.
            parent.removeView(originalContainer);
            // Appended with default layout params, not at the original's index.
            parent.addView(container);
        }

        // Runs even when there was no parent, so a detached original still ends up inside the
        // container.
        container.addView(originalContainer);
    }

    @Override
    public void setInteractive(boolean enable) {
        delegate.setInteractive(enable);
    }

    @Override
    public <T extends ViewGroup> T getRootView() {
        // Unchecked cast: requesting a type the container is not fails with ClassCastException at
        // the caller.
        return (T) container;
    }

    @Override
    public View getCloseButton() {
        return delegate.getCloseButton();
    }

    @Override
    public ImageView getMediaImageView() {
        return delegate.getMediaImageView();
    }

    @Override
    public ImageView getIconView() {
        return delegate.getIconView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return delegate.getBannerContainer();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public int getLayoutId() {
        return delegate.getLayoutId();
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return delegate.getExtraClickView();
    }

    @Override
    public void setHidden(boolean autoPlay) {
        delegate.setHidden(autoPlay);
    }

    @Override
    public void setUseDefaultLayout(boolean isMuted) {
        delegate.setUseDefaultLayout(isMuted);
    }

    @Override
    public TextView getDetailTextView() {
        return delegate.getDetailTextView();
    }

    @Override
    public ImageView getImageView() {
        return delegate.getImageView();
    }

    @Override
    public TextView getPositionTextView() {
        return delegate.getPositionTextView();
    }

    @Override
    public TextView getTitleView() {
        return delegate.getTitleView();
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeDate) {
        delegate.setNativeDate(nativeDate);
    }
}
