/*
 * Registers one ad source at app startup through AndroidX App Startup. create calls
 * registerAdSource, which takes a description from newAdSourceInfo and passes it to
 * AdSourceManager.registerConfig. It then returns TRUE, which create hands back to the startup
 * library. The description links a decoded source name and version to this source's SDK
 * initializer and loader creator classes. dependencies returns an empty list, so no other
 * initializer must run first. Every method shares one timing block that prints the elapsed
 * milliseconds with a decoded suffix when they exceed a fixed constant.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.StringDecoder;
import unnamed.AdLoaderCreator;
import unnamed.AdSourceInfo;
import unnamed.GdtSdkInitializer;

public class G implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // Wall-clock time, so elapsed can be negative if the clock is changed during the call. In
        // that case nothing prints.
        long startTime = System.currentTimeMillis();
        Boolean result = registerAdSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        // prints only when the call took longer than the threshold
        if (elapsed > 1705304459353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The info object is built fresh on each call; calling this twice registers two separate
        // objects.
        AdSourceManager.registerConfig(newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459353L) {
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
        adSourceInfo.sdkInitializerClass = GdtSdkInitializer.class;
        adSourceInfo.loaderClass = AdLoaderCreator.class;
        adSourceInfo.versionCode = 30002;
        adSourceInfo.versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list means no initializer is a prerequisite.
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
