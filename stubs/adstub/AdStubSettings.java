// Stand-in settings shared by the ad SDK stand-ins: the eCPM a run or test gives per code id.
package adstub;

public final class AdStubSettings {
    private AdStubSettings() {}

    /** The system property "adstub.ecpm." + codeId as a double; null when absent or not a number. */
    public static Double ecpm(String codeId) {
        String value = System.getProperty("adstub.ecpm." + codeId);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
