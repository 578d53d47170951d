/*
 * Answers ad-load callbacks only after the shared static adInitialized flag is settled:
 * waitForInit reads it lazily from PreferenceStore (default false) when running in the app's main
 * process, and otherwise polls for it to be set by other code. onLoad then reports true when the
 * flag is true, and otherwise hands back the slot config's resolveShown() result.
 */
package unnamed;

public class AdInitWaiter implements AdLoadCallback3 {
    /**
     * Three states: null means not yet known, while true or false is a settled value shared by
     * every instance.
     */
    public static Boolean adInitialized = null;

    @Override
    public void onLoad(AdSlotConfig slotConfig, AdLoadCallback3.ResultCallback result) {
        waitForInit();
        // The null check matters because in a secondary process waitForInit can give up with the
        // flag still null, and unboxing null would throw.
        if (adInitialized != null && adInitialized) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            result.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            result.onResult(slotConfig.resolveShown());
        }
    }

    public void waitForInit() {
        // The package name equals the process name only in the main process, so only there is the
        // stored flag read.
        if (SdkCore.getContext().getPackageName().equals(AppUtils2.getCurrentProcessName(SdkCore.getContext()))) {
            if (adInitialized == null) {
                adInitialized = PreferenceStore.getInstance(SdkCore.getContext())
                        .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Poll until the flag has been set elsewhere, at most 20 times
        int maxRetry = 20;
        // Blocks the caller for at most 20 × 50 ms = 1000 ms; an interrupt is printed and the loop
        // keeps counting.
        for (int i = 0; i < maxRetry; i++) {
            try {
                if (adInitialized != null) {
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
