// Stand-in for the GDT ad SDK's ADSize: width and height (dp) asked of an express ad, AUTO_HEIGHT letting the height follow the content.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    int width() {
        return width;
    }

    int height() {
        return height;
    }
}
