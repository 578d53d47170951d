package unnamed;

/**
 * Told of the progress of a task.
 */
public interface TaskListener {

    void onMessage(String message);

    void onStatus(int status);

    void onFailure(String message);

    void onComplete();
}
