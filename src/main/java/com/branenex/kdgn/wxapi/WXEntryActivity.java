/*
 * Subclasses the base activity of the same simple name, adding nothing.
 */
package com.branenex.kdgn.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
