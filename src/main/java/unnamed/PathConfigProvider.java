package unnamed;

import java.io.File;

/**
 * The app's own directory under external storage, relative to its root (the name {@link LogWriter} uses).
 */
public class PathConfigProvider {

    private static final PathConfigProvider INSTANCE = new PathConfigProvider();

    public static PathConfigProvider getInstance() {
        return INSTANCE;
    }

    public File getRoot() {
        return new File(File.separator + SettingsConstants.settingText33);
    }
}
