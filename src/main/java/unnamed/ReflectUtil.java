/*
 * Reads one field by name through reflection and returns null instead of throwing when the class
 * is missing or the read fails.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {
    /**
     * getDeclaredField searches only cls itself and not its superclasses, so cls must be the class
     * that declares the field. obj may be null when the field is static.
     */
    public static Object getFieldValue(Object obj, Class<?> cls, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (cls == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1705304459393L) {
                return null;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        try {
            Field declaredField = cls.getDeclaredField(str);
            // Makes private and otherwise hidden fields readable before get is called.
            declaredField.setAccessible(true);
            Object obj2 = declaredField.get(obj);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705304459393L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obj2;
        } catch (Throwable unused) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1705304459393L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
