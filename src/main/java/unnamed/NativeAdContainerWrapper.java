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
    public final AdView2 delegate;
    public final NativeAdContainer container;

    public NativeAdContainerWrapper(AdView2 bannerView) {
        this.delegate = bannerView;
        ViewGroup originalContainer = bannerView.getContainer();

        this.container = new NativeAdContainer(originalContainer.getContext());

        ViewGroup parent = (ViewGroup) originalContainer.getParent();
        if (parent != null) {
            parent.removeView(originalContainer);
            parent.addView(container);
        }

        container.addView(originalContainer);
    }

    @Override
    public void setClickEnabled(boolean enable) {
        delegate.setClickEnabled(enable);
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        return (T) container;
    }

    @Override
    public View getCloseButton() {
        return delegate.getCloseButton();
    }

    @Override
    public ImageView getLogoImage() {
        return delegate.getLogoImage();
    }

    @Override
    public ImageView getIconImage() {
        return delegate.getIconImage();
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
    public View getAdRootView() {
        return delegate.getAdRootView();
    }

    @Override
    public void setVideoAutoPlay(boolean autoPlay) {
        delegate.setVideoAutoPlay(autoPlay);
    }

    @Override
    public void setVideoMuted(boolean isMuted) {
        delegate.setVideoMuted(isMuted);
    }

    @Override
    public TextView getDescriptionView() {
        return delegate.getDescriptionView();
    }

    @Override
    public ImageView getAdLogo() {
        return delegate.getAdLogo();
    }

    @Override
    public TextView getAdTagView() {
        return delegate.getAdTagView();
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
