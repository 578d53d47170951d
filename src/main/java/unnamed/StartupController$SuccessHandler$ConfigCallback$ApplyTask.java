package unnamed;

public class StartupController$SuccessHandler$ConfigCallback$ApplyTask implements Runnable {
        public final StartupController$SuccessHandler$ConfigCallback callback;
        public final boolean success;

        public StartupController$SuccessHandler$ConfigCallback$ApplyTask(StartupController$SuccessHandler$ConfigCallback callback, boolean success) {
            this.callback = callback;
            this.success = success;
        }

        @Override // java.lang.Runnable
        public void run() {
            long current = System.currentTimeMillis();
            StartupController.applyConfig(this.callback.handler.outer, this.callback.config, this.success);
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458711L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
