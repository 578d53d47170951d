package unnamed;

public class StartupController$ConfigCallback$ApplyTask implements Runnable {
        public final StartupController$ConfigCallback callback;
        public final boolean success;

        public StartupController$ConfigCallback$ApplyTask(StartupController$ConfigCallback callback, boolean success) {
            this.callback = callback;
            this.success = success;
        }

        @Override // java.lang.Runnable
        public void run() {
            long current = System.currentTimeMillis();
            StartupController.applyResult(this.callback.outer, this.callback.slot, this.success);
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458711L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
