// Stand-in for the GDT ad SDK's AdData: the price data bound to an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
