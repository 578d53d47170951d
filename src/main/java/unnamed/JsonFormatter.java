/*
 * Re-indents JSON text by adding newlines and tabs around brackets, braces and commas outside
 * string literals, and reads optional string fields from a JSONObject. format scans the text once,
 * tracking nesting depth and whether it is inside quotes, and calls appendIndent for each new
 * line. Each method also measures its own elapsed time and prints it only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Pretty-prints JSON text with tab indentation.
 */
public class JsonFormatter {

    /**
     * Appends one tab per level, so a zero or negative level appends nothing.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        long startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception ignored) {
        }
        long consumeTime = System.currentTimeMillis() - startTime;
        if (consumeTime > 1705304459273L)
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null both when the key is missing and when it holds JSON null, so callers can't tell
     * the two apart.
     */
    public static String getStringOrNull(JSONObject jsonObject, String name) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (jsonObject.has(name) && !jsonObject.isNull(name)) {
            String ret = jsonObject.getString(name);
            long consumeTime = System.currentTimeMillis() - startTime;

            if (consumeTime > 1705304459272L)
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return ret;
        } else {
            long consumeTime = System.currentTimeMillis() - startTime;

            if (consumeTime > 1705304459273L)
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    public static String format(String jsonStr) {
        long startTime = System.currentTimeMillis();
        try {
            // Null and empty input both give an empty string rather than an exception.
            if (null == jsonStr) {
                return "";
            }
            if ("".equals(jsonStr)) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            char last = 0;
            char current = 0;
            int indent = 0;
            boolean isInQuotationMark = false;
            // Only the previous character is kept, in last, which is enough to spot a backslash in
            // front of a quote or comma.
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                switch (current) {
                    case ']':
                    case '}':
                        // A closing bracket outside a string goes on its own line, one level
                        // shallower. Tracing {"a":1}: the brace adds a newline and one tab, the
                        // quotes toggle the flag twice, and the closing brace adds a newline at
                        // depth 0, giving {, then a tab and "a":1, then }.
                        if (!isInQuotationMark) {
                            sb.append('\n');
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case '[':
                    case '{':
                        sb.append(current);
                        if (!isInQuotationMark) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '"':
                        sb.append(current);
                        // A quote right after a backslash counts as escaped and leaves the
                        // in-string flag unchanged.
                        if (last != '\\') {
                            isInQuotationMark = !isInQuotationMark;
                        }
                        break;
                    case ',':
                        sb.append(current);
                        // A comma outside a string starts a new line at the current depth, so
                        // sibling entries line up.
                        if (last != '\\' && !isInQuotationMark) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }
            long consumeTime = System.currentTimeMillis() - startTime;
            if (consumeTime > 1705304459273L)
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } catch (Exception ignored) {
            long consumeTime = System.currentTimeMillis() - startTime;
            if (consumeTime > 1705304459273L)
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }
}
