/*
 * Implements the AppLifecycle callbacks on top of BaseAppHolder. attach forwards to the base
 * class, and getCurrentCity reads the city from the UserSession kept in ComponentRegistry. The
 * remaining methods return fixed answers: -1 for both counts, and a failure report through the
 * callback for checkAgreement. Each method also measures how long its own body took.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppLauncher extends BaseAppHolder implements AppLifecycle {

    @Override
    public void attach(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base-class attach runs between the two clock readings, so its duration is what gets
        // measured here.
        super.attach(application);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLaunchCount(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // -1 is returned unconditionally, and nothing is read from the context.
        return -1;
    }

    @Override
    public String getCurrentCity() {
        long currentTimeMillis = System.currentTimeMillis();
        // The session is fetched from the registry on every call, so the current UserInfo is read
        // each time.
        UserSession userSession = ComponentRegistry.getInstance(UserSession.class);
        UserInfo userInfo = userSession.getUserInfo();
        // When the session holds no UserInfo, the method skips this block and returns null instead
        // of a city.
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458750L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentCity;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void checkAgreement(Context context, ResultCallback4<Boolean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null callback is tolerated. Otherwise onFailure is invoked synchronously on the
        // caller's thread, whatever the context.
        if (callback != null) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getActiveDays(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458750L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Like getLaunchCount, this always returns -1 regardless of the context.
        return -1;
    }
}
