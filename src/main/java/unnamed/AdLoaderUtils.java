package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderUtils {

    // Walks the loader chain with a slow and a fast pointer; returns the pair where they meet,
    // or null once the chain ends.
    public static AdLoader[] findLoaderCycle(AdLoader firstLoader) {
        if (firstLoader != null && firstLoader.getNextLoader() != null) {
            AdLoader prev = firstLoader;
            AdLoader cursor = firstLoader.getNextLoader();
            AdLoader fastPoint = cursor.getNextLoader();
            while (true) {
                if (fastPoint != null && fastPoint.getNextLoader() != null) {
                    if (fastPoint.getNextLoader() != cursor && fastPoint != cursor) {
                        prev = cursor;
                        cursor = cursor.getNextLoader();
                        fastPoint = fastPoint.getNextLoader().getNextLoader();
                    } else if (fastPoint.getNextLoader() == cursor) {
                        return new AdLoader[]{fastPoint, cursor};
                    } else {
                        return new AdLoader[]{prev, cursor};
                    }
                } else {
                    break;
                }
            }
        }
        return null;
    }
}
