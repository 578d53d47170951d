package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdViewHolder extends ClickableNativeAdView {
    public BannerAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        long now=System.currentTimeMillis();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return null;
    }

    @Override
    public ImageView getMediaImageView() {
        long now=System.currentTimeMillis();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return null;
    }

    @Override
    public ImageView getIconView() {
        long now=System.currentTimeMillis();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long now=System.currentTimeMillis();ViewGroup container=rootView.findViewById(R.id.news_single_img);long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return  container;
    }

    @Override
    public int getLayoutId() {
        long now=System.currentTimeMillis();int layout_style_id=R.layout.yg_sdk_native_ad_style_21;long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return layout_style_id;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long now=System.currentTimeMillis();TextView button= getPositionTextView();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return  button;
    }

    @Override
    public TextView getDescriptionView() {
        long now=System.currentTimeMillis();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return null;
    }

    @Override
    public ImageView getImageView() {
        long now=System.currentTimeMillis();long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return null;
    }

    @Override
    public TextView getPositionTextView() {
        long now=System.currentTimeMillis();TextView default_button=rootView.findViewById(R.id.default_btn);long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return  default_button;
    }

    @Override
    public void setupShakeListener() {
        long now=System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer()));
        long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}}


    @Override
    public TextView getTitleView() {
        long now=System.currentTimeMillis();TextView title_view =(TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);long ed=System.currentTimeMillis()-now;if(ed > 1705304458774l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return  title_view;
    }
}
