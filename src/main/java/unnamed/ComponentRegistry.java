/*
 * Two-phase static registry: registerClass records component classes by name, then initAll creates
 * each one reflectively, attaches it to the Application and stores the instance under the same
 * name for getInstance. Both maps are plain HashMaps with no synchronization.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ComponentRegistry {
    private static final Map<String, Class<?>> classByName = new HashMap<String, Class<?>>();

    private static final Map<String, ModuleComponent> instanceByName = new HashMap<>();

    @Nullable
    public static <T extends ModuleComponent> T getInstance(Class<T> key) {
        long startTime = System.currentTimeMillis();
        // The lookup key is the class's canonical name, so a component is found only if it was
        // registered under exactly that string; otherwise null is returned.
        T component = (T) instanceByName.get(key.getCanonicalName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return component;
    }

    public static void registerClass(String name, Class<?> value) {
        long startTime = System.currentTimeMillis();
        // Registering a name again replaces the earlier class.
        classByName.put(name, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void initAll(Application application) {
        long startTime = System.currentTimeMillis();
        // Instances are built only while the instance map is empty, so after one successful pass
        // later calls do nothing and classes registered afterwards are never created. If every
        // construction failed, the map stays empty and the next call tries again.
        if (instanceByName.isEmpty()) {
            Iterator<Map.Entry<String,Class<?>>> iterator = classByName.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String,Class<?>> entry = iterator.next();
                String name = entry.getKey();
                Class<?> componentClass = entry.getValue();
                ModuleComponent component = null;

                try {
                    // This needs an accessible no-argument constructor; a failure, or a class that
                    // is not a ModuleComponent, is caught, logged and skipped, and the remaining
                    // entries still load.
                    component = (ModuleComponent) componentClass.newInstance();
                } catch (Exception ex) {
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + componentClass + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (component != null) {
                    component.attach(application);
                    instanceByName.put(name, component);
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}
