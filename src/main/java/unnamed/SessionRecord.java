package unnamed;

/**
 * A session the host reports to the SDK (SdkSettingsImpl.saveSession): its type, name and id.
 */
public class SessionRecord {

    public String type;

    public String name;

    public String id;
}
