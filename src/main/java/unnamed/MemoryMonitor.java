/*
 * Gathers memory figures for the current process and provides a helper that releases the input
 * method's hold on an Activity. The constructor resolves the ActivityManager service, the current
 * pid, and a method found by reflection that takes an int array. getMemoryReport calls that method
 * through getMemoryInfo. When data comes back, it joins Debug.MemoryInfo fields, Java runtime heap
 * numbers and native heap numbers into one string. hideKeyboard is static and uses none of that
 * state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {

    /**
     * Stays null when any reflection step in the constructor fails. getMemoryInfo and
     * getMemoryReport then both return null.
     */
    private Method getMemoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pids = null;

    /**
     * Every setup failure is swallowed. Fields assigned before the failing step keep their values,
     * and the rest stay null.
     */
    public MemoryMonitor(Context ctx) {
        try {
            activityManager = (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Single-element array, so the reflected call reports only this process, which is read
            // back as element 0.
            pids = new int[]{ android.os.Process.myPid() };
            Class<?> activityManagerCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMemoryInfoMethod = activityManagerCls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int[].class);
        } catch (Exception ignored) { }
    }

    private Debug.MemoryInfo getMemoryInfo() {
        if (getMemoryInfoMethod != null) {
            try {
                // Null is returned if the invocation throws, the cast fails, or the array is
                // empty, because the index error is caught too.
                Object res = getMemoryInfoMethod.invoke(activityManager, new Object[]{ pids });
                Debug.MemoryInfo[] arrMinfo = (Debug.MemoryInfo[]) res;
                return arrMinfo[0];
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * @param activity 当前页面Activity
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // 隐藏软键盘
        int triggerTimes = 0;
        while (++triggerTimes != 5) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    // 第一种解决方案
                    Method method = InputMethodManager.class.getMethod(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
                    if (method != null) {
                        // Passes the decor view's window token to the reflected method that takes
                        // an IBinder.
                        method.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
                    }
                    // 第二种解决方案
                    Field fieldCurRootView = InputMethodManager.class
                            .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (fieldCurRootView != null) {
                        fieldCurRootView.setAccessible(true);
                        // Clears that field on the manager instance. The break runs only after
                        // this succeeds.
                        fieldCurRootView.set(imm, null);
                        break;
                    }
                }

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns null when memory info is unavailable, otherwise a single string of labelled values.
     */
    public String getMemoryReport() {
        String result = null;
        Debug.MemoryInfo memoryInfo = getMemoryInfo();
        if(memoryInfo != null){
            String memorydetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.dalvikSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{})+
            memoryInfo.dalvikPrivateDirty+ StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.nativePss + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.nativeSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.nativePrivateDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.otherPss + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.otherSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            memoryInfo.otherPrivateDirty+ StringDecoder.decode(new byte[]{}, new byte[]{});

            long totalMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();
            // Runtime figures are in bytes, and dividing twice by 1024 gives float megabytes:
            // 268435456 becomes 256.0. The free-memory line below divides once, giving kilobytes.
            memorydetail += StringDecoder.decode(new byte[]{}, new byte[]{}) + totalMemory / 1024f / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});
            memorydetail += StringDecoder.decode(new byte[]{}, new byte[]{}) + (totalMemory - freeMemory) / 1024f / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});
            memorydetail += StringDecoder.decode(new byte[]{}, new byte[]{}) + freeMemory / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});

            // Shifting right by 10 divides by 1024, turning native heap bytes into whole
            // kilobytes: 5242880 becomes 5120.
            long heapSize = Debug.getNativeHeapSize() >> 10;
            long heapAlloc = Debug.getNativeHeapAllocatedSize() >> 10;
            long heapFree = Debug.getNativeHeapFreeSize() >> 10;
            memorydetail += StringDecoder.decode(new byte[]{}, new byte[]{}) + heapSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + heapAlloc + StringDecoder.decode(new byte[]{}, new byte[]{}) + heapFree + StringDecoder.decode(new byte[]{}, new byte[]{});
            return memorydetail;
        }
        return result;
    }
}
