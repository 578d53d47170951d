package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 应用相关工具类
 */
public class AppUtils3 {

    /**
     * 获取app图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)){
            return null;
        }
        Drawable drawable = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            drawable = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
        } catch (Exception e) {// 包名不对 找不到包名
        }
        return drawable;
    }

    /**
     * 通过反射调用某个类的静态无参方法，返回其字符串结果
     */
    public static String getReflectedString() {
        try {
            Class<?> targetClass = Class.forName(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    false,
                    Application.class.getClassLoader()
            );
            Method targetMethod = targetClass.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            targetMethod.setAccessible(true);

            Object result = targetMethod.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * 判断APK归档文件是否有效
     */
    public static Boolean isApkArchiveValid(Context context, String apkFilePath) {
        String packageName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                packageName = appInfo.packageName;
            }
        } catch (Exception e) {
        }

        return !TextUtils.isEmpty(packageName);
    }

    /**
     * 获取正在运行的Task中处于栈顶的（能与用户交互的）activity
     */
    public static String getTopActivityClassName(Context mContext){
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(10);
        String packageName = mContext.getPackageName();
        if (taskInfoList == null || taskInfoList.isEmpty()) {
            return null;
        }
        int size = taskInfoList.size();
        int index = 0;
        for(int i = 0; i < size; i++) {
            ActivityManager.RunningTaskInfo rti = taskInfoList.get(i);
            if (rti.topActivity.getPackageName().equals(packageName)
                    || rti.baseActivity.getPackageName().equals(packageName)) {
                index = i;
                break;
            }
        }
        return taskInfoList.get(index).topActivity.getClassName();
   }

    /**
     * 将当前App的任务栈移到前台
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(50); // 获取正在运行的任务栈
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) { // 找到当前应用的任务栈
                activityManager.moveTaskToFront(info.id, 0); // 将其移到栈顶
                break;
            }
        }
    }

    /**
     * 根据包名获取版本号
     */
    public static int getAppVersionCode(Context context, String pkg) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 根据包名 判断该应用是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            info = null;
        }
        return info != null;
    }

    /**
     * 根据包名获取版本名字
     */
    public static String getAppVersionName(Context context, String pkg) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断应用是否运行在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean launchApp(Context context, String appPackage) {
        boolean isOK = false;
        try {
            Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
            context.startActivity(mIntent);
            isOK = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOK;
    }

    /**
     * 判断应用是在前台
     */
    public static boolean isAppTaskOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(50); // 获取正在运行的任务栈
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) { // 找到当前应用的任务栈
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            String pathPrefix = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            int pid = android.os.Process.myPid();
            String pathSuffix = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            BufferedReader reader = new BufferedReader(new FileReader(new File(pathPrefix + pid + pathSuffix)));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcessList = manager.getRunningAppProcesses();
        if (appProcessList != null) {
            for (ActivityManager.RunningAppProcessInfo process : appProcessList) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        } else {
            return getReflectedString();
        }
        return null;
    }

    /**
     * 显示通知消息，2秒后自动取消
     *
     * @param id
     * @param context
     * @param title
     * @param content
     */
    public static void showNotification(@DrawableRes int id, final Context context, String title, String content) {
        try {
            // 获取通知管理器
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 创建通知构建器
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(id);  // 设置小图标
            builder.setContentTitle(title);  // 设置通知标题
            builder.setContentText(content);  // 设置通知内容
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);  // 设置通知高优先级
            builder.setAutoCancel(true);  // 设置通知点击后自动取消

            // 构建通知对象
            Notification notification = builder.build();

            // 显示通知
            String tag = context.getString(R.string.app_name);
            notificationManager.notify(tag, 65670, notification);
            PushAutoTrackHelper.onNotify(notificationManager, tag, 65670, notification);

            // 创建线程，延迟取消通知
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);  // 休眠2秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);  // 取消通知
                }
            }).start();

        } catch (Exception ignored) {  // 捕获异常并忽略处理
        }
    }

}
