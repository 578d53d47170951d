package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

@SuppressWarnings("all")
public class AdSlotManager {
    private int adPositionType;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdChainNode adChainHead;

    private AdLoader adLoader;

    private AdCallback adConfigHolder;
    private AdStrategy2 adCallback;

    public void setListener(AdCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        prepareLoad();
        addFlags(4);
        this.adConfigHolder = callback;
        startLoad();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdEventItem getLoadedAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = getActiveLoader();
        AdEventItem i = adLoader != null ? adLoader.getAdEventItem() : null;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void loadAd(Activity activity, int repeatTimes) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdAsync(activity, repeatTimes, null);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean canLoadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(4);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem = this.highEcpmItem;
        if (highEcpmItem == null) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458665L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double d = highEcpmItem.bidLimitEcpm;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public boolean canRequestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(32);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    // Copies the loader's event data fields onto the state's event data, if it has one
    public void copyAdInfo(String type, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdResult result = getState(type);
        AdEventData m3sSource = adLoader.getAdEventData();
        AdEventData m3sTarget = result.getEventData();
        if (m3sTarget != null) {
            m3sTarget.setLegacyTag(m3sSource.getLegacyAdType());
            m3sTarget.setLabel3(m3sSource.getLink());
            m3sTarget.setPath2(m3sSource.getDisplayName());
            m3sTarget.setUserId(m3sSource.getFileName());
            m3sTarget.setRatio(m3sSource.getWeight());
            m3sTarget.setFactor(m3sSource.getEffectiveWeight());
            m3sTarget.setReady(m3sSource.isReady2());
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCountText() {
        long currentTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(adPositionType);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }

    public int getCount(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        AdResult result = getState(type);
        int currentCount = result.getCount();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentCount;
    }

    public void incrementCount(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        AdResult result = getState(type);
        int currentCount = result.getCount() + 1;
        result.setCount(currentCount);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdWithDefault(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean canRequestNew() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(512);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public boolean shouldDisplayAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdChainNode adChainHead = this.adChainHead;
        if (adChainHead != null) {
            if (adChainHead.canShow()) {
                boolean z = !isEcpmBelowBean(null, getActiveLoader());
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458667L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458667L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
