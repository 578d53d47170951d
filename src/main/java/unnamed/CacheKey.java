package unnamed;

/**
 * 一个下载文件的描述: 地址、文件名、是否强制重新下载 (NativeBridge -> CacheFileProvider)
 */
public class CacheKey {
    private boolean force;
    private String url;
    private String fileName;

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 缓存文件名: 给定的文件名, 没有时取地址的最后一段
     */
    public String getName() {
        if (fileName != null && fileName.length() > 0) {
            return fileName;
        }
        if (url == null) {
            return String.valueOf(0);
        }
        int slash = url.lastIndexOf('/');
        String last = slash >= 0 ? url.substring(slash + 1) : url;
        int query = last.indexOf('?');
        if (query >= 0) {
            last = last.substring(0, query);
        }
        return last.length() > 0 ? last : String.valueOf(url.hashCode());
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
