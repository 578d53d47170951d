/*
 * Binds one native ad layout to the base ClickableNativeAdView by naming the layout resource and
 * returning the view that fills each role. Most getters look up an id under the inherited
 * rootView. They return null until rootView holds that inflated layout, or when the id is missing
 * from it. Some roles share views: getExtraClickView reuses the position text view, and
 * setupShakeListener wraps the banner container. Renaming or removing an id in the layout
 * therefore affects more than one getter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewBinder extends ClickableNativeAdView {

    public NativeAdViewBinder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Looks up close_btn; as with every lookup here, the result is null if rootView has no view
     * with that id.
     */
    @Override
    public View getCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();
        View obj = rootView.findViewById(R.id.close_btn);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Always returns null; this binder supplies no separate media image view.
     */
    @Override
    public ImageView getMediaImageView() {

        long currentTimeMillis = System.currentTimeMillis();
        ImageView obj = null;
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * The icon role is filled by the ad_tag view, while ad_icon goes to getImageView instead.
     */
    @Override
    public ImageView getIconView() {

        long currentTimeMillis = System.currentTimeMillis();
        ImageView obj = rootView.findViewById(R.id.ad_tag);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;

    }

    @Override
    public ViewGroup getBannerContainer() {

        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup obj = rootView.findViewById(R.id.advanced_view_container);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Names the layout that every id lookup in this class refers to. Switching to another layout
     * requires all of those ids to exist in it, or the matching getters return null.
     */
    @Override
    public int getLayoutId() {

        long currentTimeMillis = System.currentTimeMillis();
        int tmp = R.layout.yg_sdk_native_ad_style_1;
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Returns the same default_btn view as getPositionTextView, so one button serves as both the
     * position text and the extra click target.
     */
    @NonNull
    @Override
    public View getExtraClickView() {

        long currentTimeMillis = System.currentTimeMillis();
        TextView obj = getPositionTextView();
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * The description text is placed in the view with the discount_tag id.
     */
    @Override
    public TextView getDescriptionView() {

        long currentTimeMillis = System.currentTimeMillis();
        TextView obj = rootView.findViewById(R.id.discount_tag);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Nullable, so callers must handle a layout that lacks fl_shake_group.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {

        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup obj = rootView.findViewById(R.id.fl_shake_group);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * The title goes to sceneadsdk_default_ad_title; this is a lookup in the inflated layout, not
     * a freshly created view.
     */
    @Override
    public TextView getTitleView() {

        long currentTimeMillis = System.currentTimeMillis();
        TextView obj = rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;

    }

    /**
     * Supplies ad_icon as the main image, distinct from the ad_tag view used for the icon role.
     */
    @Override
    public ImageView getImageView() {

        long currentTimeMillis = System.currentTimeMillis();
        ImageView obj = rootView.findViewById(R.id.ad_icon);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;

    }

    /**
     * The default_btn lookup is shared with getExtraClickView, so changing it moves both roles.
     */
    @Override
    public TextView getPositionTextView() {

        long currentTimeMillis = System.currentTimeMillis();
        TextView obj = rootView.findViewById(R.id.default_btn);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;

    }

    /**
     * Each call creates a new BannerImageRender over the current banner container and passes it to
     * setListener. If getBannerContainer finds no view, BannerImageRender receives null.
     */
    @Override
    public void setupShakeListener() {

        long currentTimeMillis = System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer()));
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The detail text is placed in the ad_subtitle view.
     */
    @Override
    public TextView getDetailTextView() {

        long currentTimeMillis = System.currentTimeMillis();
        TextView obj = rootView.findViewById(R.id.ad_subtitle);
        long dur = System.currentTimeMillis() - currentTimeMillis;
        long dur_sup = 1705304458770L;
        if (dur > dur_sup) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }


}
