/*
 * Abstract banner ad view that connects a countdown presenter to the subclass's text view and
 * installs a BannerImageRender over the banner container as its listener. The constructor runs
 * setupCallback, which stores a CountTextPresenter in callback only if getTextView returns a view.
 * setTextSize then forwards its style through that callback, and getImageStyle decides whether the
 * render gets an explicit image style.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerAdView extends ClickableNativeAdView implements TextSizeAdjustable {

    /**
     * Null until setupCallback finds a text view or setCallback supplies one; while it is null,
     * setTextSize does nothing.
     */
    private BannerCallback callback;

    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
        // Runs inside this constructor, so a subclass override of getTextView is called before the
        // subclass's own constructor body and field initializers have run.
        setupCallback();
    }

    @Override
    public void setHidden(boolean hidden) {
        // Hiding is ignored by this view; the hidden flag has no effect.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setupCallback() {
        long startTime = System.currentTimeMillis();
        TextView textView = getTextView();
        // Without a text view no presenter is created, and callback keeps its previous value.
        if (textView != null) {
            setCallback(new CountTextPresenter(textView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setTextSize(int style) {
        long startTime = System.currentTimeMillis();
        // Reading the field once means the null check and the call use the same reference even if
        // setCallback replaces it meanwhile.
        BannerCallback callback = this.callback;
        if (callback != null) {
            // The style value is handed on unchanged to the presenter.
            callback.updateCountdown(style);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Zero means no specific style, so setupShakeListener leaves the render's style alone;
        // subclasses can override this to return a non-zero ImageStyle.
        return 0;
    }

    public void setCallback(BannerCallback callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        // A new render is built over getBannerContainer on every call, styled only when
        // getImageStyle is non-zero, and then set as the listener.
        BannerImageRender render = new BannerImageRender(getBannerContainer());
        @ImageStyle int style = getImageStyle();
        // 0 表示不指定样式
        if (style != 0) {
            render.setImageStyle(style);
        }
        setListener(render);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(NativeAdController<?> object) {
        long startTime = System.currentTimeMillis();
        // Adds nothing beyond the superclass behaviour.
        super.setNativeDate(object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
