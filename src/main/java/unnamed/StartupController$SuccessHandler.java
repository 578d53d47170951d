package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class StartupController$SuccessHandler implements ResponseCallbacks.SuccessListener {
    public final StartupController outer;

    public StartupController$SuccessHandler(StartupController outer) {
        this.outer = outer;
    }

    private void fetchWithToken(final ExtendedConfig extendedConfig, String token) {
        long current = System.currentTimeMillis();
        if (!TextUtils.isEmpty(token)) {
            extendedConfig.autoRefresh = true;
        }
        if (SdkCore.getConfig().getUserId() != null) {
            SdkCore.getConfig().getUserId().fetchConfig(extendedConfig, new StartupController$SuccessHandler$ConfigCallback(this, extendedConfig));
        } else {
            StartupController.applyConfig(this.outer, extendedConfig, null);
        }
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458712L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject response) {
        long current = System.currentTimeMillis();
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        final ExtendedConfig config = ConfigParser.parseExtendedConfig(response);
        config.timeoutMs = 200;
        String extMessage = config.slotId;
        boolean autoRefresh = config.autoRefresh;
        StartupController.reportEvent(this.outer, StringDecoder.decode(new byte[]{}, new byte[]{}), extMessage, autoRefresh, config.priority, config.enabled);
        ConfigLoader.getInstance().getConfig(SdkCore.getApplication().getApplicationContext(), token -> fetchWithToken(config, token));
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458712L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(Object response) {
        long current = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long minCost = System.currentTimeMillis() - current;
        if (minCost > 1705304458712L) {
            System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
