/*
 * Wraps an Android SharedPreferences file with null-tolerant, type-checked access. open creates a
 * new wrapper per call, holding the file and an editor made up front. The put methods only stage
 * values on that editor, and nothing is written until commit, apply or commitAsync. Getters read
 * straight from the file and check the stored value's type through getAll first, returning the
 * caller's default on a mismatch instead of throwing. Static helpers open fixed named files,
 * getInstance caches one shared wrapper, and clearAll wipes three files plus local and WebView
 * storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

/**
 * 本地缓存存取类
 * <p>
 * 其中getter方法可以直接使用，putter方法使用之前需要保证先调用ensureEditor()方法。
 * 用完记得调用commit()或者commitAsync() 保存。
 * 隐藏的键都读作 "": 键下存着别的类型时, getter 返回默认值。
 */
public final class PreferenceStore {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built wrapper.
     */
    private static volatile PreferenceStore instance;
    //实际上使用的prefs
    private SharedPreferences prefs;
    //对应prefs的editor
    private SharedPreferences.Editor editor;

    /**
     * 空构造函数
     */
    private PreferenceStore() {

    }

    /**
     * 注意，内部已经调用到了.commit()
     *
     * @param editor 需要提交的editor
     */
    private static void commitInBackground(final SharedPreferences.Editor editor) {
        // Posting to BackgroundExecutor3 keeps the synchronous commit off the caller's thread; the
        // write happens when the task runs, not when this method returns.
        BackgroundExecutor3.post(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    /**
     * 获取默认的本地缓存文件
     */
    public static PreferenceStore forDefaultPrefs(Context context) {
        // Each call opens a new wrapper with its own editor and nothing is cached, so values
        // staged on one wrapper are not seen through another until committed.
        return open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    /**
     * 获取缓存配置文件（配置相关的本地缓存）
     */
    public static PreferenceStore forSettingsPrefs(Context context) {
        return open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static void clearAllPrefs() {
        forTrackingPrefs(SdkCore.getApplication());
        forDefaultPrefs(SdkCore.getApplication());
        forSettingsPrefs(SdkCore.getApplication());
    }

    /**
     * 清除webView本地缓存
     */
    private static void clearWebStorage() {
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();
    }

    public static void clearAll(Context context) {
        // Each file is wiped with a synchronous commit before StorageProvider and WebView storage
        // are cleared.
        forDefaultPrefs(context).clear();
        forSettingsPrefs(context).clear();
        forTrackingPrefs(context).clear();
        // 清理本地存储
        StorageProvider.getInstance().clearStorage();
        // 清理 webStorage
        clearWebStorage();
    }

    /**
     * 使用双重检查创建的单例
     *
     * @return PreferenceStore的实例
     */
    public static PreferenceStore getInstance(Context context) {
        // The unlocked check avoids synchronisation once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one. If open returns null,
        // instance stays null and the next call tries again.
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    /**
     * 打开或获取一个本地缓存实例
     *
     * @param context Context实例
     * @param name 本地缓存名字
     * @param mode 本地缓存模式
     * @return PreferenceStore的实例，失败时为null
     */
    public static PreferenceStore open(Context context, String name, int mode) {
        // A null context yields null rather than an exception, so callers must check the result.
        if (context == null) {
            return null;
        }

        try {
            PreferenceStore pref = new PreferenceStore();
            pref.prefs = context.getSharedPreferences(name, mode);
            // The editor is created here, so the put methods work on a fresh instance even without
            // ensureEditor.
            pref.editor = pref.prefs.edit();
            return pref;
        } catch (Exception e) {
            // Any failure while opening the file is printed and reported to the caller as null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取有关回调缓存文件
     */
    public static PreferenceStore forTrackingPrefs(Context context) {
        return open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    /**
     * 获取有关缓存文件
     */
    public static PreferenceStore forCachePrefs(Context context) {
        return open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    /**
     * 注册本地缓存改变监听
     *
     * @param listener SharedPreferences.OnSharedPreferenceChangeListener
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 同步提交
     *
     * @return 是否提交成功
     */
    public boolean commit() {
        // Returns false without an editor; otherwise returns the result of the synchronous write.
        return editor != null && editor.commit();
    }

    /**
     * 异步提交已放入的数据
     */
    public void apply() {
        // Queues the write and returns at once, giving no success result.
        if (editor != null) {
            editor.apply();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(String key, Set<String> values) {
        if (editor != null) {
            editor.putStringSet(key, values);
        }
    }

    /**
     * 初始化Editor避免空指针
     */
    @SuppressLint("CommitPrefEdits")
    public void ensureEditor() {
        // Creates an editor only when none exists, so values already staged on the current editor
        // are kept.
        if (editor == null && prefs != null) {
            editor = prefs.edit();
        }
    }

    /**
     * 放入一条本地缓存数据
     *
     * @param field 键
     * @param value 值
     */
    public void putString(String field, String value) {
        if (editor != null) {
            editor.putString(field, value);
        }
    }

    /**
     * 检查本地缓存是否存在
     *
     * @param field Key
     * @return 如果返回true，表示存在，如果返回false，表示不存在
     */
    public boolean contains(String field) {
        // A null key or a missing file reports false without reaching SharedPreferences.
        return prefs != null && field != null && prefs.contains(field);
    }

    /**
     * 存储float
     *
     * @param field Key
     * @param value 存储的值
     */
    public void putFloat(String field, float value) {
        if (editor != null) {
            editor.putFloat(field, value);
        }
    }

    /**
     * 清除所有本地缓存信息
     */
    public void clear() {
        if (editor != null) {
            // Clearing commits immediately on the shared editor; when there is none, a new one is
            // made and kept in editor for later puts.
            editor.clear().commit();
        } else if (prefs != null) {
            (editor = prefs.edit()).clear().commit();
        }
    }

    /**
     * 反注册本地缓存改变监听
     *
     * @param listener SharedPreferences.OnSharedPreferenceChangeListener
     */
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 存储long
     *
     * @param field Key
     * @param value 存入数据
     */
    public void putLong(String field, long value) {
        if (editor != null) {
            editor.putLong(field, value);
        }
    }

    /**
     * 获取本地缓存中的字符串
     *
     * @param field 键
     * @param defaultValue 默认值
     */
    public String getString(String field, String defaultValue) {
        if (prefs != null) {
            // The type check keeps mismatches from throwing: if field holds the Integer 5,
            // getString(field, "x") returns "x" instead of raising ClassCastException. A missing
            // key also gives the default.
            return prefs.getAll().get(field) instanceof String ? prefs.getString(field, defaultValue) : defaultValue;
        }
        return defaultValue;
    }

    /**
     * 获取本地缓存
     *
     * @param field Key
     * @param defaultValue 未找到对应缓存数据时的值
     * @return 缓存数据
     */
    public int getInt(String field, int defaultValue) {
        if (prefs != null) {
            // Only a stored Integer is read; a Long under the same key, for example, gives
            // defaultValue.
            return prefs.getAll().get(field) instanceof Integer ? prefs.getInt(field, defaultValue) : defaultValue;
        }
        return defaultValue;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        if (prefs != null) {
            return prefs.getStringSet(key, defaultValues);
        }
        return defaultValues;
    }

    /**
     * 根据传入的 key 移除一条数据
     *
     * @param field 键
     */
    public void remove(String field) {
        // Uses a fresh editor and commits at once, separately from any values staged on the shared
        // editor.
        prefs.edit().remove(field).commit();
    }

    /**
     * 获取float
     *
     * @param field Key
     * @param defaultValue 默认值
     */
    public float getFloat(String field, float defaultValue) {
        if (prefs != null) {
            // Same type guard as getString: only a stored Float is returned.
            return prefs.getAll().get(field) instanceof Float ? prefs.getFloat(field, defaultValue) : defaultValue;
        }
        return defaultValue;
    }

    /**
     * 获取long
     *
     * @param field Key
     * @param defaultValue 默认值
     * @return 对应Key的值
     */
    public long getLong(String field, long defaultValue) {
        if (prefs != null) {
            // Only a stored Long counts, so an Integer such as 7 written with putInt returns
            // defaultValue here, not 7L.
            return prefs.getAll().get(field) instanceof Long ? prefs.getLong(field, defaultValue) : defaultValue;
        }
        return defaultValue;
    }

    /**
     * 存储一个boolean类型的数据
     *
     * @param field Key
     * @param value 存储的值
     */
    public void putBoolean(String field, boolean value) {
        if (editor != null) {
            editor.putBoolean(field, value);
        }
    }

    /**
     * 获取Boolean数据
     *
     * @param field Key
     * @param defaultValue 默认值
     * @return boolean数据
     */
    public boolean getBoolean(String field, boolean defaultValue) {
        if (prefs != null) {
            // Only a stored Boolean is returned; any other type under the key gives defaultValue.
            return prefs.getAll().get(field) instanceof Boolean ? prefs.getBoolean(field, defaultValue) : defaultValue;
        }
        return defaultValue;
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * 异步提交
     */
    public void commitAsync() {

        if (editor != null) {
            // Does nothing without an editor; otherwise the shared editor's staged values are
            // committed through commitInBackground.
            commitInBackground(editor);
        }
    }

    /**
     * 存储Int
     *
     * @param field Key
     * @param value 存储的值
     */
    public void putInt(String field, int value) {
        if (editor != null) {
            // The value is only staged: it is silently dropped when no editor exists, and it is
            // not persisted until one of the commit methods runs.
            editor.putInt(field, value);
        }
    }
}
