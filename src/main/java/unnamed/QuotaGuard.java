package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Fill skipping: for the positions of the audience list, a request is skipped with the given rate (percent).
 * A rate of 0 or an empty list turns it off.
 */
public class QuotaGuard implements CacheStore {

    private final Random random = new Random();
    private int skipRate = 0;
    private List<String> audience = new ArrayList<>();

    public void configure(int skipRate, List<String> audience) {
        this.skipRate = skipRate;
        this.audience = audience == null ? new ArrayList<>() : new ArrayList<>(audience);
        EventHub.getInstance().logPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + skipRate + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.audience);
    }

    @Override
    public int query(String adType, String platform, String position, boolean logEnabled, boolean showToast) {
        if (skipRate <= 0 || !audience.contains(position)) {
            return 0;
        }
        return random.nextInt(100) < skipRate ? 7 : 0;
    }

    @Override
    public void put(String adType, String platform, String reason) {
    }

    @Override
    public void putWithExpiry(String adType, String platform, String position, int value, String pageName) {
    }
}
