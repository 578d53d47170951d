// Stand-in for the Tongdun risk SDK's TDRiskCallback: receives the device black box.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
