// Stand-in helper shared by the ad SDK stand-ins: the eCPM a run or test sets per code id.
package adstub;

public final class AdStubSettings {
    private AdStubSettings() {}

    public static Double ecpm(String codeId) {
        String value = System.getProperty("adstub.ecpm." + codeId);
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
