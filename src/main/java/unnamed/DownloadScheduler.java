package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a file ({@link CacheKey}) in the background as its {@link NotificationHelper} says: into the
 * provider's backup file first, then moved to its place and checked; the callback hears it on the main thread.
 */
public class DownloadScheduler {

    private static final DownloadScheduler INSTANCE = new DownloadScheduler();

    private final Set<String> running = new HashSet<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DownloadScheduler getInstance() {
        return INSTANCE;
    }

    public void start(CacheKey cacheKey, NotificationHelper helper) {
        if (cacheKey == null || helper == null || helper.getFileProvider() == null || TextUtils.isEmpty(cacheKey.getUrl())) {
            return;
        }
        synchronized (running) {
            if (!running.add(cacheKey.getUrl())) {
                return;
            }
        }
        DownloadCallback notifier = null;
        if (helper.getCallback() != null) {
            Activity activity = ActivityUtils.getTopActivity();
            notifier = helper.getCallback().createNotifier(cacheKey, activity);
        }
        final DownloadCallback callback = notifier;
        executor.execute(() -> run(cacheKey, helper, callback));
    }

    private void run(CacheKey cacheKey, NotificationHelper helper, DownloadCallback callback) {
        try {
            File target = helper.getFileProvider().getFile(cacheKey);
            if (!cacheKey.isForce() && target.exists() && passes(helper, target)) {
                finish(cacheKey, helper, callback, target, null);
                return;
            }
            if (callback != null) {
                MainHandler.postToMainThread(callback::onStart);
            }
            File temp = helper.getFileProvider().getBackupFile(cacheKey);
            fetch(cacheKey.getUrl(), temp, callback);
            // the providers clear their directory on BackgroundExecutor3: let that finish before the move
            CountDownLatch cleared = new CountDownLatch(1);
            BackgroundExecutor3.post(cleared::countDown);
            cleared.await();
            if (!temp.equals(target) && (target.exists() && !target.delete() || !temp.renameTo(target))) {
                throw new IOException(target.getAbsolutePath());
            }
            FileCheckTask checker = helper.getExistenceChecker();
            if (checker != null) {
                checker.targetFile = target;
                try {
                    checker.verify();
                } catch (Exception e) {
                    if (!checker.isOptional()) {
                        throw e;
                    }
                }
            }
            finish(cacheKey, helper, callback, target, null);
        } catch (Throwable e) {
            finish(cacheKey, helper, callback, null, e);
        }
    }

    private boolean passes(NotificationHelper helper, File file) {
        FileCheckTask checker = helper.getExistenceChecker();
        if (checker == null) {
            return true;
        }
        checker.targetFile = file;
        try {
            checker.verify();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void fetch(String url, File out, DownloadCallback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(String.valueOf(connection.getResponseCode()));
            }
            final long total = connection.getContentLengthLong();
            File parent = out.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                    read += n;
                    if (callback != null && total > 0) {
                        final long done = read;
                        MainHandler.postToMainThread(() -> callback.onProgress(done, total));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finish(CacheKey cacheKey, NotificationHelper helper, DownloadCallback callback, File file, Throwable error) {
        synchronized (running) {
            running.remove(cacheKey.getUrl());
        }
        NotificationInstallCreator installCreator = helper.getDownloadNotificationFactory();
        if (file != null && installCreator != null) {
            installCreator.setApkFile(file);
        }
        if (callback == null) {
            return;
        }
        MainHandler.postToMainThread(() -> {
            if (file != null) {
                callback.onSuccess(file);
            } else {
                callback.onError(error);
            }
        });
    }
}
