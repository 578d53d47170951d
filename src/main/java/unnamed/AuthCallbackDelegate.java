/*
 * Forwards result and response callbacks to a replaceable ResultListener, so a caller can hand out
 * one stable listener and change the real target later. onResult and onResp are passed on only
 * while a delegate is set, and onUserInfo is never forwarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class AuthCallbackDelegate implements ResultListener {

    private ResultListener delegate;

    /**
     * 设置实际执行当回调
     */
    public void setDelegate(ResultListener delegate) {
        // Passing null stops forwarding; a new delegate takes effect from the next callback.
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate = delegate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // Not forwarded to the delegate; only the timing check runs.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(Profile3 profile3) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls that arrive while no delegate is set are dropped rather than queued.
        if (delegate != null) {
            delegate.onResult(profile3);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long currentTimeMillis = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
