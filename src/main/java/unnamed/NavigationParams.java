package unnamed;

/**
 * Where the main page goes: the url given by the remote config and the default one.
 */
public class NavigationParams {

    private String remoteUrl;

    private String defaultUrl;

    public NavigationParams() {
    }

    public NavigationParams(String remoteUrl, String defaultUrl) {
        this.remoteUrl = remoteUrl;
        this.defaultUrl = defaultUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }
}
