/*
 * Cuts a substring out of a string between decoded start and end markers.
 */
package unnamed;

public class SubstringExtractor {
    /**
     * Returns null without the start marker; text starts 6 characters past its index, so start 2
     * and end 12 give substring(8, 12). If that end is too close, a third string's last index is
     * tried; failing both, the rest of the string is returned.
     */
    public static String extractBetweenMarkers(String str) {
        String startMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
        int startIndex = str.indexOf(startMarker);
        if (startIndex != -1) {
            String endMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
            int endIndex = str.indexOf(endMarker);
            if (endIndex != -1) {
                if (startIndex + 6 < endIndex) {
                    return str.substring(startIndex + 6, endIndex);
                }

                endIndex = str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (endIndex != -1 && startIndex + 6 < endIndex) {
                    return str.substring(startIndex + 6, endIndex);
                }
            }
        } else {
            return null;
        }

        return str.substring(startIndex + 6);
    }
}
