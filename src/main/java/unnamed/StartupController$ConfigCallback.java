package unnamed;

public class StartupController$ConfigCallback implements AdLoadCallback3.Callback {
    public final StartupController outer;
    public final AdSlotConfig slot;

    public StartupController$ConfigCallback(StartupController outer, AdSlotConfig adSlotConfig) {
        this.outer = outer;
        this.slot = adSlotConfig;
    }

    @Override
    public void onResult(boolean success) {
        long current = System.currentTimeMillis();
        this.slot.forceShow = success;
        MainHandler.postToMainQueue(new StartupController$ConfigCallback$ApplyTask(this, success));
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458711L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
