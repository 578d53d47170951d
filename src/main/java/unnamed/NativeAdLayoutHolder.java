/*
 * Binds one native ad layout to ClickableNativeAdView: getLayoutId names the layout resource, and
 * each view getter runs a fresh findViewById on rootView, which this class does not declare and
 * hands to the superclass constructor. Nothing is cached, so every call searches again and yields
 * null if the layout lacks that id. The action button id serves as both the position text view and
 * the extra click view, and no media image view is given. setupShakeListener wraps the banner
 * container in a BannerImageRender and passes it to setListener.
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

public class NativeAdLayoutHolder extends ClickableNativeAdView {
  public NativeAdLayoutHolder(Context context, ViewGroup rootView) {
    super(context, rootView);
  }

  @Override
  public ViewGroup getBannerContainer() {
    long start = System.currentTimeMillis();
    // The same container setupShakeListener hands to BannerImageRender.
    ViewGroup vg = rootView.findViewById(R.id.fl_ad_img);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return vg;
  }

  @Override
  public TextView getPositionTextView() {
    long start = System.currentTimeMillis();
    // Same id as getExtraClickView, so both calls return the same view.
    TextView ctv = rootView.findViewById(R.id.tv_ad_btn);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ctv;
  }

  @Override
  public TextView getTitleView() {
    long start = System.currentTimeMillis();
    TextView tv = rootView.findViewById(R.id.tv_ad_title);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tv;
  }

  @Override
  public ImageView getImageView() {
    long start = System.currentTimeMillis();
    // getImageView returns iv_ad_icon, while getIconView below returns iv_tag.
    ImageView iv = rootView.findViewById(R.id.iv_ad_icon);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return iv;
  }

  @Override
  public ImageView getIconView() {
    long start = System.currentTimeMillis();
    ImageView iv = rootView.findViewById(R.id.iv_tag);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return iv;
  }

  @Override
  public View getCloseButton() {
    long start = System.currentTimeMillis();
    View iv = rootView.findViewById(R.id.close_btn);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return iv;
  }

  @Override
  public ImageView getMediaImageView() {
    long start = System.currentTimeMillis();
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Always null, since this layout gives no media image view; the timing check still runs before
    // the return.
    return null;
  }

  @Override
  public void setupShakeListener() {
    long start = System.currentTimeMillis();
    // getBannerContainer does a new lookup here, so if the layout has no fl_ad_img the render is
    // built around null.
    setListener(new BannerImageRender(getBannerContainer()));
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public int getLayoutId() {
    long start = System.currentTimeMillis();
    // Every id the getters look up must exist in this layout; changing the resource means keeping
    // those ids.
    int l = R.layout.yg_sdk_native_ad_style_7;
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return l;
  }

  @NonNull
  @Override
  public View getExtraClickView() {
    long start = System.currentTimeMillis();
    // Annotated non-null, which holds only while the layout contains tv_ad_btn.
    View ctv = rootView.findViewById(R.id.tv_ad_btn);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ctv;
  }

  @Nullable
  @Override
  public ViewGroup getShakeContainer() {
    long start = System.currentTimeMillis();
    // Marked nullable: null when the layout has no fl_shake_group.
    ViewGroup v = rootView.findViewById(R.id.fl_shake_group);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  @Override
  public TextView getDetailTextView() {
    long start = System.currentTimeMillis();
    // The detail text is the view with id tv_ad_icon_name, separate from the title at tv_ad_title.
    TextView tv = rootView.findViewById(R.id.tv_ad_icon_name);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458778L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tv;
  }
}
