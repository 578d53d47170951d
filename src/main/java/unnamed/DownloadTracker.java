/*
 * Process-wide singleton that queues file downloads through the system DownloadManager, installs
 * each finished download and can launch the installed package. downloadInBackground enqueues on a
 * fresh thread. enqueueDownload maps the download id to a key and adds that key to trackedNames
 * and, when asked, to notifyNames. The completion receiver finds the local URI, passes it to
 * AppUtils4.installApk and drops the key from trackedNames. The install receiver launches a
 * package whose name is in notifyNames. Once both lists are empty, the receivers are unregistered
 * and the instance is cleared, so the next getInstance builds and registers a new tracker.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTracker {
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode( new byte[]{}, new byte[]{});
    private DownloadManager downloadManager;
    private Context appContext;
    /**
     * Keys whose downloads have been enqueued and have not yet completed.
     */
    private List<String> trackedNames;
    /**
     * Keys to launch once a matching package-install broadcast arrives; launching happens only
     * when the key equals the installed package name.
     */
    private List<String> notifyNames;
    /**
     * Lets the completion receiver, which only gets a download id, find the key to remove from
     * trackedNames.
     */
    private ConcurrentHashMap<Long, String> downloadIdToName;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * tracker.
     */
    private static volatile DownloadTracker instance;
    private BroadcastReceiver installReceiver;
    private BroadcastReceiver downloadCompleteReceiver;

    /**
     * Keeps the application context, not the caller's, because the singleton and its receivers can
     * outlive any one screen.
     */
    private DownloadTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.trackedNames = Collections.synchronizedList(new ArrayList<>());
        this.notifyNames = Collections.synchronizedList(new ArrayList<>());
        this.downloadIdToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * The context matters only on the call that creates the instance; later calls ignore it.
     */
    public static DownloadTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTracker.class) {
                if (instance == null) {
                    instance = new DownloadTracker(context);
                }
            }
        }
        return instance;
    }

    private void registerReceivers() {
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode( new byte[]{}, new byte[]{}))) {
                    // For a package broadcast, the scheme-specific part of the data URI is the
                    // package name.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (notifyNames.contains(packageName)) {
                        AppUtils3.launchApp(context, packageName);
                        notifyNames.remove(packageName);
                        // Launching removes the last reason to wait for some packages, so the
                        // tracker may shut down here.
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter installFilter = new IntentFilter();
        installFilter.addAction(StringDecoder.decode( new byte[]{}, new byte[]{}));
        installFilter.addDataScheme(StringDecoder.decode( new byte[]{}, new byte[]{}));
        appContext.registerReceiver(installReceiver, installFilter);

        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode( new byte[]{}, new byte[]{}))) {
                    // A missing extra yields -1, which matches no download, so no URI is found.
                    long completedId = intent.getLongExtra(StringDecoder.decode( new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(completedId);
                    Cursor cursor = null;
                    String uri = null;
                    try {
                        // Any failure in the query is caught and leaves uri null; the install is
                        // skipped, but the key is still removed below.
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode( new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (uri != null) {
                        AppUtils4.installApk(uri, appContext);
                    }
                    // An id that was never recorded gives a null name, and removing null from the
                    // list simply does nothing.
                    String name = downloadIdToName.get(completedId);
                    trackedNames.remove(name);
                    releaseIfIdle();
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode( new byte[]{}, new byte[]{})));
    }

    /**
     * Runs after every completion and every launch; tracking stops only when nothing is
     * downloading and nothing is waiting to be launched.
     */
    private void releaseIfIdle() {
        if (trackedNames.isEmpty() && notifyNames.isEmpty()) {
            releaseResources();
        }
    }

    private void releaseResources() {
        appContext.unregisterReceiver(installReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        trackedNames.clear();
        notifyNames.clear();
        downloadIdToName.clear();
        // Clearing the static reference makes the next getInstance build a new tracker with
        // freshly registered receivers.
        instance = null;
    }

    public static void releaseInstance() {
        if (instance != null) {
            instance.releaseResources();
        }
    }

    private void enqueueDownload(String name, String url, String key, boolean notifyOnInstall) {
        // The DownloadManager is fetched lazily on the first enqueue and reused after that.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String fileName = name;
            if (fileName == null) {
                // With no name, the current time in milliseconds is used as the file name, for
                // example 1700000000000 followed by the suffix.
                fileName = String.valueOf(System.currentTimeMillis());
            }
            if (!fileName.endsWith(StringDecoder.decode( new byte[]{}, new byte[]{}))) {
                fileName += StringDecoder.decode( new byte[]{}, new byte[]{});
            }
            File file = appContext.getExternalFilesDir(downloadDir + File.separator + fileName);
            // Whatever already sits at the destination path is deleted before the request points
            // there.
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, fileName);
            request.setDescription((name != null ? name : "") + StringDecoder.decode( new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode( new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            // Downloads with an empty key are queued but never tracked, so they cannot delay or
            // trigger release.
            if (!TextUtils.isEmpty(key)) {
                downloadIdToName.put(downloadId, key);
                trackedNames.add(key);
                if (notifyOnInstall) {
                    notifyNames.add(key);
                }
            }
        } catch (Exception e) {
            // This method runs on a background thread, so the failure toast is posted to the main
            // looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(appContext, name + StringDecoder.decode( new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns at once; success or failure shows up only through the receivers or the toast.
     */
    public void downloadInBackground(final String name, final String url, final String key, final boolean notifyOnInstall) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(name, url, key, notifyOnInstall);
            }
        });
        thread.start();
    }
}
