package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.Type36AdView;

/**
 * 信息流样式 29：标题、大图、描述与按钮 (the slots and layout of style 17)
 */
public class NativeAdStyle29 extends Type36AdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
