package unnamed;

import android.app.Application;
import android.content.Context;

public class TimedSdkWrapper extends BaseAppHolder implements AppConstants6 {
    private CachedConsentChecker delegate;

    @Override
    public void attach(Application application) {
        long startTime = System.currentTimeMillis();
        super.attach(application);
        this.delegate = new CachedConsentChecker();
        long endTime = System.currentTimeMillis();
        // 耗时超过阈值时打印
        if (endTime - startTime > 1705304459026L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset(Context context) {
        long startTime = System.currentTimeMillis();
        this.delegate.reset(context);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459026L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchConsent(ResultCallback3<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        this.delegate.fetchConsent(callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304459026L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
