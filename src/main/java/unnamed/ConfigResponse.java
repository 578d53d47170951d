package unnamed;

import java.util.List;

/**
 * The server's lists of a config ({@link ConfigParser#parseConfig}): white, black and hidden entries.
 */
public class ConfigResponse {
    public List<String> whiteList;
    public List<String> blackList;
    public List<String> hiddenList;
}
