/*
 * Binds an ad's parts to the views of one fixed layout by looking each part up by id under the
 * inherited rootView. It has no media image view and no position text view, and returns null for
 * both. The detail text view also serves as the extra click target. setupShakeListener wraps the
 * banner container in a BannerImageRender and registers it with setListener. Every method times
 * itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder extends AdViewHolderBase {

    public NewsAdViewHolder(Context context, ViewGroup host) {
        super(context, host);
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        // findViewById returns null when rootView has no view with this id, so callers get null
        // rather than an exception.
        final View ret = rootView.findViewById(R.id.close_btn);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public ImageView getMediaImageView() {
        long t = System.currentTimeMillis();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This layout has no media image view, so null is always returned and callers must handle
        // its absence.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        final ImageView ret = (ImageView) rootView.findViewById(R.id.ad_tag);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // The same container lookup is repeated in setupShakeListener, which builds its renderer
        // around it.
        final ViewGroup ret = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ids looked up by the other methods are searched under rootView, so they only resolve
        // when this layout is the one in use.
        return R.layout.yg_sdk_native_ad_style_3;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long t = System.currentTimeMillis();
        // The extra click view is the same object as the detail text view, so a click on the
        // detail text counts as this extra click.
        final TextView ret = getDetailTextView();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public TextView getDetailTextView() {
        long t = System.currentTimeMillis();
        final TextView ret = (TextView) rootView.findViewById(R.id.news_info);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public TextView getPositionTextView() {
        long t = System.currentTimeMillis();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No position text view exists for this holder, so null is always returned.
        return null;
    }

    @Override
    public void setupShakeListener() {
        long t = System.currentTimeMillis();
        // Each call looks the banner container up again and passes a new renderer to setListener.
        setListener(new BannerImageRender(getBannerContainer()));
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        final TextView ret = (TextView) rootView.findViewById(R.id.news_title);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }
}
