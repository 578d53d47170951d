package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class BannerAdViewHolder2 extends ClickableNativeAdView {

    public BannerAdViewHolder2(Context context, ViewGroup host){
        super(context,host);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        View result = host.findViewById(R.id.close_btn);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();

        ImageView result = null;

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        ImageView result = host.findViewById(R.id.ad_tag);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup result = host.findViewById(R.id.advanced_view_container);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId(){
        long startTime = System.currentTimeMillis();

        int result = R.layout.yg_sdk_native_ad_style_2;

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();

        TextView result = getDefaultButton();

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        TextView result = host.findViewById(R.id.discount_tag);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup result = host.findViewById(R.id.fl_shake_group);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView result = host.findViewById(R.id.sceneadsdk_default_ad_title);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        ImageView result = host.findViewById(R.id.ad_icon);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();

        TextView result = host.findViewById(R.id.default_btn);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setupShakeListener() {
        long startTime = System.currentTimeMillis();

        setImageRender(new BannerImageRender(getBannerContainer()));

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        TextView result = host.findViewById(R.id.ad_subtitle);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458773L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
