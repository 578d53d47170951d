package unnamed;

/**
 * A bean whose JSON properties are the fields marked with fastjson's {@code @JSONField}
 * (see {@link AnnotatedPropertyFilter}).
 */
public interface AnnotatedBean {
}
