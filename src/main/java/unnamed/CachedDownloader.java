/*
 * Downloads a URL into the cache manager's strategy file for a key and reports the file's absolute
 * path through a callback. fetch returns an existing readable cache file at once; otherwise it
 * starts a download unless the key is already in pending. prefetch skips keys that are pending or
 * were prefetched within RETRY_INTERVAL_MS, deletes the old readable file, then downloads without
 * a caller callback. Both add the key to pending before calling download, and their wrapper
 * callbacks remove it on success or failure, so pending is the shared in-flight set. download runs
 * asynchronously on the OkHttp client, so results arrive off the calling thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class CachedDownloader {
    /**
     * Source of readable cache files, of the target file for each download, and of file deletion.
     */
    private final AdStrategyManager2 cache;//缓存管理器
    /**
     * Keys whose download has started and not yet finished; synchronized because the calling
     * thread and OkHttp callback threads both touch it.
     */
    private final Set<String> pending;       // 防止重复下载
    /**
     * Maps a key to the wall-clock time in ms of its last prefetch attempt; only prefetch reads or
     * writes it.
     */
    private final Map<String, Long> lastRequestTimes; // *** 请求频率控制 ***
    /**
     * 5 * 60 * 1000 = 300000 ms, the minimum gap between two prefetch attempts for the same key.
     */
    public static final int RETRY_INTERVAL_MS = 5 * 60 * 1000;


    public CachedDownloader(AdStrategyManager2 cache) {
        this.cache = cache;
        this.pending =Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes =new HashMap<>();
    }

    /**
     * Enqueues a GET for url and returns at once; the result comes later on an OkHttp thread,
     * written to cache.getStrategyFile(key) and reported to callback, which may be null.
     */
    private void download(String key, String url, ResultCallback4<String> callback) {
        long currentTimeMillis=System.currentTimeMillis();
        HttpRequests.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long currentTimeMillis1=System.currentTimeMillis();
                // The IOException message is passed through as is and may be null.
                if (callback != null) callback.onFailure(e.getMessage());

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis1;
                if (currentTimeMillis2 > 1705304458447L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


@Override
public void onResponse(Call call, Response response) throws IOException {
    long currentTimeMillis=System.currentTimeMillis();
    // The target file is resolved before the status check, but nothing is opened or written for an
    // unsuccessful response.
    File file = getCache(CachedDownloader.this).getStrategyFile(key);

    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());

    BufferedSink sink = null;
    boolean success = false;
    String msg = null;

    try {
        // A non-2xx status becomes an IOException whose message is the code, so a 404 reaches the
        // failure callback as "404".
        if (!response.isSuccessful()) throw new IOException(String.valueOf(response.code()));
        sink = Okio.buffer(Okio.sink(file));
        // Streams the whole body into the file; Okio.sink(File) opens it without append, so
        // earlier content is replaced.
        sink.writeAll(response.body().source());
        sink.close();
        success = true;
    } catch (Exception e) {
        e.printStackTrace();
        msg = e.getMessage();
    } catch (Throwable t) {
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458447L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw t;
    } finally {
        // Closes the sink when writeAll or the status path threw before the close inside the try.
        if (sink != null) sink.close();
    }



    // The callback runs after the try, with the absolute path on success or with a prefix plus the
    // caught message on failure.
    if (callback != null) {
        if (success)
            callback.onSuccess(file.getAbsolutePath());
        else
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
    }

    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1705304458447L) {
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
        });

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458447L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetch(String key, String url, ResultCallback4<String> callback) {
        long currentTimeMillis=System.currentTimeMillis();
        // A null result means no usable cache file exists for key, which sends control to the
        // download path.
        File file = this.cache.getReadableFile(key);

        if (file != null) {
            // 已有可用的缓存文件，直接返回
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On a cache hit the callback runs synchronously on the caller's thread, before fetch
            // returns.
            if (callback != null) callback.onSuccess(file.getAbsolutePath());

        } else {

            // 不存在，防重复下载
            if(pending.contains(key)) {
                // **检查下载状态，防止重复下载**
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 已经存在相同的key正在下载中，跳过本次请求

                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458447L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // A request for a key that is already downloading returns without ever calling
                // this caller's callback.
                return;
            }


            // 开始下载处理
            pending.add(key);
            // The key is added before download so a later fetch or prefetch for it sees it as in
            // flight until a wrapper callback removes it.
            download(key, url, new ResultCallback4<String>() {
                @Override
                public void onSuccess(String filePath) {
                    long currentTimeMillis=System.currentTimeMillis();
                    handleSuccess(filePath);

                    long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis1 > 1705304458446L) {
                        System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String msg) {
                    long currentTimeMillis=System.currentTimeMillis();
                    // The key is removed before the caller is told, so the caller's onFailure can
                    // call fetch again and start a fresh download.
                    getPending(CachedDownloader.this).remove(key);
                    if (callback != null) callback.onFailure(msg);

                    long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis1 > 1705304458446L) {
                        System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Not an interface override; it is reached only from onSuccess and clears pending
                // before forwarding the path.
                public void handleSuccess(String str) {
                    long currentTimeMillis=System.currentTimeMillis();getPending(CachedDownloader.this).remove(key);
                    if (callback != null) callback.onSuccess(str);

                    long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis1 > 1705304458446L) {
                        System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            });


        }

        long currentTimeMillis1=System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458447L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike fetch, it never returns a cached file; it forces a fresh download in the background.
     */
    public void prefetch(String key, String url) {
        long currentTimeMillis = System.currentTimeMillis();

        if (pending.contains(key)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458447L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        } // 正在下载中不重复下载

        // *** 加入频率控制，防止频繁请求 ***
        long lastRequestTime = lastRequestTimes.getOrDefault(key, 0L);
        // Example: last attempt at 1000000 and now 1200000 gives 200000 < 300000, so it skips; at
        // 1300000 the gap is 300000 and it proceeds. The 0L default lets a key's first attempt
        // pass.
        if (System.currentTimeMillis() - lastRequestTime < RETRY_INTERVAL_MS) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458447L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;// 频率限制，跳过
        }
        // Recorded before the download starts, so a failed attempt also blocks retries for the
        // full interval.
        lastRequestTimes.put(key, System.currentTimeMillis());

        pending.add(key);


        // 先移除旧缓存
        File old = cache.getReadableFile(key);

        // Once the old file is deleted, a fetch for this key finds no readable file and, since the
        // key is pending, returns without calling its callback until this download ends.
        if (old != null)
            cache.deleteFile(old);

        // No caller is notified; success or failure only clears the key from pending.
        download(key, url, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String filePath) {
                long currentTimeMillis = System.currentTimeMillis();
                handleSuccess(filePath);

                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458446L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                getPending(CachedDownloader.this).remove(key);

                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458446L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                getPending(CachedDownloader.this).remove(key);

                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458446L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458447L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Static accessor that the anonymous callbacks use to reach the pending set of the given
     * instance; returned as a raw Set.
     */
    public static Set getPending(CachedDownloader cachedDownloader) {
        long currentTimeMillis=System.currentTimeMillis();Set set = cachedDownloader.pending;

        long currentTimeMillis1=System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458447L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * Static accessor that download's response handler uses to reach the given instance's cache
     * manager.
     */
    public static AdStrategyManager2 getCache(CachedDownloader cachedDownloader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStrategyManager2 cache = cachedDownloader.cache;

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis1 > 1705304458447L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cache;
    }
}
