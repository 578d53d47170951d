// Stand-in for the GDT ad SDK's IBidding: accepts the win and loss notices of a bid.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
