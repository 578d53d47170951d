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
        final View ret = host.findViewById(R.id.close_btn);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long t = System.currentTimeMillis();
        final ImageView ret = (ImageView) host.findViewById(R.id.ad_tag);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        final ViewGroup ret = (ViewGroup) host.findViewById(R.id.news_single_img);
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
        return R.layout.yg_sdk_native_ad_style_3;
    }

    @NonNull
    @Override
    public View getInfoView() {
        long t = System.currentTimeMillis();
        final TextView ret = getInfoTextView();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public TextView getInfoTextView() {
        long t = System.currentTimeMillis();
        final TextView ret = (TextView) host.findViewById(R.id.news_info);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @Override
    public TextView getSourceTextView() {
        long t = System.currentTimeMillis();
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setupShakeListener() {
        long t = System.currentTimeMillis();
        setRender(new BannerImageRender(getBannerContainer()));
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        final TextView ret = (TextView) host.findViewById(R.id.news_title);
        t = System.currentTimeMillis() - t;
        if (t > 1705304458777L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }
}
