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
    private static final Double NEGATIVE_ZERO = -0.0;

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
    private final LinkedHashMap<String, Object> values;

    public SafeJsonObject() {
        values = new LinkedHashMap<>();
    }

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
        if (o.equals(NULL)) {
            return o;
        }
        try {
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

        double doubleValue = number.doubleValue();
        JsonValues.checkFinite(doubleValue);

        if (number.equals(NEGATIVE_ZERO)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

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

    public SafeJsonObject(JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof SafeJsonObject) {
            this.values = ((SafeJsonObject) object).values;
        } else {
            throw JsonValues.buildNullError(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public SafeJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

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
        if (value == null) {
            values.remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonValues.checkFinite(((Number) value).doubleValue());
        }
        values.put(checkName(name), value);
        return this;
    }

    public SafeJsonObject putOpt(String name, Object value) throws JSONException {
        if (name == null || value == null) {
            return this;
        }
        return put(name, value);
    }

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
        Object result = values.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    public Object opt(String name) {
        return values.get(name);
    }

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
        return values.keySet().iterator();
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public JsonArray names() {
        return values.isEmpty() ? null : new JsonArray(new ArrayList<String>(values.keySet()));
    }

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

    public String toString2(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }
}
