/*
 * Holds one process-wide Application, stored by setApplication and read back as its application
 * context by getContext, so setApplication has to run before any getContext call. Each method also
 * measures its own wall-clock time and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ApplicationHolder2 {
    /**
     * Stays null until setApplication runs. While it is null, getContext throws instead of
     * returning a context.
     */
    private static Application application;

    public static Context getContext() {
        long start1705304459243L = System.currentTimeMillis();
        // Failing here makes a missing setApplication call show up at once as an
        // IllegalStateException, not later as a null context.
        if (application == null) {
            IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end1705304459243L = System.currentTimeMillis();
            long illegalStateExceptionTimeTaken = end1705304459243L - start1705304459243L;
            if (illegalStateExceptionTimeTaken > 1705304459239L) {
                System.out.println(illegalStateExceptionTimeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalStateException;
        } else {
            Context applicationContext = application.getApplicationContext();
            long end1705304459243L = System.currentTimeMillis();
            long applicationContextTimeTaken = end1705304459243L - start1705304459243L;
            if (applicationContextTimeTaken > 1705304459239L) {
                System.out.println(applicationContextTimeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return applicationContext;
        }
    }

    public static void setApplication(Application app) {
        long start1705304459267L = System.currentTimeMillis();
        ApplicationHolder2.application = app;
        // The field is assigned first, so anything this call reaches through getContext already
        // finds the new application.
        LogConfig.StoragePaths.switchToDocumentsDir(app);
        long end1705304459267L = System.currentTimeMillis();
        long timeTaken = end1705304459267L - start1705304459267L;
        if (timeTaken > 1705304459239L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
