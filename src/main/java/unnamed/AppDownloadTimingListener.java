package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 应用下载监听器实现类，用于监听广告应用的下载状态
 */
public class AppDownloadTimingListener implements TTAppDownloadListener {
    /**
     * 应用安装完成回调
     * 
     * @param fileName 安装文件路径
     * @param appName 应用名称
     */
    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // 记录应用安装成功的日志
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载进度回调
     * 
     * @param totalBytes 总大小
     * @param currentBytes 当前下载大小
     * @param fileName 文件路径
     * @param appName 应用名称
     */
    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载失败回调
     * 
     * @param totalBytes 总大小
     * @param currentBytes 当前下载大小
     * @param fileName 文件路径
     * @param appName 应用名称
     */
    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载完成回调
     * 
     * @param totalBytes 总大小
     * @param fileName 文件路径
     * @param appName 应用名称
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载暂停回调
     * 
     * @param totalBytes 总大小
     * @param currentBytes 当前下载大小
     * @param fileName 文件路径
     * @param appName 应用名称
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空闲状态回调
     */
    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459313l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
