/*
 * Converts untyped values read from JSON into Double, Integer, Long, Boolean or String, and
 * returns null when a value cannot be converted rather than throwing. The two error builders and
 * checkFinite are the throwing side: they raise JSONException with a message built from the value,
 * its runtime class and the expected type name.
 */
package unnamed;

import org.json.JSONException;

/**
 * Helpers that coerce loosely typed values and build JSON type errors.
 */
public class JsonValues {
    /**
     * Throws if {@code value} is infinite or NaN.
     */
    public static double checkFinite(double value) throws JSONException {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        return value;
    }

    /**
     * Strings come back unchanged, other objects go through String.valueOf (e.g. 5 becomes "5"),
     * and null stays null.
     */
    public static String toStringOrNull(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        } else {
            return null;
        }
    }

    /**
     * Never returns normally: both branches throw, and a non-null value adds its text and class
     * name to the message, e.g. value 3 with expected "String" names java.lang.Integer.
     */
    public static JSONException buildNullError(Object value, String expected) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expected);
        }
    }

    /**
     * Works like buildNullError but also puts the key or index name in the message; a null value
     * mentions only the name.
     */
    public static JSONException buildCastError(Object name, Object value, String expected) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expected);
        }
    }

    /**
     * Any Number is widened to double, and a String is parsed with Double.valueOf, so "3.5" gives
     * 3.5 while "abc" gives null, as do all other types.
     */
    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Strings are parsed as a double and then truncated toward zero, so "7.9" gives 7, "-7.9"
     * gives -7 and "1e3" gives 1000; other Numbers narrow through intValue.
     */
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                double asDouble = Double.parseDouble((String) value);
                return (int) asDouble;
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Compares the string to two fixed words, ignoring case: the first gives true and the second
     * false. Any other string, and any value that is neither a Boolean nor a String, gives null.
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String stringValue = (String) value;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Mirrors toInteger for long, so "12.7" gives 12; a parsed string passes through double first,
     * so digits beyond double precision (past 2^53) may not survive.
     */
    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                double asDouble = Double.parseDouble((String) value);
                return (long) asDouble;
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }
}
