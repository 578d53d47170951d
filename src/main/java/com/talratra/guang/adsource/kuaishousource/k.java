/*
 * Registers one ad source at app startup through AndroidX App Startup. create calls
 * registerAdSource, which gets a description from newAdSourceInfo and passes it to
 * AdSourceManager.registerConfig. It then returns TRUE as the initializer's result. The
 * description ties a decoded source name and version to this source's SDK initializer and loader
 * factory classes. dependencies returns an empty list, so no other initializer has to run first.
 * Each method measures its body in wall-clock milliseconds and prints the elapsed value with a
 * decoded suffix when it exceeds a fixed constant.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.StringDecoder;
import unnamed.AdLoaderFactory3;
import unnamed.KsSdkInitializer;
import unnamed.AdSourceInfo;

public class k implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // Wall-clock time, so a clock adjustment can make elapsed negative. In that case nothing
        // prints.
        long startTime = System.currentTimeMillis();
        Boolean result = registerAdSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        // prints only when the call took longer than the threshold
        if (elapsed > 1705304459072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // A new info object is built on every call; repeated calls register separate objects.
        AdSourceManager.registerConfig(newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Fills the fields only; registering is left to registerAdSource.
     */
    private AdSourceInfo newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkInitializerClass = KsSdkInitializer.class;
        adSourceInfo.loaderClass = AdLoaderFactory3.class;
        adSourceInfo.versionCode = 30002;
        adSourceInfo.versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list means this initializer has no prerequisites.
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459072L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
