// Stand-in for the GDT ad SDK's GDTAppDialogClickListener: told which button of the open-or-install dialog was pressed.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int index);
}
