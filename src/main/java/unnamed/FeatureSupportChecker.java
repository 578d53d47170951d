/*
 * Answers a yes/no capability question by reflection. Below API 21 it returns false at once;
 * otherwise it loads a class by name, calls a no-argument method to get an instance, and then
 * calls a second no-argument method on that instance. Only a Boolean result is passed back. Any
 * other result, a null instance, or any Throwable along the way gives false, and the stack trace
 * is printed only when DebugConfig.isDebug() is true.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 通过反射查询是否支持
 */
public class FeatureSupportChecker {
    public static boolean checkSupported() {
        try {
            //API等级21以下不支持
            if (Build.VERSION.SDK_INT < 21)
                return false;
            // 加载类
            Class<?> c = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 加载特定方法
            Method mSingletonMethod = c
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mSingletonMethod == null)
                return false;
            // Passing null as the receiver works only for a static method; for an instance method
            // the call throws, and the catch turns that into false.
            Object instance = mSingletonMethod.invoke(null);
            if (instance == null)
                return false;
            Method m = c
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (m == null)
                return false;
            Object result = m.invoke(instance);
            if (result instanceof Boolean)
                return (boolean) result;
        } catch (Throwable e) {
            if (DebugConfig.isDebug())
                e.printStackTrace();
        }
        return false;
    }

}
