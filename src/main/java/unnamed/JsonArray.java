/*
 * A JSON array kept as an ArrayList of raw values, offering typed getters that throw JSONException
 * and opt variants that return a fallback instead. Values enter through constructors that wrap
 * Java arrays or collections with SafeJsonObject.wrap or parse text through
 * SafeJsonObject.JsonTokener, and through the set, put and add methods. Numbers given to set, put,
 * add and addDouble pass through JsonValues.checkFinite first. Typed reads convert through
 * JsonValues, where a null result means the value could not be converted. Output comes from
 * writing every element into a JSONStringer.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray {
    private final List<Object> values;

    public JsonArray() {
        this.values = new ArrayList<>();
    }

    /**
     * Accepts any Java array, including primitive ones, reading elements reflectively through
     * java.lang.reflect.Array and wrapping each before storage; a non-array raises JSONException
     * naming its class, and a null argument fails at getClass.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        if (array.getClass().isArray()) {
            int length = Array.getLength(array);
            this.values = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                addValue(SafeJsonObject.wrap(Array.get(array, i)));
            }
        } else
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + String.valueOf(array.getClass()));
    }

    /**
     * A null collection yields an empty array rather than an error.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object aCopyFrom : copyFrom) {
                this.addValue(SafeJsonObject.wrap(aCopyFrom));
            }
        }
    }

    public JsonArray(String readFrom) throws JSONException {
        this(new SafeJsonObject.JsonTokener(readFrom));
    }

    /**
     * Reads exactly one value from the tokener; if it is an array, this instance adopts that
     * array's list by reference instead of copying it, and any other value, including null,
     * becomes an error through buildNullError.
     */
    public JsonArray(SafeJsonObject.JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonValues.buildNullError(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The put overloads box the primitive and delegate to set, so they share its padding and
     * number check.
     */
    public JsonArray put(int index, boolean value) throws JSONException {
        return set(index, value);
    }

    public JsonArray put(int index, double value) throws JSONException {
        return set(index, value);
    }

    public JsonArray put(int index, int value) throws JSONException {
        return set(index, value);
    }

    public JsonArray put(int index, long value) throws JSONException {
        return set(index, value);
    }

    /**
     * get already throws for an out-of-range or null slot; a present value that JsonValues cannot
     * convert is reported with its index and the value itself.
     */
    public boolean getBoolean(int index) throws JSONException {
        Object object = get(index);
        Boolean result = JsonValues.toBoolean(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    public boolean optBoolean(int index, boolean fallback) {
        Boolean result = JsonValues.toBoolean(opt(index));
        return (result != null) ? result : fallback;
    }

    public double getDouble(int index) throws JSONException {
        Object object = get(index);
        Double result = JsonValues.toDouble(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Defaults to NaN, so a missing or unconvertible element is distinguishable from a stored 0.
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    public double optDouble(int index, double fallback) {
        Double result = JsonValues.toDouble(opt(index));
        return (result != null) ? result : fallback;
    }

    public int getInt(int index) throws JSONException {
        Object object = get(index);
        Integer result = JsonValues.toInteger(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int optInt(int index) {
        return optInt(index, 0);
    }

    public int optInt(int index, int fallback) {
        Integer result = JsonValues.toInteger(opt(index));
        return (result != null) ? result : fallback;
    }

    public long getLong(int index) throws JSONException {
        Object object = get(index);
        Long result = JsonValues.toLong(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long optLong(int index) {
        return optLong(index, 0);
    }

    public long optLong(int index, long fallback) {
        Long result = JsonValues.toLong(opt(index));
        return (result != null) ? result : fallback;
    }

    public String getString(int index) throws JSONException {
        Object object = get(index);
        String result = JsonValues.toStringOrNull(object);
        if (result != null) {
            return result;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String optString(int index) {
        return optString(index, "");
    }

    public String optString(int index, String fallback) {
        String result = JsonValues.toStringOrNull(opt(index));
        return (result != null) ? result : fallback;
    }

    public SafeJsonObject getObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof SafeJsonObject) {
            return (SafeJsonObject) object;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SafeJsonObject optObject(int index) {
        Object object = opt(index);
        return (object instanceof SafeJsonObject) ? (SafeJsonObject) object : null;
    }

    public JsonArray getArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonValues.buildCastError(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JsonArray optArray(int index) {
        Object object = opt(index);
        return (object instanceof JsonArray) ? (JsonArray) object : null;
    }

    /**
     * Two failures are reported separately: a slot holding Java null (left by set's padding) and
     * an index outside the list, including a negative one, caught from the list's own exception.
     * SafeJsonObject.NULL is a non-null object and is returned as is.
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + values.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks bounds instead of catching, so an out-of-range index and a padded null slot both give
     * null.
     */
    public Object opt(int index) {
        return (index < 0 || index >= values.size()) ? null : values.get(index);
    }

    /**
     * True for out-of-range indexes, padded null slots and the SafeJsonObject.NULL sentinel alike.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == SafeJsonObject.NULL;
    }

    /**
     * Opens a NULL scope with empty delimiters so each element is formatted by stringer.value
     * without enclosing brackets; the separator is written straight into stringer.out before every
     * element but the first, e.g. three elements get two separators.
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");
        for (int i = 0, size = values.size(); i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(values.get(i));
        }
        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    /**
     * indentSpaces is handed to the JSONStringer constructor.
     */
    public String toJsonString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    /**
     * Unlike toJsonString, a JSONException during writing yields null instead of propagating.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Writes the whole array into a caller-supplied stringer, so it can be nested inside a larger
     * document being built.
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    /**
     * Equality and hash both come from the backing list, so two arrays match when their elements
     * are equal in the same order.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /**
     * Pairs names[i] with values[i] up to the shorter length, e.g. three names and two values give
     * two entries; if either array is empty the result is null, not an empty object. Each name is
     * converted with toStringOrNull, so a non-convertible name arrives at put as null.
     */
    public SafeJsonObject toJsonObject(JsonArray names) throws JSONException {
        SafeJsonObject result = new SafeJsonObject();
        int length = Math.min(names.length(), values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonValues.toStringOrNull(names.opt(i));
            result.put(name, opt(i));
        }
        return result;
    }

    /**
     * Pads with nulls up to index before replacing it: with size 2, set(4, x) appends three nulls
     * then overwrites index 4, leaving length 5 with indices 2 and 3 null. A negative index skips
     * the loop and makes the list's set throw IndexOutOfBoundsException.
     */
    public JsonArray set(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        for (int i = values.size(); i <= index; i++) {
            values.add(null);
        }
        values.set(index, value);
        return this;
    }

    /**
     * Only Numbers are checked; the value is then stored without wrapping.
     */
    public void add(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        addValue(value);
    }

    public JsonArray addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    /**
     * Stores the value returned by checkFinite, so a failing check leaves the list unchanged.
     */
    public JsonArray addDouble(double value) throws JSONException {
        values.add(JsonValues.checkFinite(value));
        return this;
    }

    public JsonArray addInt(int value) {
        values.add(value);
        return this;
    }

    public JsonArray addLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Appends without any check or wrapping; the array constructors and add route through here.
     */
    public JsonArray addValue(Object value) {
        values.add(value);
        return this;
    }

    /**
     * Out-of-range indexes return null instead of throwing, which a caller cannot tell apart from
     * removing a padded null slot.
     */
    public Object remove(int index) {
        return (index < 0 || index >= values.size()) ? null : values.remove(index);
    }

    public int length() {
        return values.size();
    }
}
