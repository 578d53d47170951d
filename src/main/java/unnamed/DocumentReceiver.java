package unnamed;

import android.content.Context;

/**
 * Starts and stops a task that runs with the app.
 */
public interface DocumentReceiver {

    void startTask(Context context);

    void stopTask(Context context);
}
