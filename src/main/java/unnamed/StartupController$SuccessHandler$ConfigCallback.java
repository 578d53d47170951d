package unnamed;

public class StartupController$SuccessHandler$ConfigCallback implements AdLoadCallback3.Callback {
    public final ExtendedConfig config;
    public final StartupController$SuccessHandler handler;

    public StartupController$SuccessHandler$ConfigCallback(StartupController$SuccessHandler handler, ExtendedConfig extendedConfig) {
        this.handler = handler;
        this.config = extendedConfig;
    }

    @Override
    public void onResult(boolean success) {
        long current = System.currentTimeMillis();
        this.config.cached = success;
        MainHandler.postToMainQueue(new StartupController$SuccessHandler$ConfigCallback$ApplyTask(this, success));
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458712L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
