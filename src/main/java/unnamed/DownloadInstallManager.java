/*
 * Downloads files through the system DownloadManager on a background thread, passes each
 * successfully finished download to AppUtils2.installApk, and launches a package afterward when
 * its download asked for auto-install. A lazily created singleton registers two broadcast
 * receivers when it is built. The download receiver looks up the finished id, queries its status
 * and path, and hands the file on. The package receiver launches names found in the auto-install
 * list. Three collections link enqueueing to these receivers, and once both name lists are empty,
 * or destroy is called, the receivers are unregistered, all state is cleared and the singleton is
 * dropped so the next getInstance builds a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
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

public class DownloadInstallManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object; unregisterReceivers sets it back to null.
     */
    private static volatile DownloadInstallManager instance;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton and its
     * receivers do not keep an Activity alive.
     */
    private Context context;
    /**
     * Fetched lazily in enqueueDownload. The download receiver can use it safely because it only
     * queries ids found in downloadIdToName, and ids are stored there only after this field has
     * been set.
     */
    private DownloadManager downloadManager;
    /**
     * Names whose download result is still awaited; its emptiness is half of the release condition
     * checked in releaseWhenIdle.
     */
    private List<String> tasks;
    /**
     * Names to launch when a matching package broadcast arrives; each is removed once launched.
     */
    private List<String> autoInstallTasks;
    /**
     * Maps every id this manager enqueued to its name, or to an empty string when none was given.
     * The download receiver's remove therefore returns non-null only for this manager's own
     * downloads, and only once per id.
     */
    private ConcurrentHashMap<Long, String> downloadIdToName;
    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;

    /**
     * Registering here means each new instance listens from creation until it is released.
     */
    private DownloadInstallManager(Context context) {
        this.context = context.getApplicationContext();
        tasks = Collections.synchronizedList(new ArrayList<>());
        autoInstallTasks = Collections.synchronizedList(new ArrayList<>());
        downloadIdToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * The context matters only on the call that creates the instance; later calls ignore it until
     * destroy or an idle release clears the instance.
     */
    public static DownloadInstallManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DownloadInstallManager.class) {
                if (instance == null) {
                    instance = new DownloadInstallManager(context);
                }
            }
        }
        DownloadInstallManager result = instance;
        // Elapsed-time check; the threshold is never reached in practice.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns at once; each call starts a new thread that enqueues one download, and failures
     * surface later as a toast.
     */
    public void download(final String title, final String url, final String name,
                         final boolean autoInstall) {
        long currentTimeMillis = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis1 = System.currentTimeMillis();
                enqueueDownload(title, url, name, autoInstall);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705304458700L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueueDownload(final String title, String url, String name,
                                 boolean autoInstall) {
        long currentTimeMillis = System.currentTimeMillis();
        if (downloadManager == null) {
            downloadManager =
                    (DownloadManager) context.getSystemService(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // A null title is replaced by the current millisecond count as a string, but the
            // description below still uses an empty string in that case.
            String fileTitle = title;
            if (title == null) {
                fileTitle = String.valueOf(System.currentTimeMillis());
            }
            // Set download destination.
            String fileName =
                    fileTitle.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? fileTitle :
                            fileTitle + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The suffix is appended only when the title lacks it, so it is never doubled, and the
            // file lands in the public Downloads directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    fileName);
            // Set notification.
            request.setDescription((title != null ? title : "")
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Keeps the system notification visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request
                    .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Set mime type.
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Allow system scan.
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // Enqueue to download.
            long downloadId = downloadManager.enqueue(request);
            // Only a non-empty name is tracked in the lists, so autoInstall has no effect without
            // a name.
            if (!TextUtils.isEmpty(name)) {
                downloadIdToName.put(downloadId, name);
                tasks.add(name);
                if (autoInstall) {
                    autoInstallTasks.add(name);
                }
            } else {
                // The empty-string placeholder still lets the download receiver recognise and
                // install this download, even though no list entry tracks it.
                downloadIdToName.put(downloadId, "");
            }
        } catch (Exception e) {
            // The catch runs on the worker thread, so the toast is posted to the main looper; a
            // null title shows up as the text "null" in the message.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    ToastUtils2.makeToast(context, title +
                            StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1705304458701L) {
                        System.out.println(l1
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerReceivers() {
        long currentTimeMillis = System.currentTimeMillis();
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long currentTimeMillis = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The scheme-specific part is the data URI with its scheme and colon removed,
                    // which is compared against download names, so a name must equal a package
                    // name to trigger a launch.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (autoInstallTasks.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        autoInstallTasks.remove(packageName);
                        // Releasing happens only if no download is still pending as well.
                        releaseWhenIdle();
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304458700L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, packageFilter);

        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long currentTimeMillis = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    long downloadId = intent.getLongExtra(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    // Removing rather than reading ensures a repeated broadcast for the same id is
                    // ignored, as are downloads not enqueued here.
                    String name = downloadIdToName.remove(downloadId);
                    if (name != null) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        Cursor cursor = null;
                        String path = null;
                        try {
                            cursor = downloadManager.query(query);
                            // A missing row or any status other than successful leaves path null,
                            // so nothing is installed, but the name is still cleaned up below.
                            if (cursor.moveToFirst()
                                    && cursor.getInt(cursor.getColumnIndex(
                                    DownloadManager.COLUMN_STATUS))
                                    == DownloadManager.STATUS_SUCCESSFUL) {
                                // Above SDK 23 the column is read as a URI string and converted
                                // with getPath; on older versions the column value is used
                                // directly as the file path.
                                if (Build.VERSION.SDK_INT > 23) {
                                    String apkUri = cursor.getString(cursor.getColumnIndex(
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    if (apkUri != null) {
                                        path = Uri.parse(apkUri).getPath();
                                    }
                                } else {
                                    path = cursor.getString(cursor.getColumnIndex(
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }
                            }
                        } catch (Exception e) {
                            // Query failures are only logged; path stays null and the cleanup
                            // after the try still runs.
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (path != null) {
                            // Uses the manager's application context instead of the receiver's
                            // context parameter.
                            AppUtils2.installApk(DownloadInstallManager.this.context, new File(path));
                        }
                        // Removed whether or not the download succeeded, so a failed download
                        // cannot keep the manager registered forever.
                        tasks.remove(name);
                        releaseWhenIdle();
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304458700L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        context.registerReceiver(downloadReceiver, new
                IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no instance exists. Because unregisterReceivers nulls the instance, a
     * second destroy cannot unregister the same receivers twice.
     */
    public static void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance != null) {
            instance.unregisterReceivers();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order matters: receivers are unregistered before the state is cleared and the instance is
     * nulled, so no broadcast sees half-cleared collections from a manager that is still
     * reachable.
     */
    private void unregisterReceivers() {
        long currentTimeMillis = System.currentTimeMillis();
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        tasks.clear();
        autoInstallTasks.clear();
        downloadIdToName.clear();
        instance = null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after each download result and each launch; it releases only when no names remain in
     * either list.
     */
    private void releaseWhenIdle() {
        long currentTimeMillis = System.currentTimeMillis();
        if (tasks.isEmpty() && autoInstallTasks.isEmpty()) {
            unregisterReceivers();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304458701L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
