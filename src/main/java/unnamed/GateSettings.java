package unnamed;

/**
 * Local settings of the access gate ({@link AccessGate}). Checking may be skipped only on a debug build,
 * where the debug menu switches it.
 */
public final class GateSettings {

    private static final String PREFS = "gate_settings";
    private static final String KEY_SKIP_CHECK = "skip_check";

    private static final GateSettings INSTANCE = new GateSettings();

    private GateSettings() {
    }

    public static GateSettings getInstance() {
        return INSTANCE;
    }

    public boolean isCheckSkipped() {
        return SdkCore.isDebugBuild()
                && new PrefsStore(SdkCore.getApplication(), PREFS).getBoolean(KEY_SKIP_CHECK, false);
    }

    public void setCheckSkipped(boolean skipped) {
        new PrefsStore(SdkCore.getApplication(), PREFS).putBoolean(KEY_SKIP_CHECK, skipped);
    }
}
