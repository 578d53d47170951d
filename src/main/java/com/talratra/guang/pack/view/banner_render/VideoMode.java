package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How an ad video is fitted: the container to the video or the video to the container.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
