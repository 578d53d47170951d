package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class AdSlotManager {

    private static final int CACHE_SIZE_LARGE = 2048;
    private static final int MAX_RETRY_COUNT = 0x10;
    private static final int DEFAULT_TIMEOUT_SECONDS = 0x40;
    private static final int FLAG_BIT_32 = 0x20;
    private static final int FLAG_AUTO_RELOAD = 0x80;
    private static final int FLAG_RETRY = 0x4;
    private static final int FLAG_BIT_1 = 0x1;
    private static final int BUFFER_SIZE = 0x100;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private Context context;

    private long startTime;

    private String mAdPositionTypeName;

    private String mAdPositionID;

    public String mFrom;
    private AdLoaderChain loaderChain;

    public static class EventListener2 implements IAdItemListener {
        private final String adKey;
        private final AdSlotManager tracker;

        public EventListener2(String adKey, AdSlotManager tracker) {
            this.adKey = adKey;
            this.tracker = tracker;
        }

        @Override
        public void onEvent(int i, String msg) {
            long startTime = System.currentTimeMillis();
            AdSlotManager currentTracker = tracker;
            if (currentTracker != null && !currentTracker.isDestroyed()) {
                if (getLoadCallback(tracker) != null) {
                    getLoadCallback(tracker).onEvent(i, msg);
                }
                long j = tracker.getState(adKey).getOffset();
                if (i == -2) {
                    AppLogger.error(null, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + i + " " + msg + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.error(null, getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + msg);
                }
                long elapsedTime = SystemClock.uptimeMillis() - j;
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedTime);
                AdPositionStrategy adPositionStrategy = new AdPositionStrategy();
                adPositionStrategy.setPriority(tracker.hashCode());
                adPositionStrategy.setModuleId(adKey);
                adPositionStrategy.setPositionCode(getPositionCode(tracker));
                adPositionStrategy.setPauseUptime(j);
                if (tracker.isRequestPending()) {
                    adPositionStrategy.setEndUptime(getStartTime(tracker));
                } else {
                    adPositionStrategy.setEndUptime(SystemClock.uptimeMillis());
                }
                if (tracker.canLoadAd()) {
                    adPositionStrategy.setAuthor(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                } else {
                    if (tracker.isRequestPending()) {
                        adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (tracker.isFlag1024Set()) {
                            adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (tracker.isFlag256Set()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (tracker.canRequestNew()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (tracker.isReady()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                }
                adPositionStrategy.setSize(i);
                adPositionStrategy.setName2(msg);
                adPositionStrategy.setFlagsString(tracker.getFlagsString());
                if (getAdConfig(tracker) != null) {
                    adPositionStrategy.setPayload(getAdConfig(tracker).getDimensions());
                }
                EventReporter9.reportDetails(adPositionStrategy);
                EventReporter6.getInstance(getContext(tracker)).recordEvent(3, getPositionCode(tracker), "", "", msg);

                MainHandler.postToMainQueue(() -> {
                    tracker.handleFailureMessage(msg);
                });
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                if (currentTimeMillis > 1705304458664L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1705304458664L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
