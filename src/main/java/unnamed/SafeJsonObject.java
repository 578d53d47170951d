/*
 * An insertion-ordered JSON object model kept together with its parser. SafeJsonObject stores
 * name/value pairs in a LinkedHashMap, JsonArray holds sequences, and the nested JsonTokener turns
 * text into these objects. Text enters through the String or JsonTokener constructor, which reads
 * one value with nextValue and adopts the map of the resulting object. Maps enter through the Map
 * constructor, which passes each value through wrap. Typed getters fetch a raw value and let
 * JsonValues convert it, throwing on failure, while the opt variants return a fallback instead.
 * Output goes through writeTo, which feeds each entry in insertion order to a JSONStringer.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class SafeJsonObject {
    /**
     * numberToString compares against this with Double.equals, which tells -0.0 from 0.0 by bit
     * pattern. Only a Double negative zero matches; 0.0, Integer 0 and a Float -0.0f do not.
     */
    private static final Double NEGATIVE_ZERO = -0.0;

    /**
     * Sentinel for an explicit JSON null, kept apart from Java null. The parser stores it for a
     * null literal, and isNull checks for it by identity. Its equals also returns true for a null
     * argument, so NULL.equals(null) holds.
     */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean equals(Object o) {
            // equal to itself and to null
            return o == this || o == null;
        }
    };
    /**
     * toString and keys report names in this map's insertion order. Putting an existing name again
     * replaces its value but keeps its original position, as LinkedHashMap does.
     */
    private final LinkedHashMap<String, Object> values;

    public SafeJsonObject() {
        values = new LinkedHashMap<>();
    }

    /**
     * A null input returns a fixed decoded string. Any other string is written as a single JSON
     * string value through a JSONStringer, and the stringer's text is returned. A JSONException on
     * that path is rethrown as AssertionError, so callers handle no checked exception.
     */
    public static String quote(String data) {
        if (data == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            JSONStringer.Scope scope = JSONStringer.Scope.NULL;
            stringer.open(scope, "");
            stringer.value(data);
            stringer.close(scope, scope, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * Wraps the given object if necessary.
     *
     * <p>If the object is null, returns {@link #NULL}.
     * If the object is a {@code JsonArray} or {@code SafeJsonObject}, no wrapping is necessary.
     * If the object is {@code NULL}, no wrapping is necessary.
     * If the object is an array or {@code Collection}, returns an equivalent {@code JsonArray}.
     * If the object is a {@code Map}, returns an equivalent {@code SafeJsonObject}.
     * If the object is a primitive wrapper type or {@code String}, returns the object.
     * If the object's package name has a certain prefix, returns the result of {@code toString}.
     * Otherwise, or if wrapping fails, returns null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL;
        }
        if (o instanceof JsonArray || o instanceof SafeJsonObject) {
            return o;
        }
        // o is non-null here, so this calls o's own equals; for the NULL sentinel it returns true
        // and the sentinel passes through unchanged.
        if (o.equals(NULL)) {
            return o;
        }
        try {
            // Collections are tested before arrays, and both before Map. A Map becomes a
            // SafeJsonObject through the Map constructor, whose null-key NullPointerException
            // lands in the catch below and turns into a null result.
            if (o instanceof Collection) {
                return new JsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new SafeJsonObject((Map) o);
            }
            if (o instanceof Boolean ||
                    o instanceof Byte ||
                    o instanceof Character ||
                    o instanceof Double ||
                    o instanceof Float ||
                    o instanceof Integer ||
                    o instanceof Long ||
                    o instanceof Short ||
                    o instanceof String) {
                return o;
            }
            // Objects whose class package name starts with a decoded prefix become their toString
            // text. Any exception thrown in this block is swallowed, and the method falls through
            // to return null, the same result as an unsupported type.
            if (o.getClass().getPackage().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the JSON text of the given number.
     *
     * @param number the number to encode.
     * @throws JSONException if {@code number} is null or not finite.
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The finiteness check runs before any formatting; per the Javadoc, NaN and infinities end
        // in JSONException here.
        double doubleValue = number.doubleValue();
        JsonValues.checkFinite(doubleValue);

        // Only a Double -0.0 takes this branch (see NEGATIVE_ZERO), and it returns a fixed decoded
        // string. On the longValue path below it would compare equal to 0L and print as 0.
        if (number.equals(NEGATIVE_ZERO)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Whole values print without a fraction. Double 3.0 has longValue 3 and 3.0 == 3, giving
        // "3"; Double 3.5 fails the test and prints "3.5". Beyond the long range longValue
        // saturates, so 1e20 fails the test and prints as "1.0E20".
        long longValue = number.longValue();
        if (doubleValue == longValue) {
            return Long.toString(longValue);
        }

        return number.toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public SafeJsonObject(Map copyFrom) {
        this();
        // null keys are rejected, values are wrapped
        for (Map.Entry entry : (Set<Map.Entry>) copyFrom.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            values.put(key, wrap(entry.getValue()));
        }
    }

    /**
     * Reads only the first value; any text after it is not examined. The parsed object's map
     * becomes this object's storage. Any other top-level value, such as an array or a number,
     * raises the error built by buildNullError.
     */
    public SafeJsonObject(JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof SafeJsonObject) {
            this.values = ((SafeJsonObject) object).values;
        } else {
            throw JsonValues.buildNullError(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public SafeJsonObject(String json) throws JSONException {
        // Behaves like the tokener constructor: a leading byte-order mark is dropped, one object
        // is read and the remaining text is ignored.
        this(new JsonTokener(json));
    }

    /**
     * Copies only names that have a non-null value, in the order of names. A NULL sentinel value
     * is copied because it is not Java null. Values are copied as references, so nested objects
     * and arrays are the same instances in both.
     */
    public SafeJsonObject(SafeJsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                this.values.put(name, value);
            }
        }
    }

    public int length() {
        return values.size();
    }

    public SafeJsonObject put(String name, boolean value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    public SafeJsonObject put(String name, double value) throws JSONException {
        // The value stored is what checkFinite returns after it validates the number, so a
        // rejected value never reaches the map.
        values.put(checkName(name), JsonValues.checkFinite(value));
        return this;
    }

    public SafeJsonObject put(String name, int value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    public SafeJsonObject put(String name, long value) throws JSONException {
        values.put(checkName(name), value);
        return this;
    }

    public SafeJsonObject put(String name, Object value) throws JSONException {
        // A null value removes the name instead of storing anything. This happens before
        // checkName, so put(null, null) does not throw.
        if (value == null) {
            values.remove(name);
            return this;
        }
        // Numbers of any type are checked through doubleValue. Other objects, including Maps and
        // Collections, are stored as given without going through wrap.
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        values.put(checkName(name), value);
        return this;
    }

    public SafeJsonObject putOpt(String name, Object value) throws JSONException {
        // Unlike put, a null value here leaves an existing mapping untouched, and a null name is
        // ignored rather than rejected.
        if (name == null || value == null) {
            return this;
        }
        return put(name, value);
    }

    /**
     * Builds a list under one name step by step. accumulate("a", 1) stores 1, accumulate("a", 2)
     * replaces it with [1, 2], and accumulate("a", 3) appends to give [1, 2, 3]. If the stored
     * value is already a JsonArray, the new value is appended to it rather than nested.
     */
    public SafeJsonObject accumulate(String name, Object value) throws JSONException {
        Object current = values.get(checkName(name));
        if (current == null) {
            return put(name, value);
        }

        if (current instanceof JsonArray) {
            JsonArray array = (JsonArray) current;
            array.add(value);
        } else {
            JsonArray array = new JsonArray();
            array.add(current);
            array.add(value);
            values.put(name, array);
        }
        return this;
    }

    /**
     * Unlike accumulate, the value always lands in an array. A missing name gets a new one-element
     * array, and an existing value that is not an array throws JSONException.
     */
    public SafeJsonObject append(String name, Object value) throws JSONException {
        Object current = values.get(checkName(name));

        final JsonArray array;
        if (current instanceof JsonArray) {
            array = (JsonArray) current;
        } else if (current == null) {
            array = new JsonArray();
            values.put(name, array);
        } else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        array.add(value);
        return this;
    }

    /**
     * Returns the name so callers can check it and use it in one expression.
     */
    public String checkName(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public Object remove(String name) {
        return values.remove(name);
    }

    /**
     * Returns true if this object has no mapping for {@code name} or if it has
     * a mapping whose value is {@link #NULL}.
     */
    public boolean isNull(String name) {
        Object value = values.get(name);
        // The sentinel is checked by identity. A name whose stored value is Java null, which the
        // Map constructor can produce, also counts as null.
        return value == null || value == NULL;
    }

    /**
     * Returns true if this object has a mapping for {@code name}. The mapping
     * may be {@link #NULL}.
     */
    public boolean has(String name) {
        return values.containsKey(name);
    }

    public Object get(String name) throws JSONException {
        // Both a missing name and a name mapped to Java null throw here; the NULL sentinel is
        // returned as an ordinary value.
        Object result = values.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    public Object opt(String name) {
        return values.get(name);
    }

    /**
     * The typed getters share one shape: get throws for a missing name, JsonValues converts the
     * raw value, and a null conversion result becomes a cast error naming the field.
     */
    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonValues.toBoolean(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    /**
     * The opt variants never throw; a missing name and an unconvertible value both yield the
     * fallback.
     */
    public boolean optBoolean(String name, boolean fallback) {
        Object object = opt(name);
        Boolean result = JsonValues.toBoolean(object);
        return result != null ? result : fallback;
    }

    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValues.toDouble(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double optDouble(String name) {
        // Defaults to NaN, while optInt and optLong default to 0 and optString defaults to the
        // empty string.
        return optDouble(name, Double.NaN);
    }

    public double optDouble(String name, double fallback) {
        Object object = opt(name);
        Double result = JsonValues.toDouble(object);
        return result != null ? result : fallback;
    }

    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValues.toInteger(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int optInt(String name) {
        return optInt(name, 0);
    }

    public int optInt(String name, int fallback) {
        Object object = opt(name);
        Integer result = JsonValues.toInteger(object);
        return result != null ? result : fallback;
    }

    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValues.toLong(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long optLong(String name) {
        return optLong(name, 0L);
    }

    public long optLong(String name, long fallback) {
        Object object = opt(name);
        Long result = JsonValues.toLong(object);
        return result != null ? result : fallback;
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object object = opt(name);
        String result = JsonValues.toStringOrNull(object);
        return result != null ? result : fallback;
    }

    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValues.toStringOrNull(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SafeJsonObject getJSONObject(String name) throws JSONException {
        // No conversion is attempted: only a stored SafeJsonObject passes, so a string value
        // holding JSON object text is rejected.
        Object object = get(name);
        if (object instanceof SafeJsonObject) {
            return (SafeJsonObject) object;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SafeJsonObject optJSONObject(String name) {
        Object object = opt(name);
        return object instanceof SafeJsonObject ? (SafeJsonObject) object : null;
    }

    public JsonArray getJSONArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonValues.buildCastError(name, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JsonArray optJSONArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Looks up each entry of names, converted to a string, and adds the value found. The result
     * keeps the order of names and calls addValue(null) for an absent name. A null or empty names
     * array returns null instead of an empty array.
     */
    public JsonArray toJsonArray(JsonArray names) throws JSONException {
        JsonArray result = new JsonArray();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonValues.toStringOrNull(names.opt(i));
            result.addValue(opt(name));
        }
        return result;
    }

    public Iterator<String> keys() {
        // Iterates the live key set, so removing through the iterator removes that mapping from
        // this object.
        return values.keySet().iterator();
    }

    public Set<String> keySet() {
        // Returns the map's own key view rather than a copy; removals through it change this
        // object.
        return values.keySet();
    }

    public JsonArray names() {
        // Returns null for an empty object. Otherwise it builds a JsonArray from an ArrayList copy
        // of the keys, so later puts and removes here do not change it.
        return values.isEmpty() ? null : new JsonArray(new ArrayList<String>(values.keySet()));
    }

    @Override
    public String toString() {
        // A serialization failure yields null here, while toString(int) lets the JSONException
        // through.
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String toString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        // Entries are emitted in insertion order, and each value is passed unchanged to the
        // stringer, which decides its JSON form.
        stringer.object();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    /**
     * Parses JSON text into the order-keeping {@link SafeJsonObject} and {@link JsonArray}; other values
     * become String, Boolean, Integer, Long, Double or {@link SafeJsonObject#NULL}. Nested here because
     * it and the two value classes need each other.
     */
    public static class JsonTokener {
        private final String in;

        /**
         * Index of the next unread character. Every read advances it, and nextValue and readObject
         * step it back by one to push back a character they peeked.
         */
        private int pos;

        public JsonTokener(String in) {
            // A leading byte-order mark is dropped. A null input is kept, and nextValue then fails
            // with an End of input error.
            if (in != null && in.startsWith("\ufeff")) {
                in = in.substring(1);
            }
            this.in = in;
        }

        public Object nextValue() throws JSONException {
            // Dispatches on the first significant character, accepting single quotes as well as
            // double. Any other character is stepped back so readLiteral sees it from its start.
            int c = nextClean();
            switch (c) {
                case -1:
                    throw syntaxError("End of input");
                case '{':
                    return readObject();
                case '[':
                    return readArray();
                case '\'':
                case '"':
                    return nextString((char) c);
                default:
                    pos--;
                    return readLiteral();
            }
        }

        private int nextClean() throws JSONException {
            while (in != null && pos < in.length()) {
                char c = in.charAt(pos++);
                switch (c) {
                    case '\t':
                    case ' ':
                    case '\n':
                    case '\r':
                        continue;
                    case '/':
                        if (pos == in.length()) {
                            return c;
                        }
                        char peek = in.charAt(pos);
                        if (peek == '*') {
                            int end = in.indexOf("*/", pos + 1);
                            if (end == -1) {
                                throw syntaxError("Unterminated comment");
                            }
                            pos = end + 2;
                            continue;
                        } else if (peek == '/') {
                            skipToEndOfLine();
                            continue;
                        }
                        return c;
                    case '#':
                        skipToEndOfLine();
                        continue;
                    default:
                        return c;
                }
            }
            return -1;
        }

        private void skipToEndOfLine() {
            // Also consumes the line break itself, so the caller resumes on the next line; at the
            // end of input it stops with pos at the length.
            for (; pos < in.length(); pos++) {
                char c = in.charAt(pos);
                if (c == '\r' || c == '\n') {
                    pos++;
                    break;
                }
            }
        }

        /**
         * Reads up to the matching quote, so a single-quoted string may contain unescaped double
         * quotes. A backslash as the last character, or input that ends before the closing quote,
         * is a syntax error.
         */
        private String nextString(char quote) throws JSONException {
            StringBuilder builder = new StringBuilder();
            while (pos < in.length()) {
                char c = in.charAt(pos++);
                if (c == quote) {
                    return builder.toString();
                }
                if (c == '\\') {
                    if (pos == in.length()) {
                        throw syntaxError("Unterminated escape sequence");
                    }
                    builder.append(readEscapeCharacter());
                } else {
                    builder.append(c);
                }
            }
            throw syntaxError("Unterminated string");
        }

        private char readEscapeCharacter() throws JSONException {
            char escaped = in.charAt(pos++);
            switch (escaped) {
                case 'u':
                    // A u escape needs four more characters, read as hex: u0041 gives 'A'. Escapes
                    // not listed below yield the character itself, so an escaped quote gives a
                    // quote and an escaped slash gives a slash.
                    if (pos + 4 > in.length()) {
                        throw syntaxError("Unterminated escape sequence");
                    }
                    String hex = in.substring(pos, pos + 4);
                    pos += 4;
                    try {
                        return (char) Integer.parseInt(hex, 16);
                    } catch (NumberFormatException e) {
                        throw syntaxError("Invalid escape sequence: " + hex);
                    }
                case 't':
                    return '\t';
                case 'b':
                    return '\b';
                case 'n':
                    return '\n';
                case 'r':
                    return '\r';
                case 'f':
                    return '\f';
                default:
                    return escaped;
            }
        }

        private Object readLiteral() throws JSONException {
            int start = pos;
            // The literal runs up to the first structural character, whitespace or comment start.
            // An empty run means the current character cannot begin a value.
            while (pos < in.length() && "{}[]/\\:,=;# \t\f\r\n".indexOf(in.charAt(pos)) == -1) {
                pos++;
            }
            String literal = in.substring(start, pos);
            if (literal.length() == 0) {
                throw syntaxError("Expected literal value");
            } else if ("null".equalsIgnoreCase(literal)) {
                return SafeJsonObject.NULL;
            } else if ("true".equalsIgnoreCase(literal)) {
                return Boolean.TRUE;
            } else if ("false".equalsIgnoreCase(literal)) {
                return Boolean.FALSE;
            }
            // Text without '.', 'e' or 'E' is tried as a long first. "42" becomes Integer 42,
            // "3000000000" exceeds the int range and stays a Long, and a value too big for long
            // falls through to Double.
            if (literal.indexOf('.') == -1 && literal.indexOf('e') == -1 && literal.indexOf('E') == -1) {
                try {
                    long longValue = Long.parseLong(literal);
                    if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                        return (int) longValue;
                    }
                    return longValue;
                } catch (NumberFormatException ignored) {
                    // not a whole number: try it as a double below
                }
            }
            // Double.valueOf handles decimal and exponent forms such as "1.5" or "2e3". Text that
            // is not a number, such as abc, is returned as an unquoted string.
            try {
                return Double.valueOf(literal);
            } catch (NumberFormatException ignored) {
                // not a number: an unquoted string
            }
            return literal;
        }

        private SafeJsonObject readObject() throws JSONException {
            // An empty {} returns at once. Otherwise the peeked character is pushed back; at the
            // end of input it is not, and the first nextValue raises End of input.
            SafeJsonObject result = new SafeJsonObject();
            int first = nextClean();
            if (first == '}') {
                return result;
            } else if (first != -1) {
                pos--;
            }
            while (true) {
                // Names come from nextValue, so quoted strings and bare words both work. A bare 1
                // or true, however, parses as a number or boolean and is rejected.
                Object name = nextValue();
                if (!(name instanceof String)) {
                    if (name == null) {
                        throw syntaxError("Names cannot be null");
                    }
                    throw syntaxError("Names must be strings, but " + name + " is of type " + name.getClass().getName());
                }
                int separator = nextClean();
                // Accepts ':' or '='. The check for '>' also lets "=>" or ":>" separate a name
                // from its value.
                if (separator != ':' && separator != '=') {
                    throw syntaxError("Expected ':' after " + name);
                }
                if (pos < in.length() && in.charAt(pos) == '>') {
                    pos++;
                }
                // Goes through put(String, Object). A later duplicate name replaces the earlier
                // value but keeps its position, and numbers are checked to be finite.
                result.put((String) name, nextValue());
                // Pairs may be separated by ',' or ';'. A trailing separator fails: in {a:1,} the
                // loop reads '}' as a name, and readLiteral finds an empty literal and throws
                // Expected literal value.
                switch (nextClean()) {
                    case '}':
                        return result;
                    case ';':
                    case ',':
                        continue;
                    default:
                        throw syntaxError("Unterminated object");
                }
            }
        }

        private JsonArray readArray() throws JSONException {
            // Empty slots are kept. A separator with no value before it calls addValue(null), and
            // a separator followed by ']' adds one more. Traced through the loop, [1,,2] gives 1,
            // null, 2; [1,] gives 1, null; [,] gives null, null; and [] stays empty.
            JsonArray result = new JsonArray();
            boolean hasTrailingSeparator = false;
            while (true) {
                switch (nextClean()) {
                    case -1:
                        throw syntaxError("Unterminated array");
                    case ']':
                        if (hasTrailingSeparator) {
                            result.addValue(null);
                        }
                        return result;
                    case ',':
                    case ';':
                        result.addValue(null);
                        hasTrailingSeparator = true;
                        continue;
                    default:
                        pos--;
                }
                result.addValue(nextValue());
                switch (nextClean()) {
                    case ']':
                        return result;
                    case ',':
                    case ';':
                        hasTrailingSeparator = true;
                        continue;
                    default:
                        throw syntaxError("Unterminated array");
                }
            }
        }

        private JSONException syntaxError(String message) {
            // The message carries the position and the whole input text, so it grows with the size
            // of the document.
            return new JSONException(message + " at character " + pos + " of " + in);
        }
    }
}
