package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSlotManager {
    private long timeout;
    private AdLoaderFactory loaderFactory;
    private AdLoaderChain adChainHead;
    private AdLoader loader;
    private StringBuilder statusLog;
    private long duration;
    private AdShowTask adShowTask;
    private boolean loading;
    private String requestId;
    private int priority;
    private boolean closed;
    private BottomAdItemHolder adCallback;
    public String activeAdType;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem;
    private final Map<String, ConfigState> stateMap = new ConcurrentHashMap<>();
    private AdLoader loader2 = null;
    private final Handler handler;
    private final String adPosId;
    private ViewStateHolder adConfig2;
    private String adUnitId;
    private final AdLoadController loadController;
    public volatile boolean enable;

    public ConfigState getState(String adType) {
        long time = System.currentTimeMillis();
        ConfigState configState;
        if (this.stateMap.containsKey(adType)) {
            configState = this.stateMap.get(adType);
        } else {
            configState = new ConfigState();
            configState.setPositionConfig(AdPositionManager.getInstance().getPositionConfig(this.adPosId));
            this.stateMap.put(adType, configState);
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configState;
    }

    public void loadAd(Activity activity, ViewStateHolder config) {
        long time = System.currentTimeMillis();
        this.loadAdAsync(activity, -1, config);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyHighEcpmItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long duration, long thresholdMs) {
        long time = System.currentTimeMillis();
        this.prepareLoad();
        this.addFlags(64);
        this.highEcpmPositionConfigItem = item;
        this.duration = duration;
        this.timeout = thresholdMs;
        this.startLoad();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the code of the first matching load mode, or -1 if none matches.
     */
    public int getAdMode() {
        long time = System.currentTimeMillis();
        if (this.isFlag4Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (this.isMode3()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (this.isFlag256Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (this.isMode5()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (this.isFlag1024Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (this.isMode7()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void abortActiveLoad() {
        long time = System.currentTimeMillis();
        this.abortLoad(getActiveLoader());
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void destroy() {
        long time = System.currentTimeMillis();
        MainHandler.postToMainOrRun(this::destroyAd, false);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFlag16() {
        long time = System.currentTimeMillis();
        this.addFlags(16);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag16Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(16);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getUptime(String key) {
        long time = System.currentTimeMillis();
        long result = this.loadController.getUptime(key);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void onAdClosed() {
        long time = System.currentTimeMillis();
        AdShowTask adShowTask = this.adShowTask;
        if (adShowTask != null) {
            adShowTask.onAdClosed();
        }
        AdLoader adLoader = getActiveLoader();
        if (adLoader != null && adLoader.needsRefresh()) {
            this.refreshLoader(adLoader);
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdAsync(final Activity activity, final int priority, ViewStateHolder config) {
        long time = System.currentTimeMillis();
        if (config != null) {
            this.adConfig2 = config;
        }
        MainHandler.postToMainQueue(() -> showAd(activity, priority));
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag1024Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(1024);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAdCallback(BottomAdItemHolder adCallback) {
        long time = System.currentTimeMillis();
        this.prepareLoad();
        this.adCallback = adCallback;
        this.addFlags(1024);
        this.startLoad();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * true when the chain is empty or every handler in it is done.
     */
    public boolean isChainDone() {
        long time = System.currentTimeMillis();
        AdLoaderChain adHandler = this.adChainHead;
        if (adHandler == null) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        for (; adHandler != null; adHandler = adHandler.getParent()) {
            if (!adHandler.isDone()) {
                long timeCost = System.currentTimeMillis() - time;
                if (timeCost > 1705304458667L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getPriorityString() {
        long time = System.currentTimeMillis();
        String result = String.valueOf(this.priority);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setStrategyEnabled(String adType, boolean enabled) {
        long time = System.currentTimeMillis();
        this.getState(adType).getStrategy().setEnabled(enabled);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStateText(String key) {
        long time = System.currentTimeMillis();
        String result = this.getState(key).getText();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdRequestConfig getLoaderInfo() {
        long time = System.currentTimeMillis();
        AdLoader adLoader = this.getActiveLoader();
        if (adLoader != null) {
            AdRequestConfig result = adLoader.getRequestConfig();
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public String getLog() {
        long time = System.currentTimeMillis();
        if (this.statusLog == null) {
            this.statusLog = new StringBuilder("");
        }

        String result = this.statusLog.toString();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAdUnitId(String adUnitId) {
        long time = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader createLoader(String first, String second, int index) {
        long time = System.currentTimeMillis();
        AdLoader result = getLoaderFactory().createLoader(first, second, index);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdListener2 getAdListener() {
        long time = System.currentTimeMillis();
        AdShowTask adShowTask = this.adShowTask;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adShowTask;
    }

    public int getPriority() {
        long time = System.currentTimeMillis();
        int result = this.priority;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isStateActive(String key) {
        long time = System.currentTimeMillis();
        boolean result = this.getState(key).isActive();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFlag2Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(2);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void applyMatch(String adType, RangeFinder.Match match) {
        long time = System.currentTimeMillis();
        if (match == null) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458666L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ConfigState configState = this.getState(adType);
            AdPositionStrategy adPositionStrategy = configState.getStrategy();
            if (adPositionStrategy != null) {
                adPositionStrategy.setAlias(match.alias);
                adPositionStrategy.setLabel(match.label);
                adPositionStrategy.setWeight(match.weight);
                adPositionStrategy.setStart(match.start);
                adPositionStrategy.setName(match.name);
                adPositionStrategy.setLevel(2);
                if (adPositionStrategy.getLevel() > 0) {
                    adPositionStrategy.setLevel(adPositionStrategy.getLevel());
                } else {
                    adPositionStrategy.setLevel(2);
                }

                if (match.source != null) {
                    adPositionStrategy.setIndex(match.source.getIndex());
                    adPositionStrategy.setRange(match.source.getTotal(), match.source.getFlags());
                }
            }
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458666L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isFlag256Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(256);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setStateValue(String adType, int value) {
        long time = System.currentTimeMillis();
        this.getState(adType).setValue(value);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoadStats getLoadStats() {
        long time = System.currentTimeMillis();
        LoadStats result = this.loadController.getStats();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFlag8Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(8);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void incrementCount(String adType) {
        long time = System.currentTimeMillis();
        ConfigState configState = this.getState(adType);
        configState.setCount(configState.getCount() + 1);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int countAds() {
        long time = System.currentTimeMillis();
        AdLoaderChain adHandler = this.adChainHead;
        if (adHandler instanceof AdLoadController2) {
            adHandler = ((AdLoadController2) adHandler).getChainedHandler();
        }

        int count = 0;
        while (adHandler != null) {
            adHandler = adHandler.getParent();
            count++;
        }

        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public boolean isFlag4Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(4);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getActiveAdType() {
        long time = System.currentTimeMillis();
        String result = this.activeAdType;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRequestId() {
        long time = System.currentTimeMillis();
        String result = this.requestId;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
