/*
 * An abstract ad loader that takes part in a two-sided price bid. initRequest stores the request
 * id, floor price and report ids, applies the floor and starts loading. When the base class links
 * a slave loader while bidding, this loader takes the lower side: it records the slave, works out
 * lowerPrice from the slave's eCPM, calls onLowerWin and may report. When a master is linked, it
 * takes the upper side: it works out upperPrice, calls onUpperWin and may report. Subclasses
 * supply loadAd, onUpperWin and onLowerWin.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader extends AdLoader {
    public String requestId;
    /**
     * Floor price given to initRequest and passed to applyFloorPrice before loading.
     */
    public Double floorPrice;
    public String upperReportId;
    public String lowerReportId;
    public AdLoader winnerLoader;
    public AdLoader upperLoader; // 上一层 loader
    public AdLoader lowerLoader; // 下一层 loader
    /**
     * Set by calcUpperPrice as the eCPM times 100.
     */
    public int upperPrice;
    /**
     * Set by calcLowerPrice as the eCPM times 100.
     */
    public int lowerPrice;
    /**
     * True after setMasterLoader ran while bidding, false after setSlaveLoader did; a later call
     * overwrites it.
     */
    @Deprecated
    public boolean isUpper;

    public BiddingAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewStateHolder adLoadCallback, String yyyReportId) {
        super(context, module, positionItem, adListener, adLoadCallback, yyyReportId);
    }

    @Override
    public void setSlaveLoader(AdLoader slave) {
        long startTime = System.currentTimeMillis();
        super.setSlaveLoader(slave);
        // Only a loader that is bidding takes the lower role; otherwise just the base-class
        // linking happens.
        if (isBidding()) {
            this.isUpper = false;
            setStatus(8);
            setPeerStatus(4);
            this.lowerLoader = slave;
            // lowerPrice is set before onLowerWin so the subclass hook can read it.
            this.lowerPrice = calcLowerPrice(slave.getEcpm());
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lowerPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lowerPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLowerWin();
            onLoaderAttached(slave);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lowerPrice);
            // If loading is turned off for all positions, a failure is raised after the win hook,
            // and the report below still runs.
            if (!AdPositionManager.getInstance().isLoadEnabled()) {
                onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The lower-side result is reported only when a lower report id was given; false marks
            // it as the lower side.
            if (!TextUtils.isEmpty(this.lowerReportId)) {
                EventReporter9.buildLogEntry(adInfoReporter, false, this.lowerPrice);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the position price floor to the given eCPM, scales by 100 and truncates toward zero.
     * For example, 1.234 plus a floor of 0.05 gives 1.284, then 128.4, and returns 128.
     */
    public int calcLowerPrice(double price) {
        long startTime = System.currentTimeMillis();
        BigDecimal priceFloor = AdPositionManager.getInstance().getPriceFloor();
        int result = BigDecimal.valueOf(price).add(priceFloor).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isBiddingType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The ids are stored before the floor is applied and the load begins, so the later bid
     * callbacks can read them.
     */
    public void initRequest(String requestId, Double floorPrice, String upperReportId, String lowerReportId) {
        long startTime = System.currentTimeMillis();
        this.requestId = requestId;
        this.floorPrice = floorPrice;
        this.upperReportId = upperReportId;
        this.lowerReportId = lowerReportId;

        applyFloorPrice(floorPrice);

        prepareLoad();
        // The load start is stamped on the uptime clock just before load(), so measured load time
        // covers only the load itself.
        adInfoReporter.setLoadStartTime(SystemClock.uptimeMillis());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice);
        load();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMasterLoader(AdLoader master) {
        long startTime = System.currentTimeMillis();
        super.setMasterLoader(master);
        if (isBidding()) {
            // Becoming the upper side sets the status pair the opposite way round from
            // setSlaveLoader.
            this.isUpper = true;
            setStatus(4);
            setPeerStatus(8);
            this.upperLoader = master;
            // upperLoader is assigned first, so calcUpperPrice compares against the master's eCPM.
            this.upperPrice = calcUpperPrice();
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.upperPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onUpperWin();
            onLoaderReleased(master);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.upperPrice);
            if (!TextUtils.isEmpty(this.upperReportId)) {
                EventReporter9.buildLogEntry(adInfoReporter, true, this.upperPrice);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int calcUpperPrice() {
        long startTime = System.currentTimeMillis();
        BigDecimal priceRatio = AdPositionManager.getInstance().getPriceRatio();
        // Picks a whole number from 1 to 5, because Math.random() * 5 lies in [0,5).
        double difficulty = Math.floor(1 + (Math.random() * (5)));
        // If no upper loader is set, the comparison falls back to this loader's own eCPM.
        AdLoader downstream = this.upperLoader != null ? this.upperLoader : this;
        double moleculePrice = downstream.getEcpm();
        // Takes the smaller of own eCPM minus 0.01 per difficulty step and the other eCPM plus the
        // ratio, times 100, truncated, never below 0. For example, own 2.00, difficulty 3, master
        // 1.50 and ratio 0.10 give min(1.97, 1.60) = 1.60, which returns 160.
        int upperPrice = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - difficulty * 0.01, moleculePrice + priceRatio.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return upperPrice;
    }

    public void start() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // beforeStart runs before the subclass's loadAd.
        beforeStart();
        loadAd();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458577L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public abstract void loadAd();

    public abstract void onUpperWin();

    public abstract void onLowerWin();
}
