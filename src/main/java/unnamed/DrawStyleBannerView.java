/*
 * Supplies a draw-style native ad layout to ClickableNativeAdView. getLayoutId names the layout,
 * and each getter looks up one child of the inherited rootView by resource id, so a getter returns
 * non-null only if that id exists under rootView. The call-to-action view from getPositionTextView
 * is restyled on every call with a rounded gradient background and an optional text color. Those
 * styles come from fields that setGradientColors and setTextColor change, so the setters only
 * affect later calls. setupShakeListener wires a BannerImageRender over the banner container using
 * the fixed image style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class DrawStyleBannerView extends ClickableNativeAdView {
    /**
     * Default pair of gradient stops used by getPositionTextView until setGradientColors replaces
     * them. The setter only stores arrays of length two or more, so this field always holds at
     * least two entries.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * getPositionTextView treats zero as no override and leaves the button's own text color in
     * place.
     */
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public DrawStyleBannerView(Context context,ViewGroup adViewHost) {
        super(context,adViewHost);
    }

    /**
     * Returns null, so this layout exposes no close button.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null, so this layout provides no separate media image view.
     */
    @Override
    public ImageView getMediaImageView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Uses the ad_tag view as the icon; the ad_icon view is the one returned by getImageView.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageViewById = ((ImageView) this.rootView.findViewById(R.id.ad_tag));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageViewById;
    }

    /**
     * This is the container that setupShakeListener hands to BannerImageRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.ad_view_container);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Takes effect on the next getPositionTextView call. Passing 0 turns the override off instead
     * of applying that value as a color.
     */
    public void setTextColor(int textColor) {
        long startTime = System.currentTimeMillis();
        this.textColor = textColor;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_video_draw_style_layout = R.layout.yg_sdk_video_draw_style_layout;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_video_draw_style_layout;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        View viewById = this.rootView.findViewById(R.id.click_view);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * Null or empty input keeps the current colors. An array of two or more is stored by
     * reference, so later edits to it by the caller change the next gradient built.
     */
    public void setGradientColors(int[] gradientColors) {
        long startTime = System.currentTimeMillis();
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            // A single color becomes two equal stops, e.g. {c} becomes {c, c}, so the gradient
            // draws as a solid fill while still getting a two-entry array.
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns the constant 2, which setupShakeListener forwards to
     * BannerImageRender.setImageStyle.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.ad_title);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageViewById = ((ImageView) this.rootView.findViewById(R.id.ad_icon));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageViewById;
    }

    /**
     * Each call builds a new GradientDrawable and replaces the button background, so repeated
     * calls restyle the same view without stacking drawables.
     */
    @Override
    public TextView getPositionTextView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.ad_btn);
        if (this.gradientColors != null && this.gradientColors.length > 1) {
            // The gradient runs from bottom-left to top-right, with corners rounded at 22dp
            // converted to pixels through DensityUtils.dpToPx.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, this.gradientColors);
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(gradientDrawable);
        }
        // The text color is applied only when nonzero, which matches the default-off meaning of 0
        // set by setTextColor.
        if (this.textColor != 0) {
            textView.setTextColor(this.textColor);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Creates a fresh render on every call from the current getBannerContainer and getImageStyle
     * values and passes it to the inherited setListener.
     */
    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();
        BannerImageRender bannerImageRender = new BannerImageRender(this.getBannerContainer());
        bannerImageRender.setImageStyle(this.getImageStyle());
        setListener(bannerImageRender);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDetailTextView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.ad_des);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458781L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
