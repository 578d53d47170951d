// Shared helper of the ad SDK stand-ins: the eCPM a run or test gives per code id (system property adstub.ecpm.<codeId>).
package adstub;

public final class AdStubSettings {
    public static final String PREFIX = "adstub.ecpm.";

    private AdStubSettings() {
    }

    /** The eCPM set for this code id, or null when none is set or the value is not a number. */
    public static Double ecpm(String codeId) {
        if (codeId == null || codeId.isEmpty()) {
            return null;
        }
        String value = System.getProperty(PREFIX + codeId);
        if (value == null) {
            return null;
        }
        try {
            double d = Double.parseDouble(value.trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
