/*
 * Decides, during fastjson serialization, which properties of a bean are written. The constructor
 * collects the keys of fields marked with JSONField on the given class into an include set. apply
 * is then asked once per property: it lets through anything that is null or not of that class,
 * drops names in the exclude set, and keeps the rest only when they are included or nothing was
 * marked. Both sets are handed out live by their getters, so callers can change the filter after
 * it is built.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class AnnotatedPropertyFilter implements PropertyPreFilter {

    /**
     * Class whose instances are filtered; objects of any other class pass through apply unchanged.
     */
    private final Class<?> targetClass;

    /**
     * Keys kept for the target class; empty when the class declares no JSONField fields, in which
     * case apply keeps every property not excluded.
     */
    private final Set<String> includedNames = new HashSet<String>();

    /**
     * Keys always dropped, checked before includedNames; nothing in this class adds to it.
     */
    private final Set<String> excludedNames = new HashSet<String>();


    /**
     * Only fields declared on the class itself are scanned, so annotated fields inherited from a
     * superclass are not included.
     */
    public AnnotatedPropertyFilter(Class<? extends AnnotatedBean> targetClass) {
        this.targetClass = targetClass;
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                // Uses the annotation's name as the key, falling back to the field name when it is
                // blank: @JSONField(name = "uid") on id adds "uid", a bare @JSONField on title
                // adds "title".
                includedNames.add(annotation.name().isEmpty() ? field.getName() : annotation.name());
            }
        }
    }

    /**
     * 判定 POJO 中的哪些属性是需要被格式化的{@link JSONField}，其 {@link JSONField#name()} 属性将被作为 JSON 的 Key，
     * 其他没有被标注的属性将不会被格式化（包含）
     */
    public Set<String> getIncludedNames() {
        long startTime = System.currentTimeMillis();
        // Returns the set itself, not a copy, so additions by a caller change what apply keeps.
        Set<String> names = includedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458647L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return names;
    }

    /**
     * 判定 POJO 中的哪些属性需要被格式化{@link JSONField}，其 {@link JSONField#name()} 属性将被作为 JSON 的 Key，
     * 本方法（{@link #apply(JSONSerializer, Object, String)}会先使用 {@link #targetClass} 将对象排除，
     * 再通过 {@link #excludedNames} 判定属性名称，最后被 {@link JSONField} 标注的属性将被保留。
     */
    public Set<String> getExcludedNames() {
        long startTime = System.currentTimeMillis();
        // Also the live set; adding a name here is the only way to exclude one, and it then wins
        // even over an annotated field.
        Set<String> names = excludedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458647L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return names;
    }

    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object object, String name) {
        long startTime = System.currentTimeMillis();
        if (object == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458647L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (targetClass != null && !targetClass.isInstance(object)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458647L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (excludedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458647L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (includedNames.size() == 0 || includedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458647L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458647L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> type = targetClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458647L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
