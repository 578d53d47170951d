package unnamed;

/**
 * One ad source (network) as its androidx.startup initializer registers it with
 * {@link AdSourceManager#registerConfig(AdSourceInfo)}.
 */
public class AdSourceInfo {

    /** Key of the source; sources are registered and looked up by it. */
    public String sourceName;

    /** The source's SDK init module (a BaseModule). */
    public Class<?> sdkInitializerClass;

    /** The source's loader factory (an AdLoaderFactory). */
    public Class<?> loaderClass;

    public int versionCode;

    public String versionName;

    @Override
    public String toString() {
        return "AdSourceInfo{" + sourceName + ", " + versionCode + ", " + versionName + "}";
    }
}
