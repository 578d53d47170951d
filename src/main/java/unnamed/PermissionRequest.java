package unnamed;

/**
 * A permission request made by the main screen: told when the permission screen opens and when it is done.
 */
public interface PermissionRequest {

    void onRequestStart();

    void onComplete();
}
