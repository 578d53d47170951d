/*
 * Manages one ad position under a bidding strategy. It only admits loaders that are ready, keeps
 * each loader that reports ready as the stored one for its ad type, and declines both backup
 * filling and showing. placementId combines slotId, the profile label and level and prefixes the
 * log output. On a ready report, the state of tail chooses between plainly storing the loader and
 * a remove, store and append sequence, and the base class is told afterwards.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BidStrategyLoader extends AdPositionLoader2 {

    /**
     * The base constructor has to set slotId and level, because they are read right after it
     * returns to form placementId.
     */
    public BidStrategyLoader(Profile profile, PositionConfigBean positionConfigBean) {
        super(profile, positionConfigBean);

        this.placementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void showAd(Activity activity, int dimension) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAllowed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if(!adLoader.isReady()) {
            AppLogger.info(this.logTag, this.placementId + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1705304458598L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        super.addLoader(adLoader);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
        // If tail is null, adLoader is just stored under adTypeName. Otherwise it is passed to
        // logAndRemove with false, stored, and appended, in that order, so the append sees it
        // already stored.
        if(this.tail == null) {
            this.storeLoader(this.adTypeName, adLoader);
        }
        else {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.logAndRemove(adLoader, false);
            this.storeLoader(this.adTypeName, adLoader);
            this.appendLoader(adLoader);
        }

        // Runs after the storing above, so the base class handles a loader this class has already
        // recorded.
        super.notifyLoaderReady(adLoader);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public boolean tryFillFromBackup(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1705304458598L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }
}
