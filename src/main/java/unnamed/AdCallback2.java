package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Result of a position config request.
 */
public interface AdCallback2 {

    void onSuccess(PositionConfigBean bean);

    void onFailed(int code, String message);
}
