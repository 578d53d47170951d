package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdDrawerView extends ClickableNativeAdView {
    public AdDrawerView(Context context, ViewGroup itemView) {
        super(context, itemView);
    }

    @Override
    public int getLayoutResId() {
        long current = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_25;
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long current = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.itemView.findViewById(R.id.news_single_img);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getLogoView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long current = System.currentTimeMillis();
        TextView textView = (TextView) this.itemView.findViewById(R.id.news_title);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long current = System.currentTimeMillis();
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long current = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.ad_tag);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long current = System.currentTimeMillis();
        View findViewById = this.itemView.findViewById(R.id.iv_btn);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public void setupBannerRender() {
        long current = System.currentTimeMillis();
        setImageRender(new BannerImageRender(getBannerContainer(), this.itemView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getContentView() {
        long current = System.currentTimeMillis();
        ViewGroup viewGroup = this.itemView;
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458775L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
