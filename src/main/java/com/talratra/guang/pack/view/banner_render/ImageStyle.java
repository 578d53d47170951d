package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How an ad image is laid out in its container (0: not given).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
