package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * IntentUtils — 意图与跳转工具集
 *
 * 提供应用间跳转、外部 App 唤起、格式化消息等功能。
 * 所有方法均为静态方法，无需实例化。
 */
public class IntentUtils2 {

    public static void warmUp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 启动指定包名的应用
     *
     * @param context     上下文
     * @param packageName 目标包名
     * @return 是否已触发启动
     */
    public static boolean launchPackage(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动 Activity 并期望返回结果，带异常保护
     *
     * @param activity    调用方 Activity
     * @param intent      目标 Intent
     * @param requestCode 请求码
     * @return 是否成功启动
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 格式化消息（结果不使用，异常被忽略）
     *
     * @param description 经 URL 编码后作为第一个格式参数
     * @param platform    第二个格式参数
     * @param isCustomSay 扩展参数
     * @param arg1        扩展参数 1
     * @param arg2        扩展参数 2
     * @param arg3        扩展参数 3
     * @param arg4        扩展参数 4
     */
    public static void formatMessage(String description, String platform, boolean isCustomSay,
                                     boolean arg1, boolean arg2, boolean arg3, boolean arg4) {
        String template = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String encodedDesc = URLEncoder.encode(description, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String.format(template, encodedDesc, platform, isCustomSay, arg1, arg2, arg3, arg4);
        } catch (Exception e) {
        }
    }

    /**
     * 将固定前缀与参数拼接为 URI 并打开
     *
     * @param context  上下文
     * @param suffix 拼接在前缀后的内容
     * @return 是否成功
     */
    public static boolean openScheme(Context context, String suffix) {
        if (context == null || TextUtils.isEmpty(suffix)) {
            return false;
        }
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        Uri uri = Uri.parse(prefix + suffix);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * 安全地启动 Activity，捕获所有异常
     * <p>
     * 当目标 App 未安装或无法解析时不会崩溃，
     * 而是静默返回 false，由上层决定 fallback 行为。
     *
     * @param context 上下文
     * @param intent  待启动的 Intent
     * @return true 表示启动调用未抛出异常
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void refresh() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 通过 URI 字符串打开其它应用
     *
     * @param context   上下文
     * @param uriString 目标 URI
     * @return 是否成功调用了系统启动
     */
    public static boolean openUriString(Context context, String uriString) {
        if (context == null || TextUtils.isEmpty(uriString)) {
            return false;
        }
        Uri uri = Uri.parse(uriString);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * 先直接打开固定 URI，失败时改用 openScheme
     *
     * @param context 上下文
     */
    public static void openAppStore(Context context) {
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 尝试直接打开该 URI
        Intent marketIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(packageName));
        if (startActivitySafely(context, marketIntent)) {
            return;
        }
        // 失败则改用 openScheme 打开
        openScheme(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
