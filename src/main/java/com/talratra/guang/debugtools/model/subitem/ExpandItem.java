package com.talratra.guang.debugtools.model.subitem;

/**
 * One choice of an expandable debug item (listed by ExpandItemDialog).
 */
public class ExpandItem {

    private final String title;

    public ExpandItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
