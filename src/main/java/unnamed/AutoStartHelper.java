/*
 * Opens a device settings screen chosen by the manufacturer the platform reports.
 * openAutoStartSettings reads getManufacturer and walks an ordered chain of exact string
 * comparisons. The first match fills one Intent with either an explicit component or an action; if
 * none matches, it uses an action plus a URI carrying this app's package name. It then launches
 * the Intent and shows a toast. If building or launching throws, it logs the message and launches
 * a second, action-only Intent instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

/**
 * 按设备厂商打开对应系统设置界面的助手
 */
public class AutoStartHelper {
    
    /**
     * 获取设备制造商信息
     */
    public static String getManufacturer() {
        // Reads the platform build constant on each call; the comparisons below use this exact
        // string.
        return Build.MANUFACTURER;
    }

    /**
     * 根据设备厂商启动对应的设置界面，失败时启动备用界面
     */
    public static void openAutoStartSettings(Context context){
        Intent intent = new Intent();
        try {
            // NEW_TASK lets the launch work when the given context is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+getManufacturer());
            
            // Branches are tested top to bottom with case-sensitive equals, so only the first
            // exact match applies; a value that differs only in letter case falls through to the
            // final else.
            if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // unflattenFromString returns null for a string without a slash separator, which
                // leaves the Intent with no component.
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                // 其他设备，使用 Action 并带上本应用包名
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Scheme, this app's package name as the scheme-specific part, and no fragment, so
                // the opened screen is aimed at this app.
                Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null);
                intent.setData(uri);
            }
            
            // A component that does not exist on the device makes this throw and sends control to
            // the catch, so the toast only shows after a launch that did not throw.
            context.startActivity(intent);
            
            // 显示提示
            ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            
        } catch (Exception e) {
            // Any Exception from the branch setup or the launch lands here.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());
            // 失败时改为启动备用 Intent
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
