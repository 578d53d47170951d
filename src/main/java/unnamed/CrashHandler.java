/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash into
 * a key=value report file. handleCrash gathers package and device details, storage and memory
 * figures, custom parameters and the full stack trace into one shared Properties object.
 * saveCrashFile then writes that object through writeProperties to a timestamped file under a
 * cached log directory. Markers found in the stack trace set two flags that suppress the
 * onReportSent callback. init must run first because it supplies the Context and records the
 * previous handler; ReportThread reads and deletes a saved report on a background thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 全局异常崩溃处理基类，子类可覆写onReportSent方法，以处理保存后的崩溃日志
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Report keys, file-name parts and stack markers are all produced by StringDecoder when the
     * class loads; the code depends only on the decoded values, and the first five are public.
     */
    public static final String KEY_BOOT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CUSTOM_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFIX_CRASH_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOG_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CRASH_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CRASH_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOTAL_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AVAILABLE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_PARAMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_STACK_TRACE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FATAL_MARKER_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FATAL_MARKER_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OTHER_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY_DENSITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MAX_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so one upload target is shared by every CrashHandler; uploadCrashReport reads it and
     * fails if it was never set.
     */
    private static Uri reportUri;
    private static CrashHandler instance;
    private static final int MAX_RETRY_COUNT = 5;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    /**
     * Reused for every crash, so keys written by an earlier report stay until overwritten,
     * including the custom flag set by handleSilentException.
     */
    private Properties crashInfo = new Properties();
    /**
     * Filled lazily by getLogDir and cached for the life of the instance.
     */
    private String logDir = null;
    /**
     * Set only by saveCrashFile and reset by handleCrash before each save; either flag being true
     * stops onReportSent from running.
     */
    private boolean hasFatalMarker = false;
    private boolean hasOtherMarker = false;
    public Map<String, String> customParams = new HashMap<>();
    private Bundle extras = new Bundle();

    /**
     * Read by handleException when no mode is given and by uncaughtException to choose between
     * delegating and restarting.
     */
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;

    private Context getContext() {
        return context;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 获取数据目录所在分区的总容量（字节）
     */
    public static long getTotalStorageBytes() {
        // Measures the partition holding the data directory, not external storage.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // blockSize and totalBlocks are longs, so the product cannot overflow int: 4096-byte
        // blocks times 3,000,000 blocks gives 12,288,000,000 bytes.
        return blockSize * totalBlocks;
    }

    /**
     * 处理指定的崩溃日志文件
     */
    private void writeLogEntry(Context context, String reportFile) {
        // Reads the given report file and then deletes it, so a file handed to this method is
        // processed at most once.
        FileUtils3.readFile(reportFile);
        FileUtils3.deleteFile(reportFile);
    }

    /**
     * 获取数据目录所在分区的可用空间（字节）
     */
    public static long getAvailableStorageBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Counts only blocks available to the app; for example, 4096 * 500,000 gives 2,048,000,000
        // bytes.
        return blockSize * availableBlocks;
    }

    /**
     * Lazy singleton; synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 格式化自定义参数为日志字符串
     */
    private String formatCustomParams() {
        // An empty map yields an empty string. Otherwise each entry becomes key, decoded
        // separator, value and a newline, in the map's iteration order.
        String logStr = "";
        for (Map.Entry<String, String> stringStringEntry : customParams.entrySet()) {
            Map.Entry pairs = (Map.Entry) stringStringEntry;

            logStr += pairs.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pairs.getValue() + "\n";
        }
        return logStr;
    }

    private void collectDeviceInfo(Context ctx) {
        try {
            // 获取软件版本
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (pi != null) {
                // A null versionName is replaced by a decoded default, because Properties rejects
                // null values.
                String versionName = pi.versionName == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pi.versionName;
                crashInfo.put(KEY_VERSION_NAME, versionName);
                crashInfo.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                crashInfo.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            crashInfo.put(KEY_PACKAGE_NAME, ctx.getPackageName());

            crashInfo.put(KEY_MODEL, Build.MODEL);
            crashInfo.put(KEY_OS_VERSION, Build.VERSION.RELEASE);

            crashInfo.put(KEY_BOARD, Build.BOARD);
            crashInfo.put(KEY_BRAND, Build.BRAND);
            crashInfo.put(KEY_DEVICE, Build.DEVICE);
            crashInfo.put(KEY_DISPLAY, Build.DISPLAY);
            crashInfo.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            crashInfo.put(KEY_HOST, Build.HOST);
            crashInfo.put(KEY_ID, Build.ID);
            crashInfo.put(KEY_DEVICE_MODEL, Build.MODEL);
            // The version code read through AppUtils3 is appended to the product string after two
            // decoded separators.
            int versionCode = AppUtils3.getAppVersionCode(ctx, ctx.getPackageName());
            crashInfo.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode);
            crashInfo.put(KEY_TAGS, Build.TAGS);
            crashInfo.put(KEY_BUILD_TIME, "" + Build.TIME);
            crashInfo.put(KEY_BUILD_TYPE, Build.TYPE);
            crashInfo.put(KEY_USER, Build.USER);
            // Storage figures are written as plain byte counts in decimal.
            crashInfo.put(KEY_TOTAL_STORAGE, "" + getTotalStorageBytes());
            crashInfo.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorageBytes());
            crashInfo.put(KEY_FILES_DIR, ctx.getFilesDir().getAbsolutePath());
            // Built from the instance's context field rather than the ctx parameter; its report is
            // stored under KEY_DEVICE_ID, with a decoded default when it is null.
            MemoryMonitor memoryMonitor = new MemoryMonitor(context);
            String memoryReport = memoryMonitor.getMemoryReport();
            if (memoryReport != null) {
                crashInfo.put(KEY_DEVICE_ID, memoryReport);
            } else {
                crashInfo.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            crashInfo.put(KEY_DISPLAY_DENSITY, String.valueOf(ctx.getResources().getDisplayMetrics().density));
            long maxMemory = Runtime.getRuntime().maxMemory();
            // Heap limit in whole megabytes plus a decoded suffix: 268,435,456 bytes / 1024 / 1024
            // gives "256" followed by that suffix.
            crashInfo.put(KEY_MAX_MEMORY, Integer.toString((int) (maxMemory / 1024 / 1024)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * 获取日志存储目录，如果不存在则创建该目录
     */
    private String getLogDir() {
        // The path is built and the directory created only on the first call; later calls return
        // the cached string without checking the directory again.
        if (logDir == null) {
            // Path is external storage root, a decoded separator, the PathConfigProvider root
            // path, and two more decoded parts.
            logDir = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
            logDir += PathConfigProvider.getInstance().getRoot().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
            logDir += StringDecoder.decode(new byte[]{}, new byte[]{});
            //如果日志目录不存在，创建日志目录
            File dir = new File(logDir);
            if (!dir.exists()) {
                // The mkdirs result is not checked; if it fails, writing to the directory fails
                // later in saveCrashFile.
                dir.mkdirs();
            }
        }
        return logDir;
    }

    /**
     * 上传崩溃报告到服务器
     */
    private static void uploadCrashReport(Context context, Properties report) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {

        //定义post的字符串
        report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Three fixed entries are added to the caller's Properties object itself, so they remain
        // in it after the upload.
        report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // reportUri must already be set through setReportUri; a null value throws here.
        URL url = new URL(reportUri.toString());

        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url.toString());
        HttpPostClient.postForm(report, url);
    }

    /**
     * 保存崩溃日志到文件
     */
    private String saveCrashFile() {
        // Stays null if any step throws, so callers receive null in place of a path when saving
        // fails.
        String fileName = null;
        try {
            String TAG = CrashHandler.TAG;
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            String crashReportFile = crashInfo.getProperty(KEY_CUSTOM_FLAG);
            String base = getLogDir();
            // Name is log dir + optional crash prefix + decoded part + millisecond timestamp +
            // suffix; the prefix appears only when KEY_CUSTOM_FLAG is present in crashInfo, which
            // listCrashFiles and allStartWithPrefix rely on.
            String logDirPath = base + (crashReportFile != null ? PREFIX_CRASH_FLAG : "") + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + LOG_FILE_SUFFIX;
            File crashReporter = new File(logDirPath);
            // Opened in append mode, so if two saves share a timestamp their reports go into the
            // same file.
            FileOutputStream fileOutputStream = new FileOutputStream(crashReporter, true);
            AppLogger.info(TAG, logDirPath);
            // handleCrash stores the trace just before calling this method; a missing value would
            // throw on contains and return null.
            String stackTrace = crashInfo.getProperty(KEY_STACK_TRACE);

            // 根据堆栈中的标记设置标志
            if (stackTrace.contains(FATAL_MARKER_PRIMARY) && stackTrace.contains(FATAL_MARKER_SECONDARY)) {
                hasFatalMarker = true;
            } else if (stackTrace.contains(OTHER_MARKER)) {
                hasOtherMarker = true;
            }

            // Every match of the decoded regex becomes a newline, and the cleaned trace replaces
            // the stored one before writing.
            String fixedStack = stackTrace.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
            crashInfo.setProperty(KEY_STACK_TRACE, fixedStack);
            // writeProperties flushes but never closes, so this method closes the stream itself.
            writeProperties(fileOutputStream, crashInfo);
            fileOutputStream.flush();
            fileOutputStream.close();
            fileName = logDirPath;
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        return fileName;
    }

    /**
     * 将属性写入输出流，格式为"key=value"，每行一个键值对
     */
    public synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {
        // A null Properties writes nothing, not even the header.
        if (properties == null)
            return;

        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to "\n" when the decoded system property is absent.
        String newLine = lineSeparator == null ? "\n" : lineSeparator;

        StringBuilder sb = new StringBuilder(200);
        // The charset name is decoded too; an unknown name throws UnsupportedEncodingException
        // before anything is written.
        OutputStreamWriter writer = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Header line: a decoded label followed by the current Date.toString() value.
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date now = new Date();
        writer.write(now.toString());
        writer.write(newLine);

        // Unlike Properties.store, keys and values are not escaped, so a value containing
        // newlines, such as a stack trace, runs over several lines. Any entry that is not a String
        // throws ClassCastException.
        for (Map.Entry<Object, Object> e : properties.entrySet()) {
            String key = (String) e.getKey();
            String val = (String) e.getValue();

            sb.append(key);
            sb.append('=');
            sb.append(val);
            sb.append(newLine);
            writer.write(sb.toString());
            // The builder is cleared after each entry so every write holds exactly one key=value
            // line.
            sb.setLength(0);
        }
        writer.flush();
    }

    /**
     * 检查文件名数组 names 中的每个文件名是否以崩溃文件前缀开头
     */
    public boolean allStartWithPrefix(String[] names) {
        // An empty array returns true; the array itself must not be null.
        boolean start = true;
        for (String filename : names) {
            if (!filename.startsWith(PREFIX_CRASH_FLAG)) {
                start = false;
                break;
            }
        }
        return start;
    }

    /**
     * 获取所有崩溃日志文件的名称列表
     */
    public String[] listCrashFiles() {
        // Null before init has supplied a context.
        if (context == null)
            return null;
        File dir = new File(getLogDir());

        // File.list returns null if the log path is not a readable directory, so callers must
        // handle null.
        String[] names = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Matches files by a decoded suffix, not by the crash-file prefix.
                return (name != null) && name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        return names;
    }

    /**
     * 设置额外的Bundle数据
     */
    public void setExtras(Bundle e) {
        extras = e;
    }

    /**
     * 设置上报异常时的交互模式
     */
    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * 处理并上报异常
     */
    public void handleException(Throwable ex) {
        // Uses the instance's current interaction mode.
        handleCrash(ex, interactionMode);
    }

    /**
     * 添加自定义参数（仅用于异常处理）
     */
    public void addCustomParam(String key, String value) {
        // Entries persist across crashes; a repeated key replaces the earlier value.
        customParams.put(key, value);
    }

    /**
     * 静默处理并上报异常
     */
    public void handleSilentException(Throwable e) {
        // Marks crashInfo so saveCrashFile adds the crash prefix to the file name; the mark is
        // never removed, so later reports also get the prefix.
        crashInfo.put(KEY_CUSTOM_FLAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        handleCrash(e, ReportingInteractionMode.SILENT);
    }

    /**
     * 初始化实例，设置默认异常处理器
     */
    public void init(Context context) {
        // Stores whatever handler was installed before, possibly null, for restoreDefaultHandler
        // and SILENT delegation.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        setContext(context);
    }

    /**
     * 启动处理崩溃日志的线程
     */
    public void startReportThread() {
        // Starts a fresh thread each time, with no log path or report file set on it.
        new ReportThread().start();
    }

    /**
     * 处理崩溃时的具体逻辑
     */
    public void handleCrash(Throwable ex, ReportingInteractionMode reportingInteractionMode) {
        // A null mode falls back to the instance's interaction mode.
        if (reportingInteractionMode == null) {
            reportingInteractionMode = interactionMode;
        }

        if (ex == null) {
            // A null throwable is replaced by an Exception with a decoded message, so the
            // trace-building steps below always have an object.
            ex = new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        collectDeviceInfo(context);
        crashInfo.put(KEY_CUSTOM_PARAMS, formatCustomParams());
        // 使用Writer来获取完整的堆栈信息
        StringWriter result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        // The message comes first; PrintWriter writes "null" when getMessage returns null.
        printWriter.append(ex.getMessage());
        ex.printStackTrace(printWriter);
        AppLogger.logException(TAG, ex);

        Throwable cause = ex.getCause();
        // Each cause in the chain is also printed with its own full trace after the main trace.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String stackTrace = result.toString();
        crashInfo.put(KEY_STACK_TRACE, stackTrace);
        printWriter.close();
        // Both flags are cleared before saving because saveCrashFile only ever sets them to true.
        hasFatalMarker = false;
        hasOtherMarker = false;
        String reportFileName = saveCrashFile();
        AppLogger.info(TAG, reportFileName);

        // 堆栈中未出现标记时才回调
        if (!hasFatalMarker && !hasOtherMarker) {
            if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
                onReportSent(context, null);
            } else if (reportingInteractionMode == ReportingInteractionMode.NOTIFICATION) {

            }
        }
    }

    /**
     * 恢复默认的异常处理器
     */
    public void restoreDefaultHandler() {
        // Does nothing if init found no previous handler.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * 删除所有崩溃日志文件
     */
    public void deleteOldCrashFiles() {
        // Deletes every file matched by listCrashFiles, whether or not its name carries the crash
        // prefix; nothing happens when that list is null.
        String[] crashes = listCrashFiles();
        if (crashes != null) {
            for (String string : crashes) {
                File file = new File(getLogDir(), string);
                file.delete();
            }
        }
    }

    /**
     * 设置上报异常日志的URI
     */
    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    /**
     * 崩溃日志保存后的回调（子类可覆写此方法）
     */
    public void onReportSent(Context context, String reportLogPath) {
    }

    /**
     * Runs on the crashing thread with the instance's interaction mode, whatever mode handleCrash
     * may have used earlier.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            //先恢复默认处理器
            restoreDefaultHandler();
            // Any exception from report handling is swallowed so the steps below still run.
            handleException(ex);
        } catch (Exception e) {
        }

        if (interactionMode == ReportingInteractionMode.TOAST) {
            try {
                // In TOAST mode the crashing thread waits 4000 ms before the process ends or
                // restarts.
                Thread.sleep(4000);
            } catch (InterruptedException e1) {
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e1);
            }
        }

        if (interactionMode == ReportingInteractionMode.SILENT) {
            // In SILENT mode the crash is passed on to the handler saved by init.
            defaultHandler.uncaughtException(thread, ex);
        } else {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

            try {
                // The app label and crash message are logged; a lookup failure is logged on its
                // own instead.
                CharSequence title = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).loadLabel(context.getPackageManager());
                AppLogger.error(TAG, title + StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), ex);
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            } finally {
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid());
                // In the finally block, so the process restart runs even when the label lookup
                // fails.
                ProcessPhoenix.triggerRebirth(context);
            }
        }
    }

    /**
     * Inner class that shares the outer instance's context through getContext and setContext.
     */
    public final class ReportThread extends Thread {

        // 日志文件
        private String logPath = null;
        private String reportFile = null;

        public void ensureOuterContext(final Context context) {
            // Sets the outer context only when it is still null, so a context from init is never
            // replaced.
            if (getContext() == null) {
                setContext(context);
            }
        }

        public void setLogPath(final String file) {
            this.logPath = file;
        }

        public void setReportFile(String reportFile) {
            this.reportFile = reportFile;
        }

        @Override
        public void run() {
            try {
                // Passes the current outer context and reportFile to writeLogEntry; any exception
                // is logged and the thread then ends.
                writeLogEntry(getContext(), reportFile);
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), "", e);
            }
        }
    }
}
