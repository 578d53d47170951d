package unnamed;

/**
 * 权限页的状态: 哪些权限请求已经弹出, 是否已授权, 权限页是否已结束
 * <p>
 * AnalyticsReporter 的每个事件带上 isFlagEnabled (权限页已结束)。
 * </p>
 */
public final class EventTracker {
    private static volatile boolean storageRequestShown;
    private static volatile boolean phoneStateRequestShown;
    private static volatile boolean permissionPageFinished;
    private static volatile boolean storageGranted;
    private static volatile boolean phoneStateGranted;

    private EventTracker() {
    }

    public static void reportStorageRequestShown() {
        storageRequestShown = true;
    }

    public static void reportPhoneStateRequestShown() {
        phoneStateRequestShown = true;
    }

    public static void setPermissionPageFinished(boolean finished) {
        permissionPageFinished = finished;
    }

    public static void setStorageGranted(boolean granted) {
        storageGranted = granted;
    }

    public static void setPhoneStateGranted(boolean granted) {
        phoneStateGranted = granted;
    }

    public static boolean isFlagEnabled() {
        return permissionPageFinished;
    }
}
