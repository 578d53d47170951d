package com.talratra.guang.adsource.gdtsource.apk;

/**
 * What the GDT open-or-install dialog led to.
 */
public class GdtApkType {

    public enum Type {
        /** No downloaded app to open or install. */
        NO_APP,
        /** The downloaded app is to be installed. */
        INSTALL,
        /** The installed app is to be opened. */
        OPEN
    }
}
