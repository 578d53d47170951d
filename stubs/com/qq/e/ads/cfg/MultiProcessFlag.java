// Stand-in for the GDT ad SDK's MultiProcessFlag: remembers whether the app runs the SDK in several processes.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static volatile boolean multiProcess;

    private MultiProcessFlag() {}

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
