/*
 * Supplies the layout and view lookups for one native ad template built on BannerAdView.
 * getLayoutId names the layout, and each getter finds its view in rootView by id. The media image,
 * text and description getters return null, so this template offers no view for those roles.
 * setupShakeListener wraps the banner container in a BannerImageRender with rounded corners and
 * registers it through setListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdTemplateView2 extends BannerAdView {
    public NativeAdTemplateView2(Context context, ViewGroup parent) {
        // The context and parent are forwarded unchanged to BannerAdView.
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, so callers must
        // allow for a missing close button.
        View view = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null instead of a view, so callers must not assume this template has a media
        // image.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon role is served by the ad_tag view. The cast fails at runtime if that view is
        // not an ImageView.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No plain text view is exposed; text goes through the title, detail and position getters
        // instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container is the news_single_img view, cast to ViewGroup. setupShakeListener also
        // builds its image render over this view.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up by the getters must exist in this layout, so changing it means
        // checking each getter.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The extra click target is the same default_btn view that getPositionTextView finds, so
        // both getters return one object.
        TextView view = getPositionTextView();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so this template has no description view even though the detail text
        // getter finds news_info.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title, image and detail text map to news_title, iv_ad_icon and news_info respectively.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        // default_btn backs both this getter and getExtraClickView.
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        final Resources resources = rootView.getResources();
        // The corner radius is read in pixels from a dimension resource, so it follows the
        // device's density.
        final int cornerSize = resources.getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // The same radius is passed as the first two corner values and zero as the last two, so
        // only two corners are rounded. getBannerContainer runs again here, so a missing
        // news_single_img view gives the render a null container.
        final BannerImageRender imageRender = new BannerImageRender(getBannerContainer(), cornerSize, cornerSize, 0, 0);
        imageRender.setImageStyle(1);

        // Registration happens after the style is set, so the listener receives an
        // already-configured render.
        setListener(imageRender);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
