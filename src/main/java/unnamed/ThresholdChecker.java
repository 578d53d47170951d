/*
 * Decides whether a threshold eCPM is at least a reference eCPM taken from reward statistics
 * loaded by CachedConfigStore.parseConfig. It first looks for the first AdVideoStats range that
 * contains the finished reward-video count and compares against that range's ecpm. Failing that,
 * it averages the most recent recentTimes values in lastRewardVideoEcpms, scales the average by
 * beyondPercent and a decoded factor, and compares again. Missing config or failed checks yield
 * false. The logging branches build strings that are discarded.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

/**
 * 阈值检查
 */
public class ThresholdChecker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean meetsThreshold(List<AdVideoStats> videoList, FrequencyStat frequencyStat, String thresholdECPM) {
        if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AppLogger.isLoggingEnabled() && videoList != null) videoList.toString();
        if (AppLogger.isLoggingEnabled() && frequencyStat != null) frequencyStat.toString();
        // A null result skips both checks and returns false.
        RewardStats rewardStats = CachedConfigStore.parseConfig();
        if (rewardStats != null) {
            String statsText = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardStats.toString();
            long videoCount = rewardStats.rewardVideoFinishCount;
            boolean meetsThreshold = false;
            if (videoList != null) {
                for (AdVideoStats adVideoStats : videoList) {
                    // Both bounds are inclusive. Example: a range from 1 to 5 matches a count of
                    // 5.
                    if (adVideoStats.startVideoTimes <= videoCount && videoCount <= adVideoStats.endVideoTimes) {
                        if (AppLogger.isLoggingEnabled()) {
                            String matchText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStats.toString();
                        }
                        try {
                            // A null thresholdECPM throws NullPointerException and a non-numeric
                            // one throws NumberFormatException. Either is caught and treated as
                            // not met.
                            BigDecimal thresholdECPMDecimal = new BigDecimal(thresholdECPM), ecpm = new BigDecimal(adVideoStats.ecpm);
                            if (thresholdECPMDecimal.compareTo(ecpm) >= 0) {
                                meetsThreshold = true;
                                break;
                            }
                        } catch (Exception ignored) {
                            meetsThreshold = false;
                        }
                        // Only the first matching range is judged. A range that fails still ends
                        // the loop.
                        break;
                    }
                }
                if (meetsThreshold) {
                    if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
                    return true;
                }
            }
            if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
            if (frequencyStat != null) {
                String lastRewardVideoECPMs = rewardStats.lastRewardVideoEcpms;
                if (lastRewardVideoECPMs != null) {
                    int recentTimes = frequencyStat.recentTimes;
                    List<String> ecpmStringList = Arrays.asList(lastRewardVideoECPMs.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    if (AppLogger.isLoggingEnabled()) {
                        String sizeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmStringList.size();
                    }
                    // At least recentTimes entries are required. Example: with 5 entries and
                    // recentTimes 3, subList(2, 5) keeps the last three.
                    if (ecpmStringList.size() >= recentTimes) {
                        if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
                        int valueSize = ecpmStringList.size();
                        if (valueSize > recentTimes)
                            ecpmStringList = ecpmStringList.subList(valueSize - recentTimes, ecpmStringList.size());
                        BigDecimal avgECPM = new BigDecimal(0);
                        // Entries are parsed outside the try, so a non-numeric entry sends a
                        // NumberFormatException to the caller.
                        for (String ecpmString : ecpmStringList) avgECPM = avgECPM.add(new BigDecimal(ecpmString));
                        try {
                            // divide keeps the sum's scale. Example: entries 1.5, 2.5 and 6 sum to
                            // 10.0, and dividing by 3 gives 3.3 after HALF_UP. With recentTimes 0
                            // the list is empty, and the ArithmeticException from dividing by zero
                            // is caught.
                            avgECPM = avgECPM.divide(new BigDecimal(ecpmStringList.size()), RoundingMode.HALF_UP).multiply(new BigDecimal(frequencyStat.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if (AppLogger.isLoggingEnabled()) {
                                String avgText = StringDecoder.decode(new byte[]{}, new byte[]{}) + avgECPM.toString();
                            }
                            // True when the threshold is at least the scaled average.
                            Boolean result = new BigDecimal(thresholdECPM).compareTo(avgECPM) >= 0;
                            if (result) {
                                if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        // Reached when config is missing or neither check succeeds.
        if (AppLogger.isLoggingEnabled()) StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

}
