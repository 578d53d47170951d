/*
 * Adds a close button to the native banner: once an ad controller is bound, the button is shown,
 * and clicking it removes the banner from the screen and reports the close to the controller's
 * listener. The click path is setNativeDate, then handleViewClick. Both rely on rootView and
 * getCloseButton from the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


/**
 * 点击该视图时移除广告视图并通知广告关闭
 */
public abstract class ClickableNativeAdView extends AbstractNativeBanner {

    public ClickableNativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAdController) {
        super.setNativeDate(nativeAdController);
        final View adView = getCloseButton();
        // A controller and a close button are both needed. If either is missing, the button keeps
        // whatever visibility the base class gave it and gets no click listener.
        if (nativeAdController != null && adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.setOnClickListener(view -> handleViewClick(nativeAdController, view));
        }
    }

    private void handleViewClick(NativeAdController nativeAdController, View view) {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            try {
                final String clazz = parent.getClass().getName();
                // The parent's runtime class name is compared with four decoded strings. Only on a
                // match is the parent also removed from its own parent. Any exception is
                // swallowed, so the root view is still removed below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(clazz)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(clazz)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(clazz)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(clazz)
                ) {
                    ViewUtils2.removeFromParent(parent);
                }
            } catch (Exception ignore) {
            }
        }
        try {
            ViewUtils2.removeFromParent(rootView);
        } catch (Exception ignore) {

        }

        // The listener is read at click time, so one set after binding still gets onAdClosed. It
        // is called directly on the click thread, not posted through MainHandler.
        AdListener listener = nativeAdController.getAdListener();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

}
