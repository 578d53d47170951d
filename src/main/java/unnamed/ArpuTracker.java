/*
 * Keeps a running per-day total of ad eCPM values and turns it into a derived revenue figure that
 * is reported through a callback and saved to MMKV. One instance is created lazily through the
 * holder class, and it restores its counters from a stored JSON record when first built. Each load
 * call with a non-null loader passes the ad's eCPM through dispatchDecimal into updateArpu.
 * updateArpu runs under the write lock, resets the counters when the cached date is not today,
 * adds the new value, recomputes the figure and writes the record back. The timing wrappers around
 * each method print the elapsed time only when it exceeds their fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ArpuTracker implements AdLoader2 {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UNUSED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String LAST_DATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ARPU_RECORD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Guards the counters and cached day values while updateArpu changes and persists them; only
     * the write lock is ever taken in this class.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Ads counted since the last day reset; restored from the record's showCount on start.
     */
    private int adShowCount;

    /**
     * Holds the sum of raw eCPM values added since the last reset; the reported figure is derived
     * from it in updateArpu.
     */
    private BigDecimal accumulativeArpu;

    /**
     * Last derived figure; the new figure is compared with it so the callback fires only on a
     * change.
     */
    private BigDecimal cacheDayArpu;

    /**
     * Date string of the last update in dateFormat's pattern; null until a record has been
     * restored or saved, which isSameDay treats as a new day.
     */
    private String cacheDate;

    /**
     * Shared by isSameDay, refreshDailyDate and updateArpu, which are all reached while updateArpu
     * holds the write lock; SimpleDateFormat keeps mutable state between calls.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    /**
     * Opened during field initialization, so it is ready before the constructor body reads the
     * saved record.
     */
    private final MMKV storage = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * The first call initializes InstanceHolder and so runs the constructor, including its storage
     * read.
     */
    public static ArpuTracker getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Stores today's date on the first call; afterwards true only while today equals that stored date.
    private boolean refreshDailyDate() {
        long startTime = System.currentTimeMillis();
        try {
            String lastDate = this.storage.getString(LAST_DATE_KEY, null);
            if (TextUtils.isEmpty(lastDate)) {
                this.storage.putString(LAST_DATE_KEY, this.dateFormat.format(System.currentTimeMillis()));
                return true;
            }
            return lastDate.equals(this.dateFormat.format(System.currentTimeMillis()));
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns false for a null or empty date, so a tracker with no saved record resets its
     * counters on the first update.
     */
    private boolean isSameDay(String date) {
        long startTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(date)) {
                return false;
            }
            return date.equals(this.dateFormat.format(System.currentTimeMillis()));
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * INSTANCE is created when this class is first initialized, which the JVM performs once even
     * under concurrent access.
     */
    public static class InstanceHolder {

        private final static ArpuTracker INSTANCE = new ArpuTracker();

        private InstanceHolder() {}

        public static ArpuTracker getInstance() {
            long startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                if (time > 1705304458677L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * State is restored only when the saved JSON parses and both decimal strings are present.
     * Otherwise both totals start at zero, the count at 0 and cacheDate stays null.
     */
    private ArpuTracker() {
        String savedJson = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(savedJson)) {
            ArpuRecord record = JSON.parseObject(savedJson, ArpuRecord.class);
            if (record != null && record.accumulativeEcpm != null && record.accumulativeArpu != null) {
                this.adShowCount = record.showCount;
                this.accumulativeArpu = new BigDecimal(record.accumulativeEcpm);
                this.cacheDayArpu = new BigDecimal(record.accumulativeArpu);
                this.cacheDate = record.cacheDayArpu;
            }
        }
        if (this.accumulativeArpu == null) {
            this.accumulativeArpu = new BigDecimal(0);
        }
        if (this.cacheDayArpu == null) {
            this.cacheDayArpu = new BigDecimal(0);
        }
    }

    /**
     * Converts the double eCPM to BigDecimal and runs updateArpu synchronously on the caller's
     * thread.
     */
    private void recordRevenue(String adId, double ecpm, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            dispatchDecimal(ecpm, ecpmValue -> {
                updateArpu(adId, callback, ecpmValue);
            });
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void updateArpu(String adId, AdLoadCallback callback, BigDecimal ecpmValue) {
        long startTime = System.currentTimeMillis();
        try {
            // Locked before the day check so the reset, increment, comparison and save happen as
            // one step against concurrent loads.
            lock.writeLock().lock();
            try {
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmValue);
                // A stored date from an earlier day, or no date at all, clears all three values so
                // the totals cover only the current day.
                if (!this.isSameDay(this.cacheDate)) {
                    this.adShowCount = 0;
                    this.accumulativeArpu = new BigDecimal(0);
                    this.cacheDayArpu = new BigDecimal(0);
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adShowCount);
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulativeArpu.toString());
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheDayArpu.toString());
                this.adShowCount ++;
                this.accumulativeArpu = this.accumulativeArpu.add(ecpmValue);
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adShowCount);
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulativeArpu.toString());
                // Accumulated eCPM * 100 / 1000, rounded up to three decimals
                BigDecimal currentArpu = this.accumulativeArpu.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
                // For example, an accumulated eCPM of 12.5 gives 1250.0 / 1000 = 1.250, while
                // 0.0123 gives 0.00123, which rounds up to 0.002.
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentArpu.toString());
                // The callback fires only when refreshDailyDate returns true and the new figure
                // differs from the cached one by compareTo, so 1.250 and 1.25 count as equal.
                // Either way the figure is still cached and saved below.
                if (this.refreshDailyDate()) {
                    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (currentArpu.compareTo(this.cacheDayArpu) != 0) {
                        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // callback may be null; then the figure is only cached and persisted.
                        if (callback != null) {
                            callback.onResult(currentArpu.toString());
                        }
                    }
                } else {
                    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Updated on every call, whether or not the callback fired, so the next comparison
                // is against this figure.
                this.cacheDayArpu = currentArpu;
                this.cacheDate = this.dateFormat.format(System.currentTimeMillis());
                // Persisted after each update so a new process resumes with today's count, sum,
                // figure and date.
                String record = ArpuRecord.toJson(
                        this.adShowCount,
                        this.accumulativeArpu.toString(),
                        this.cacheDayArpu.toString(),
                        this.cacheDate
                );
                this.storage.putString(ARPU_RECORD_KEY, record);
            } finally {
                // Released in finally so an exception from the callback or the storage write does
                // not leave the lock held.
                lock.writeLock().unlock();
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPlatformId() {
        long startTime = System.currentTimeMillis();
        try {
            return 10;
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes exactly 0.1
     * rather than its binary expansion. callback is invoked directly and must not be null.
     */
    public void dispatchDecimal(double value, DecimalCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            BigDecimal valueOf = BigDecimal.valueOf(value);
            callback.accept(valueOf);
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void load(AdLoader loader, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }
            this.recordRevenue(loader.getAdId(), loader.getEcpm(), callback);
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void load(AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the figure as last cached, read without taking the lock; it is not reset here when
     * the day changes, only on the next update.
     */
    public BigDecimal getCacheDayArpu() {
        long startTime = System.currentTimeMillis();
        try {
            return cacheDayArpu;
        } finally {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1705304458678L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shape of the saved JSON record; each JSONField name sets the key fastjson writes and reads.
     */
    public static class ArpuRecord {

        @JSONField(name = "currentAdShowCount")
        public int showCount;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        private ArpuRecord() {

        }

        /**
         * Values are stored under shifted fields. accumulativeArpu goes to accumulativeEcpm,
         * cacheDayArpu to accumulativeArpu, and accumulativeEcpm (which updateArpu passes the date
         * as) to cacheDayArpu. The constructor reverses this shift when reading.
         */
        public static String toJson(int showCount, String accumulativeArpu, String cacheDayArpu, String accumulativeEcpm) {
            long startTime = System.currentTimeMillis();
            try {
                ArpuRecord record = new ArpuRecord();
                record.showCount = showCount;
                record.accumulativeEcpm = accumulativeArpu;
                record.accumulativeArpu = cacheDayArpu;
                record.cacheDayArpu = accumulativeEcpm;
                return JSON.toJSONString(record);
            } finally {
                long endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                if (time > 1705304458677L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Receives the converted value in dispatchDecimal; recordRevenue supplies a lambda that
     * forwards it to updateArpu.
     */
    public interface DecimalCallback {

        void accept(BigDecimal value);
    }

}
