/*
 * Builds a record from a string map: three keys fill name, payload and type. The payload is then
 * split on a delimiter into segments, and each segment's leading marker decides whether it fills
 * content, extra, prefix or suffix. Each segment value has its marker cut off and, when
 * trimPadding is set, one leading pad string and one trailing character removed. A null map or a
 * null payload leaves the remaining fields null, and keys or segments that match no marker are
 * ignored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParsedConfig {

    private String content;
    private String name;
    private String extra;
    private String type;
    private String payload;
    private String prefix;
    private String suffix;


    public ParsedConfig(Map<String, String> map, boolean trimPadding) {
        if (map == null) return;
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.name = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.payload = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.type = map.get(key);
            }
        }

        String splitString = this.payload;
        if (splitString == null) return;
        String delimiter = StringDecoder.decode(new byte[]{30}, new byte[]{});
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // segments.
        String[] splitArr = splitString.split(delimiter);

        // If two segments carry the same marker, the later one overwrites the earlier.
        for (String segment : splitArr) {
            if (segment.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.content = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), segment), trimPadding);
            } else if (segment.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.extra = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), segment), trimPadding);
            } else if (segment.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.prefix = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), segment), trimPadding);
            } else if (segment.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.suffix = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), segment), trimPadding);
            }
        }
    }

    private String stripPrefix(String prefix, String originalString) {
        // Relies on the startsWith check before each call; for example, prefix "k=" and segment
        // "k=v" gives "v".
        return originalString.substring(prefix.length(), originalString.length());
    }

    private String trimValue(String input, boolean trimPadding) {
        // Empty or null input is returned unchanged, whatever trimPadding says.
        if (trimPadding && !TextUtils.isEmpty(input)) {
            if (input.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst takes a regex, so the pad string is matched as a pattern and only
                // its first match is removed.
                input = input.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            if (input.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Removes exactly one character from the end once the end matches.
                input = input.substring(0, input.length() - 1);
            }
        }

        return input;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public String getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public String toString() {
        // Only prefix, name, type and payload appear in the output; content, extra and suffix are
        // left out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + payload + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
