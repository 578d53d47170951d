package unnamed;

import java.util.List;

/**
 * The SDK config from the server (StartupController): the slot config plus the gate flags
 * (AccessGate), the notice and dialog texts and the positions allowed to report.
 */
public class ExtendedConfig extends AdSlotConfig {

    public boolean appUnusable;
    public boolean logoutRequired;
    public boolean retainCallbacks;
    public Long timestamp;
    public String noticeTitle;
    public String noticeContent;

    public boolean closeOnTap;
    public String title;
    public String content;
    public String buttonText;
    public String url;
    public boolean showClose;
    public boolean autoPlay;
    public long delayMs;
    public boolean skipEnabled;
    public String tag;
    public String description;
    public List<String> imageUrls;
    public String actionUrl;
    public String extra;

    public List<String> allowedPositions;
}
