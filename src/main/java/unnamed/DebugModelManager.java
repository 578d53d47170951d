/*
 * Keeps one process-wide list of debug modules and shows them as dialogs on the current top
 * activity. Modules come in through register or addModel, which skip null and duplicate entries,
 * and refresh builds a menu of their titles. Picking one opens that module and, if it has items,
 * shows a second list whose entries pass clicks to the item. getModels hands out the list itself,
 * so changing it between showing a menu and a click shifts which module an index points to.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug模块管理器
 */
public class DebugModelManager {

    /**
     * Insertion order of this list is the display order of the menu.
     */
    private List<DebugModel> models = new ArrayList<>();
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private volatile static DebugModelManager instance;

    private DebugModelManager(Context context) {

    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside it stops two threads that both saw null from each building one.
     * The context is used only on the first call, and the constructor does not keep it.
     */
    public static DebugModelManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                try {
                    if (instance == null) {
                        instance = new DebugModelManager(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459651L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        DebugModelManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void addModel(DebugModel debugModel) {
        long startTime = System.currentTimeMillis();
        register(debugModel);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public DebugModel findModel(long id) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取所有的Debug模块
     */
    public List<DebugModel> getModels() {
        long startTime = System.currentTimeMillis();
        List<DebugModel> result = models;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 清除所有的Debug模块
     */
    public DebugModelManager clearModels() {
        long startTime = System.currentTimeMillis();
        models.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns this so calls can be chained, such as clearModels().register(a).register(b).
        return this;
    }

    public DebugModelManager register(DebugModel model) {
        long startTime = System.currentTimeMillis();
        // Duplicates are judged by DebugModel.equals through contains, so registering the same
        // model twice lists it once.
        if (model != null && !models.contains(model)) {
            models.add(model);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public void refresh() {
        long startTime = System.currentTimeMillis();
        showMenu();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459651L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Shows the debug menu on the top screen: one line per model; a model opens its action or its items. */
    private void showMenu() {
        Activity activity = SdkCore.getTopActivity();
        // With no top activity, one that is finishing, or nothing registered, the call does
        // nothing and shows no dialog.
        if (activity == null || activity.isFinishing() || models.isEmpty()) {
            return;
        }
        String[] titles = new String[models.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = models.get(i).getTitle();
        }
        // Titles are built in list order, so the clicked index which maps back to the same
        // position in models.
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> showModel(activity, models.get(which)))
                .show();
    }

    private void showModel(Activity activity, DebugModel model) {
        // open is called on every pick, even when the model has no items, in which case nothing
        // more is shown.
        model.open();
        List<DebugModelItem> items = model.getItems();
        if (items.isEmpty()) {
            return;
        }
        String[] lines = new String[items.size()];
        for (int i = 0; i < lines.length; i++) {
            // Each line reads "title: value"; an item titled Env with value test shows as "Env:
            // test".
            lines[i] = items.get(i).getTitle() + ": " + items.get(i).getValue();
        }
        // The click handler indexes the same items list captured here, so a click reaches the item
        // whose line was shown.
        new AlertDialog.Builder(activity)
                .setTitle(model.getTitle())
                .setItems(lines, (dialog, which) -> items.get(which).click())
                .show();
    }
}
