package unnamed;

import java.io.File;

/**
 * Told how a download ({@link DownloadScheduler}) goes: started, progress, the finished file, or the error.
 */
public interface DownloadCallback {

    void onStart();

    void onProgress(long readLength, long countLength);

    void onSuccess(File file);

    void onError(Throwable e);
}
