/*
 * Base ModuleComponent that stores the Application passed to attach and returns that same
 * reference from both getApplication and getContext. Each method wraps its work between two clock
 * reads and prints the gap, plus a StringDecoder suffix, only when it exceeds a fixed threshold;
 * otherwise it only stores or returns the field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseAppHolder implements ModuleComponent {

    @Override
    @CallSuper
    public void attach(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public and non-final, so subclasses can read or replace it directly; it is null until attach
     * runs.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns the Application itself as the Context, so it matches getApplication.
     */
    @Override
    public final Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

}
