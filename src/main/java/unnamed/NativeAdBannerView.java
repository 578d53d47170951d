/*
 * Maps the views that AdViewHolderBase asks for onto ids looked up in the inherited rootView, for
 * the no-banner native ad layout. Every override takes currentTimeMillis before and after its work
 * and prints the elapsed time plus a decoded suffix only if that exceeds the 1705304458779
 * constant. Title, subtitle, icon, button and close views come from findViewById, so each returns
 * null when the id is absent. The media image is always null, and the shake hook does nothing
 * beyond the timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdBannerView extends AdViewHolderBase {

    public NativeAdBannerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // findViewById searches rootView and its children; the result is null if no close_btn is
        // present.
        View result = rootView.findViewById(R.id.close_btn);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // No media image exists for this style, so callers of getMediaImageView must handle null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // The icon slot is bound to the ad_tag id, while getImageView below uses the icon id;
        // swapping them changes which view shows which picture.
        ImageView result = rootView.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The whole rootView serves as the banner container, not a child found by id.
        ViewGroup result = rootView;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Returns the no-banner layout resource; the lookups in this class only find ids that the
        // view held in rootView actually contains.
        int result = R.layout.yg_sdk_native_ad_style_no_banner;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();

        // Returns the same btn TextView as getPositionTextView, so both roles share one object;
        // the nested call runs its own timing check inside this one.
        View result = getPositionTextView();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView result = rootView.findViewById(R.id.title);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        ImageView result = rootView.findViewById(R.id.icon);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();

        // The position text view is the btn view, which getExtraClickView also hands out.
        TextView result = rootView.findViewById(R.id.btn);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();

        // No listener is registered; only the timing check runs.
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();

        // Detail text is bound to the sub_title id, and getTitleView uses title.
        TextView result = rootView.findViewById(R.id.sub_title);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void setNativeDate(NativeAdController<?> nativeAd) {
        long startTime = System.currentTimeMillis();

        // All binding of ad data happens in the base class; this override only adds the timing
        // check around it.
        super.setNativeDate(nativeAd);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1705304458779L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
