/*
 * Registers one ad source at app startup through AndroidX App Startup. create calls
 * registerAdSource, which builds the source description in buildAdSourceInfo and passes it to
 * AdSourceManager.registerConfig. It then returns TRUE as the initializer's result. The
 * description links a decoded source name and version to the SDK initializer and loader classes.
 * dependencies returns an empty list, so no other initializer has to run before this one. Each of
 * the four methods wraps its body in the same timing block. That block prints the elapsed
 * milliseconds with a decoded suffix when they exceed a fixed constant.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSdkInitializer;
import unnamed.AdSourceManager;
import unnamed.StringDecoder;
import unnamed.AdLoaderProvider;
import unnamed.AdSourceInfo;

public class B implements Initializer {
    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        // Wall-clock time, so elapsed can come out negative if the clock is adjusted mid-call. In
        // that case nothing prints.
        long startTime = System.currentTimeMillis();
        AdSourceManager.registerConfig(buildAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // prints only when the call took longer than the threshold
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Boolean from registration becomes the value App Startup stores for this initializer.
        Boolean result = registerAdSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only fills the fields and does no registering; the caller hands the result to
     * AdSourceManager.
     */
    private AdSourceInfo buildAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkInitializerClass = AdSdkInitializer.class;
        adSourceInfo.loaderClass = AdLoaderProvider.class;
        adSourceInfo.versionCode = 30001;
        adSourceInfo.versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list means this initializer declares no prerequisites.
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459427L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
