/*
 * Keeps a running count of ad shows and a running revenue total, stores them in an MMKV store as
 * JSON, and reports a cost value derived from them to a callback. load(AdLoader, callback) reads
 * the ad's unit id and eCPM and passes them to recordRevenue. recordRevenue stops once more than a
 * day has passed since the user's last login; otherwise ArpuTracker turns the eCPM into a
 * BigDecimal and passes it to accumulateRevenue. That method updates the shared totals under a
 * write lock and writes them back, so a new instance resumes from the values the constructor
 * reads.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdLoader2 {
    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The write lock is held for each accumulation, so the counter, both totals and the stored
     * record change as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private int showCount = 0;
    /**
     * Sum of every accumulated eCPM value, saved in the record's ecpm field.
     */
    private BigDecimal totalRevenue;
    /**
     * Holds the last computed cost, not an eCPM; it is saved in the record's arpu field and
     * compared against each new cost.
     */
    private BigDecimal lastEcpm;
    public AdRevenueTracker() {
        // All three fields are restored only when the record parses and both string fields are
        // present. Otherwise showCount stays 0 and the checks below set both totals to zero.
        String currentAco = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if(!TextUtils.isEmpty(currentAco)) {
            final AdStatsRecord acoModel = JSON.parseObject(currentAco, AdStatsRecord.class);
            if(acoModel != null && acoModel.ecpm != null && acoModel.arpu != null) {
                showCount = acoModel.showCount;
                totalRevenue = new BigDecimal(acoModel.ecpm);
                lastEcpm = new BigDecimal(acoModel.arpu);
            }
        }
        if(totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if(lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    private void recordRevenue(String unitId, double revenue, AdLoader2.AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        UserSession userModel = ComponentRegistry.getInstance(UserSession.class);
        // The limit is 86,400,000 ms, which fits in an int. With no UserSession registered, this
        // check is skipped and revenue is still accumulated.
        if (userModel != null) {
            final long loginTime = userModel.getLastLoginTime();
            // Stop tracking once a day has passed since login
            if (System.currentTimeMillis() - loginTime > (1000 * 60 * 60 * 24)) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1705304458680L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Converting the double to a BigDecimal is left to ArpuTracker. The lambda captures the
        // unit id, session and callback for accumulateRevenue.
        ArpuTracker.getInstance().dispatchDecimal(revenue, (BigDecimal decimal) -> accumulateRevenue(unitId, userModel, callback, decimal));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458680L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void accumulateRevenue(String unitId, UserSession userModel, AdLoader2.AdLoadCallback callback, BigDecimal decimal) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            // The count and total are increased before the cost is derived, so the cost includes
            // this show.
            showCount += 1;
            totalRevenue = totalRevenue.add(decimal);

            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // The cost is the running total times 100 divided by 1000, kept to three decimals and
            // rounded away from zero. For example, a total of 12.34567 gives 1234.567 / 1000 =
            // 1.234567, stored as 1.235.
            final BigDecimal cost = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000),3,RoundingMode.UP);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cost.toString());
            // Reporting needs a session: with userModel null, the totals still update and persist
            // but nothing is reported. The login age is checked again at this point, so a session
            // that crossed a day in the meantime gets no report.
            if(userModel != null) {
                final long loginTime = userModel.getLastLoginTime();
                if (System.currentTimeMillis() - loginTime > (1000 * 60 * 60 * 24)) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if(cost.compareTo(lastEcpm) != 0) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(callback != null) {
                        callback.onResult(cost.toString());
                    }
                }
            }
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // lastEcpm is overwritten even when no report was sent, so the next comparison uses
            // this cost.
            lastEcpm = cost;
            // The argument order matches serialize's (showCount, ecpm, arpu). This puts the total
            // in ecpm and the cost in arpu, the same mapping the constructor reads back.
            String serializeAcoModel = AdStatsRecord.serialize(showCount, totalRevenue.toString(), lastEcpm.toString());
            storage.encode(storageKey, serializeAcoModel);
        }finally {
            // Unlocking in finally releases the lock even when logging or the store write throws.
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304458680L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPlatformId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458680L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    @Override
    public void load(AdLoader adLoader, AdLoader2.AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        String unitId = adLoader.getAdId();
        double ecpm = adLoader.getEcpm();
        recordRevenue(unitId, ecpm, callback);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458680L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load(AdLoader2.AdLoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705304458680L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JSONField names set the stored keys, so renaming them stops saved records from being
     * read back.
     */
    public static class AdStatsRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeARPU")
        public String arpu;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;

        private AdStatsRecord() {

        }

        /**
         * Builds a record from the given values and returns its fastjson text.
         */
        public static String serialize(int showCount, String ecpm, String arpu) {
            long startTime = System.currentTimeMillis();
            AdStatsRecord model = new AdStatsRecord();
            model.showCount = showCount;
            model.ecpm = ecpm;
            model.arpu = arpu;

            String json = JSON.toJSONString(model);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }
}
