/*
 * Abstract base for pluggable modules: subclasses supply prepare and getName, and the rest of the
 * lifecycle has defaults here. load runs prepare and then reports success to an optional callback.
 * pause and resume set a volatile running flag that isActive reads back. The other hooks do
 * nothing or return fixed defaults (not ready, status 0, no extra info), and subclasses may
 * override them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseModule {
    /**
     * Volatile, so a value set by pause or resume on one thread is seen by isActive on another; it
     * starts false, so a module stays inactive until resume is called.
     */
    private volatile boolean running;
    /**
     * Public and true by default; nothing in this class reads it, so any gating on it happens in
     * callers.
     */
    public boolean enabled = true;

    @Deprecated
    public boolean isLegacyEnabled(int info) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns true whatever info is passed.
        return true;
    }

    public void pause() {
        long startTime = System.currentTimeMillis();
        this.running = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public abstract void prepare(Context context, AdConfig5 config);

    public void load(Context context, AdConfig5 config, ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        // prepare runs synchronously before the callback; if it throws, the exception propagates
        // and the callback is never invoked.
        this.prepare(context, config);
        // A null callback is allowed; when one is given it always receives success=true and a null
        // message, whatever prepare did.
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With this default a subclass that does not override isReady is never reported ready.
        return false;
    }

    @Deprecated
    public boolean isLegacyBlocked(int info) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    public void resume() {
        long startTime = System.currentTimeMillis();
        this.running = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public int getStatusCode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 0;
    }

    public abstract String getName();

    public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        // The display name is getName's result unchanged, so a subclass returning null yields null
        // here too.
        String name = this.getName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return name;
    }

    public void applyConfig(String config) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean active = this.running;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return active;
    }

    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public void reportStatus(boolean reportStatus) {
        long startTime = System.currentTimeMillis();
        // The boolean argument is ignored; the call only logs a warning whose text starts with the
        // module name, with null as the logger's first argument.
        AppLogger.warn(null, this.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
