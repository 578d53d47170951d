/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed getters
 * and putters. Each typed getter first checks the runtime type of the stored value through
 * getAll() before calling the matching SharedPreferences getter, so a key holding another type
 * gives the fallback instead of the ClassCastException SharedPreferences would throw. Each putter
 * opens its own editor and commits synchronously, so several puts mean several separate disk
 * writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The hidden keys all read "": a read of one type answers its default where another type stands under the key. */
public class PrefsStore {
    /**
     * Set once in the constructor and used by every method.
     */
    private SharedPreferences prefs;

    public PrefsStore(Context context, String pref_name) {
        // With MODE_PRIVATE only this app can read the file; two PrefsStore objects built with the
        // same name read and write the same file.
        prefs = context.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
    }

    public boolean containsKey(String key) {
        long startTime = System.currentTimeMillis();
        // Reports presence regardless of type, so this can be true while a typed getter still
        // returns its fallback.
        boolean b = prefs.contains(key);
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public long getLong(String key) {
        long startTime = System.currentTimeMillis();
        // An Integer stored under the key fails the Long check and yields 0L; there is no widening
        // from int.
        long aLong = prefs.getAll().get(key) instanceof Long ? prefs.getLong(key, 0L) : 0L;
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459279L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aLong;
    }

    public void putBoolean(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        // commit blocks until the write finishes; its result is discarded here, unlike in remove.
        edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long startTime = System.currentTimeMillis();
        String string = prefs.getAll().get(key) instanceof String ? prefs.getString(key, "") : "";
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        // Returns the commit result; removing a key that is not present still commits.
        boolean commit = edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return commit;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        long startTime = System.currentTimeMillis();
        // The caller's default covers both an absent key and a value of another type.
        boolean aBoolean = prefs.getAll().get(key) instanceof Boolean ? prefs.getBoolean(key, defaultValue) : defaultValue;
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aBoolean;
    }

    public void putFloat(String key, float value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(key, value);
        edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459279L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long startTime = System.currentTimeMillis();
        // Only a stored Float passes; SharedPreferences has no double type.
        float aFloat = prefs.getAll().get(key) instanceof Float ? prefs.getFloat(key, 0f) : 0f;
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459279L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aFloat;
    }

    public boolean getBooleanOrFalse(String key) {
        long startTime = System.currentTimeMillis();
        // The && short-circuits, so getBoolean is only reached for a Boolean value; absent or
        // other-typed keys give false.
        boolean aBoolean = prefs.getAll().get(key) instanceof Boolean && prefs.getBoolean(key, false);
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aBoolean;
    }

    public void putLong(String key, long value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        // Overwrites a value of any type under the key; after putLong(k, 3L), getInt(k) returns 0.
        edit.putLong(key, value);
        edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459279L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putString(String key, String value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        edit.commit();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459278L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key) {
        long startTime = System.currentTimeMillis();
        // A Long stored under the key yields 0, even when it would fit in an int.
        int anInt = prefs.getAll().get(key) instanceof Integer ? prefs.getInt(key, 0) : 0;
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459279L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return anInt;
    }

}
