/*
 * Registers one ad source at app startup through AndroidX App Startup. Unlike the other sources,
 * registerAdSource takes no Context and builds the AdSourceInfo inline. The info pairs a decoded
 * name and version with the SDK initializer and listener classes. It is then passed to
 * AdSourceManager.registerConfig, and TRUE is returned. create calls that method and returns its
 * result. dependencies returns an empty list. Each method times its body in wall-clock
 * milliseconds and prints the elapsed value when it exceeds a fixed constant.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.StringDecoder;
import unnamed.AdSdkInitializer2;
import unnamed.CsjAdListener;
import unnamed.AdSourceInfo;

public class C implements Initializer {
    @NonNull
    public Boolean registerAdSource() {
        long startTime = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkInitializerClass = AdSdkInitializer2.class;
        adSourceInfo.loaderClass = CsjAdListener.class;
        adSourceInfo.versionCode = 30001;
        adSourceInfo.versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Registration happens only after every field is set, so AdSourceManager never sees a
        // partly filled object.
        AdSourceManager.registerConfig(adSourceInfo);
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // prints only when the call took longer than the threshold
        if (elapsed > 1705304459302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Returns TRUE as the stored initializer result.
        Boolean result = registerAdSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
