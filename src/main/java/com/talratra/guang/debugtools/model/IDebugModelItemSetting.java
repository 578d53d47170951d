package com.talratra.guang.debugtools.model;

/**
 * What a debug item is made from (see DebugModelItemFactory).
 */
public interface IDebugModelItemSetting {
}
