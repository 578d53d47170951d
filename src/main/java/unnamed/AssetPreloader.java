/*
 * Resolves URL-style paths to streams from the app's assets. It can limit those streams to a set
 * of asset file paths gathered ahead of time. A caller takes the single shared instance, calls
 * init with a Context, may set an asset root and turn preloading on, and then calls preload, which
 * scans the asset tree under the root on a new thread. getStream reduces a URL to its path and,
 * with preloading on, opens only a collected asset that the path ends with; otherwise it opens the
 * path directly under the root. release stops a running scan and empties the collected set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetPreloader {

    private Context context;//资源上下文
    /**
     * getInstance uses double-checked locking, which depends on this field being volatile so no
     * thread sees a partly built instance.
     */
    private static volatile AssetPreloader instance;
    private String assetRoot = "";//资源根目录
    /**
     * Created afresh by init and null before it; a concurrent set lets the scan thread add entries
     * while other threads iterate in getStream.
     */
    private CopyOnWriteArraySet<String> assetPaths;//资源缓存list，只处理此list里面的资源
    private boolean released = false;//是否已释放
    private boolean preloadEnabled = false;//是否支持预加载

    public static AssetPreloader getInstance() {
        if (null == instance) {
            synchronized (AssetPreloader.class) {
                if (null == instance) {
                    instance = new AssetPreloader();
                }
            }
        }

        return instance;
    }

    /**
     * Keeps only the path part of the parsed URL and drops its first character when it starts with
     * the decoded prefix, unless that character is the whole path. Input that is not a valid URL
     * yields an empty string, which getStream turns into a null stream.
     */
    private String normalizePath(String path) {
        String result = "";
        try {
            URL url = new URL(path);
            result = url.getPath();
            if (result.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (result.length() == 1) {
                    return result;
                }
                result = result.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * With a root set, removes everything up to and including the first "root/"; for example, with
     * root "web", "web/js/a.js" is stored as "js/a.js". With no root, or when the prefix is
     * absent, the path is stored whole, and duplicates collapse in the set.
     */
    private void addAssetPath(String path) {
        String prefix = assetRoot + File.separator;
        if (!TextUtils.isEmpty(assetRoot)) {
            int start = path.indexOf(prefix);
            if (start >= 0) {
                path = path.substring(start + prefix.length());
            }
        }
        assetPaths.add(path);
    }

    /**
     * Breadth-first walk in which an entry with an empty listing is recorded as a file and any
     * other entry is queued as a folder. The root level is handled before the loop so that an
     * empty root path gains no leading separator. The released flag is read once per queued
     * folder, so release stops the walk between folders. An IOException ends the walk but keeps
     * what was already recorded.
     */
    private AssetPreloader collectAssetFiles(String path) {
        try {
            //广度优先遍历，将所有的assets里面的资源全部扫描放到集合中
            LinkedList<String> folders = new LinkedList<String>();
            String[] rootFiles = context.getAssets().list(path);
            for (String file : rootFiles) {
                String filePath = TextUtils.isEmpty(path) ? file : path + File.separator + file;
                String[] files = context.getAssets().list(filePath);
                if (files.length == 0) {
                    addAssetPath(filePath);
                } else {
                    folders.add(filePath);
                }
            }
            while (!folders.isEmpty()) {
                if (released) {
                    break;
                }
                String folderPath = folders.removeFirst();
                String[] files = context.getAssets().list(folderPath);
                if (files.length == 0) {
                    addAssetPath(folderPath);
                    continue;
                }
                for (String file : files) {
                    String[] tempFiles = context.getAssets().list(folderPath + File.separator + file);
                    if (tempFiles.length == 0) {
                        addAssetPath(folderPath + File.separator + file);
                    } else {
                        folders.add(folderPath + File.separator + file);
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    public InputStream getStream(String path) {
        String assetPath = normalizePath(path);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        // With preloading on, the first collected entry in iteration order that ends the
        // normalized path wins. For example, with root "web", "x/web/js/a.js" ends with the stored
        // "js/a.js", so "web/js/a.js" is opened. A path with no match, or a call made before the
        // scan has filled the set, gives null.
        if (preloadEnabled) {
            if (null != assetPaths) {
                for (String ap : assetPaths) {
                    if (assetPath.endsWith(ap)) {
                        if (TextUtils.isEmpty(assetRoot)) {
                            return openAsset(ap);
                        }
                        return openAsset(assetRoot + File.separator + ap);
                    }
                }
            }
            return null;
        }
        // Without preloading, the normalized path is opened as is, prefixed by the root when one
        // is set.
        if (TextUtils.isEmpty(assetRoot)) {
            return openAsset(assetPath);
        }
        return openAsset(assetRoot + File.separator + assetPath);
    }

    /**
     * Returns null when the asset cannot be opened, and the caller must close any stream it gets
     * back.
     */
    public InputStream openAsset(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
        }
        return null;
    }

    public AssetPreloader setAssetRoot(String assetRoot) {
        this.assetRoot = assetRoot;
        return this;
    }

    /**
     * Must run before preload or getStream because both use the context. It replaces the collected
     * set and clears the released flag, so a new scan can run after release.
     */
    public AssetPreloader init(Context context) {
        this.context = context;
        assetPaths = new CopyOnWriteArraySet<>();
        released = false;
        return this;
    }

    /**
     * The flag is set before clearing so that a running scan stops at its next folder.
     */
    public void release() {
        this.released = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

    public AssetPreloader setPreloadEnabled(boolean enabled) {
        this.preloadEnabled = enabled;
        return this;
    }

    /**
     * Does nothing unless preloading is enabled. A scan starts only while the set is empty, so
     * repeat calls after paths are recorded start none, and the method returns at once without
     * waiting for the scan.
     */
    public AssetPreloader preload() {
        if (!preloadEnabled) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    collectAssetFiles(assetRoot);
                }
            }).start();
        }
        return this;
    }
}
