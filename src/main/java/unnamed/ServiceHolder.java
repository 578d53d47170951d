package unnamed;

import android.util.Pair;

/**
 * Holds the payment in progress: the callback of the pending WeChat payment and its last result.
 */
public final class ServiceHolder {

    private static final PayService PAY_SERVICE = new PayService();

    private ServiceHolder() {
    }

    public static PayService getPayService() {
        return PAY_SERVICE;
    }

    public static final class PayService {

        private final ResultHolder resultHolder = new ResultHolder();

        private PayCallback callback;

        public ResultHolder getResultHolder() {
            return resultHolder;
        }

        public synchronized void setCallback(PayCallback callback) {
            this.callback = callback;
        }

        /** Hands the pending callback over once: a result ends the payment. */
        private synchronized PayCallback takeCallback() {
            PayCallback pending = callback;
            callback = null;
            return pending;
        }

        /**
         * The last result (code 0 paid, else the failure code and its message); the pending callback, if any,
         * is told once.
         */
        public final class ResultHolder {

            private Pair<Integer, String> result;

            public void setResult(Pair<Integer, String> result) {
                this.result = result;
                PayCallback pending = takeCallback();
                if (pending == null || result == null) {
                    return;
                }
                if (result.first != null && result.first == 0) {
                    pending.onSuccess();
                } else {
                    pending.onFailure(result.first == null ? 3 : result.first, result.second);
                }
            }

            public Pair<Integer, String> getResult() {
                return result;
            }
        }
    }
}
