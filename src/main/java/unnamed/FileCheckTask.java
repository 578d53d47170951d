package unnamed;

import java.io.File;

/**
 * A check run on a downloaded file before it is used.
 */
public abstract class FileCheckTask {
    /** The file to check. */
    public File targetFile;

    /** Throws if the file does not pass the check. */
    public abstract void verify() throws Exception;

    /** Whether a failed check may be ignored. */
    public abstract boolean isOptional() throws Exception;
}
