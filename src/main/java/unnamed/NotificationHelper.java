package unnamed;

import com.syvetor.basis.net.download.update.NotificationInstallCreator;

/**
 * The settings of one download ({@link DownloadScheduler#start}): where the file goes, who is told,
 * how the APK is installed and how an already downloaded file is checked.
 */
public class NotificationHelper {

    private CacheFileStrategy fileProvider;
    private BaseNotificationFactory callback;
    private NotificationInstallCreator installCreator;
    private FileCheckTask existenceChecker;

    public static NotificationHelper create() {
        return new NotificationHelper();
    }

    public NotificationHelper setFileProvider(CacheFileStrategy fileProvider) {
        this.fileProvider = fileProvider;
        return this;
    }

    public NotificationHelper setCallback(BaseNotificationFactory callback) {
        this.callback = callback;
        if (callback != null) {
            callback.notificationHelper = this;
        }
        return this;
    }

    public NotificationHelper setInstallCreator(NotificationInstallCreator installCreator) {
        this.installCreator = installCreator;
        return this;
    }

    public NotificationHelper setExistenceChecker(FileCheckTask existenceChecker) {
        this.existenceChecker = existenceChecker;
        return this;
    }

    public CacheFileStrategy getFileProvider() {
        return fileProvider;
    }

    public BaseNotificationFactory getCallback() {
        return callback;
    }

    public FileCheckTask getExistenceChecker() {
        return existenceChecker;
    }

    public NotificationInstallCreator getDownloadNotificationFactory() {
        return installCreator;
    }
}
