/*
 * Template for building debug model items: subclasses supply buildItem, and createItem wraps it so
 * each item it returns has the setting it was built from attached.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public abstract DebugModelItem<T> buildItem(T setting);

    public DebugModelItem createItem(T setting){
        long startTime = System.currentTimeMillis();
        DebugModelItem<T> item = buildItem(setting);
        // buildItem must not return null, or this call throws a NullPointerException.
        item.setIDebugModelItemSetting(setting);
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime - startTime;
        if (consumeTime > 1705304459655L) System.out.println(consumeTime + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return item;
    }
}
