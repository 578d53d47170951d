package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import unnamed.AdViewHolderBase;
import unnamed.BannerImageRender;

/**
 * 信息流样式 29：标题、大图、描述与按钮
 */
public class NativeAdStyle29 extends AdViewHolderBase {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void setupShakeListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDetailTextView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public TextView getPositionTextView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        return getPositionTextView();
    }
}
