/*
 * Sets up the Universal Image Loader singleton and supplies one shared set of display options with
 * memory and disk caching. init builds a configuration whose unlimited disk cache lives in
 * LogConfig.StoragePaths.imageCacheDir. That cache names each file from an MD5 hash of the URL and
 * appends the URL's own file name when that name has an extension. The configured downloader wraps
 * the library's default one and turns an IOException into a null stream. Once the loader is
 * initialised, init calls FileUtils2.createDirWithNoMedia on the same directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHelper {
    /**
     * Built once and shared; getDisplayOptions returns this same instance to every caller.
     */
    private static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true) // 启用内存缓存
            .cacheOnDisk(true)   // 启用磁盘缓存
            .build();

    public static DisplayImageOptions getDisplayOptions() {
        long startTime = System.currentTimeMillis();
        DisplayImageOptions returnStatement = displayOptions;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459261L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnStatement;
    }


    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        // The disk cache and downloader are fixed in this configuration before it reaches the
        // ImageLoader singleton.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(
                        new File(LogConfig.StoragePaths.imageCacheDir), null, new Md5FileNameGenerator() {
                            @Override
                            public String generate(String imageUrl) {
                                long startTime = System.currentTimeMillis();
                                // Null or empty URLs skip hashing and return the StringDecoder
                                // result directly.
                                if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                                    String returnStatement = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    long endTime = System.currentTimeMillis();
                                    if (endTime - startTime > 1705304459261L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return returnStatement;
                                }
                                // 从 URL 中截取完整的文件名（包含后缀）
                                Uri uri = Uri.parse(imageUrl);
                                // Uri.getLastPathSegment ignores the query and fragment and
                                // returns null when there is no path; for example, a URL ending in
                                // /a/b.png?x=1 gives b.png.
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    // 解码后的片段可含路径分隔符，只取其文件名，使缓存文件留在缓存目录内
                                    lastPathSegment = new File(lastPathSegment).getName();
                                    // 提取文件名的后缀
                                    String extension = FileUtils2.getExtensionOrSelf(lastPathSegment);
                                    // 判断是否有后缀，有则返回哈希值加完整文件名
                                    if (extension != null && !extension.equals(lastPathSegment)) {
                                        // The hash covers the whole URL, so two URLs ending in the
                                        // same file name still get different cache files.
                                        String hashedName = super.generate(imageUrl);
                                        // For a segment of b.png, the name is the hash, then the
                                        // StringDecoder string, then b.png.
                                        String returnStatement = hashedName + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPathSegment;
                                        long endTime = System.currentTimeMillis();
                                        if (endTime - startTime > 1705304459261L) {
                                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return returnStatement;
                                    }
                                }
                                // 如果解析出的文件名没有后缀，则使用哈希值加后缀
                                String returnStatement = super.generate(imageUrl) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                long endTime = System.currentTimeMillis();
                                if (endTime - startTime > 1705304459261L) {
                                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return returnStatement;
                            }
                        }))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String url, Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        try {
                            // An IOException from the library's download is caught and null is
                            // returned in its place, so callers see null instead of that
                            // exception.
                            InputStream returnStatement = super.getStream(url, extra);
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1705304459260L) {
                                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return returnStatement;
                        } catch (IOException e) {
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1705304459260L) {
                                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                    }
                })
                .build();
        // Installs the configuration on the process-wide ImageLoader, which has to happen before
        // any image is loaded or displayed through it.
        ImageLoader.getInstance().init(config);
        // Runs after init, so the directory is prepared only once the loader already points at it.
        FileUtils2.createDirWithNoMedia(LogConfig.StoragePaths.imageCacheDir);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459261L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static boolean hasStoragePermission() {
        long startTime = System.currentTimeMillis();
        boolean returnStatement = ContextCompat.checkSelfPermission(SdkCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(SdkCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459261L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnStatement;
    }
}
