// Stand-in for the Shuzilm device-id SDK's Listener: receives an id query's answer.
package cn.shuzilm.core;

public interface Listener {
    void handler(String s);
}
