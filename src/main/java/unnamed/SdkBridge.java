/*
 * Forwards calls through reflection to classes and methods named by decoded strings, so none of
 * them is referenced at compile time. init gets an instance from a static no-argument method and
 * calls its init with the Application. showSplash builds an object from the Activity and calls a
 * no-argument method on it. getLogConfigs calls a static method that returns LogConfigE[].
 * getSdkInfo and getIntConfig both read a value through queryString. Each reflective failure is
 * caught and its stack trace printed, so callers get null, -1 or no effect instead of an
 * exception.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Only init is an instance method from ISdkService; the other entry points are static and need no
 * bridge object.
 */
public class SdkBridge implements com.syvetor.basis.componentprovider.ISdkService {

    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // invoke is given a null receiver, which works only for a static method; the object it
            // returns becomes the receiver for init.
            Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible lets a private or package-private target be invoked.
            instanceMethod.setAccessible(true);
            Object instance = instanceMethod.invoke((Object)null);
            // The lookup needs exactly one Application parameter; a different signature throws
            // NoSuchMethodException, which the catch prints.
            Method initMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            initMethod.setAccessible(true);
            initMethod.invoke(instance, application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void showSplash(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A new object is built on every call from a constructor taking exactly one Activity;
            // nothing is kept between calls.
            Constructor<?> constructor = targetClass.getDeclaredConstructor(Activity.class);
            Object instance = constructor.newInstance(activity);
            Method showMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showMethod.setAccessible(true);
            showMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] configs;

        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method configMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configMethod.setAccessible(true);
            // A result that is not a LogConfigE array throws ClassCastException, which is caught
            // like any other failure.
            configs = (LogConfigE[]) configMethod.invoke((Object)null);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Failure gives null rather than an empty array, so callers must check for null before
            // iterating.
            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return configs;
    }

    public static String getSdkInfo() {
        long startTime = System.currentTimeMillis();
        // The default passed is null, and queryString also returns null on any failure, so a null
        // here can come from either.
        String value = queryString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String)null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public static int getIntConfig() {
        long startTime = System.currentTimeMillis();

        // Falls back to -1 when the value is missing or not a number
        parse: {
            // The labelled block lets the null case and the catch both break out to the shared -1
            // return, while a parsed value returns from inside; for example "42" returns 42, and
            // "4x" throws NumberFormatException and returns -1.
            int parsed;
            try {
                String value = queryString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (value == null) {
                    break parse;
                }
                parsed = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
                break parse;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return parsed;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return -1;
    }

    /**
     * Shared by getSdkInfo and getIntConfig; defaultValue only reaches the reflective lookup, so
     * when the lookup throws, the result is null whatever default was given.
     */
    private static String queryString(String key, String defaultValue) {
        long startTime = System.currentTimeMillis();
        String result;

        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This static method gets no setAccessible call, so invoke succeeds only if it is
            // accessible from here; otherwise IllegalAccessException leads to the null return.
            Object instance = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke((Object)null);
            Method getMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            getMethod.setAccessible(true);
            result = (String)getMethod.invoke(instance, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
