package com.talratra.guang.debugtools.model.subitem;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/**
 * One line of a debug panel: a title, a value and, optionally, what a click does.
 */
public class DebugModelItem<T extends IDebugModelItemSetting> {

    private final String title;

    private final String value;

    private final Runnable onClick;

    private T setting;

    public DebugModelItem(String title, String value) {
        this(title, value, null);
    }

    public DebugModelItem(String title, String value, Runnable onClick) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void click() {
        if (onClick != null) {
            onClick.run();
        }
    }

    public T getIDebugModelItemSetting() {
        return setting;
    }

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }
}
