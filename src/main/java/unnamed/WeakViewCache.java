/*
 * Maps string keys to views held through weak references, so no entry keeps its view alive. put
 * stores or replaces the reference for a key, and get returns the view or null. clear empties the
 * map and then drops it; after that, put does nothing and get returns null for every key.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 映射关系表
public class WeakViewCache {
    /**
     * clear sets this field to null, which is why each method checks for null first.
     */
    private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

    public <T extends View> void put(String key, T view) {
        long _start = System.currentTimeMillis();
        if (viewMap == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1705304458431L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unchecked cast, but the test below compares by identity, so it holds for any View
        // subtype stored under the key.
        WeakReference<T> uiWeakReference = (WeakReference<T>) viewMap.get(key);
        // A new reference is made only when the key is absent, its view was collected, or a
        // different view is passed. Putting the same view again keeps the existing reference, and
        // entries whose views were collected stay until they are overwritten.
        if (uiWeakReference == null || uiWeakReference.get() == null || uiWeakReference.get() != view) {
            uiWeakReference = new WeakReference<>(view);
            viewMap.put(key, uiWeakReference);
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458431L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for an unknown key, for a view that was collected, or for any key after clear.
     */
    public View get(String key) {
        long _start = System.currentTimeMillis();
        if (viewMap == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1705304458431L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> uiWeakReference = viewMap.get(key);
        View result = uiWeakReference != null ? uiWeakReference.get() : null;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458431L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void clear() {
        long _start = System.currentTimeMillis();
        if (viewMap == null || viewMap.isEmpty()) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1705304458431L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each weak reference is cleared before the map is emptied, so none of them still points
        // at its view afterwards.
        for (Map.Entry<String, WeakReference<? extends View>> entry : viewMap.entrySet()) {
            WeakReference<? extends View> uiWeakReference = entry.getValue();
            if (uiWeakReference != null) {
                uiWeakReference.clear();
            }
        }
        viewMap.clear();
        // Dropping the map makes the cache single-use: later puts are ignored, so caching again
        // needs a new instance.
        viewMap = null;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1705304458431L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
