/*
 * Parses an ad configuration map into fields. The constructor matches each map key against decoded
 * key constants to fill platform, extras and token. It then splits extras into segments and sends
 * each segment, by its prefix, to one of four URL fields. Each URL has its prefix removed by
 * stripPrefix and is optionally trimmed by cleanValue. All state is set once in the constructor
 * and read back through the getters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfig3 {

    private String platform;
    private String extras;
    private String token;
    private String clickUrl;
    private String impressionUrl;
    private String downloadUrl;
    private String deeplinkUrl;

    /**
     * @param configItem    配置项
     * @param needFormatUrl 是否去掉值首尾的包裹字符
     */
    public AdConfig3(Map<String, String> configItem, boolean needFormatUrl) {
        // A null map returns early, so every getter then yields null.
        if (configItem == null) {
            return;
        }
        // Each key is tested against the three constants in a fixed order, and the first match in
        // the chain wins; keys that match none are ignored.
        for (String key:configItem.keySet()){
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))){
                platform = configItem.get(key);
            }else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))){
                extras = configItem.get(key);
            }else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))){
                token = configItem.get(key);
            }
        }

        // extras 以 0x1E 分隔，每段按前缀区分字段
        String[] extrasArr = extras == null ? new String[0] : extras.split(StringDecoder.decode(new byte[]{30},new byte[]{}));
        // A null extras gives an empty array, so all four URLs stay null. A segment that matches
        // no prefix is skipped, and a later segment with the same prefix overwrites an earlier
        // one, so the last occurrence wins.
        for (String ex : extrasArr) {
            if (ex.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                clickUrl = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), ex), needFormatUrl);
            }else if (ex.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                impressionUrl = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), ex), needFormatUrl);
            }else if (ex.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                downloadUrl = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), ex), needFormatUrl);
            }else if (ex.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                deeplinkUrl = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), ex), needFormatUrl);
            }
        }
    }

    /**
     * Drops the first radix.length() characters of ex. Callers pass only segments already checked
     * with startsWith against the same prefix, so the start index never exceeds the length.
     */
    private String stripPrefix(String radix, String ex) {
        return ex.substring(radix.length(), ex.length());
    }

    /**
     * When the flag is false, or the value is null or empty, the value comes back unchanged.
     */
    private String cleanValue(String value, boolean cleanLastOneCharacter) {
        if (!cleanLastOneCharacter || TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // replaceFirst reads its first argument as a regular expression, so the decoded marker
            // is matched as a pattern, not as literal text.
            value = value.replaceFirst(StringDecoder.decode(new byte[]{},new byte[]{}), "");
        }
        if (value.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // Exactly one trailing character is removed here, whatever the marker's length.
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getToken() {
        return token;
    }

    public String getExtras() {
        return extras;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text "null". The click, impression and
        // deeplink URLs are left out of this text.
        return StringDecoder.decode(new byte[]{},new byte[]{})
                + downloadUrl + StringDecoder.decode(new byte[]{},new byte[]{})
                + platform + StringDecoder.decode(new byte[]{},new byte[]{})
                + token + StringDecoder.decode(new byte[]{},new byte[]{})
                + extras + StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
