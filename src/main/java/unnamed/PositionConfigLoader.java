/*
 * Fetches ad-position configuration from a server through AdConfigRequester and hands the results
 * to callbacks. loadAd sends one request per Profile2. A response goes to loadBeanWithFallback,
 * which may swap in a cached bean; deliverBean then stamps bean-level fields onto every item and
 * calls back, and the callback stores the bean in AdStatsCache2 either persistently or only in
 * memory, as evaluateStrategy decides. A request error goes to handleLoadError, which may fall
 * back to the cached config or reports a code built by parseError. The three other fetch methods
 * parse mapping, preload and high-eCPM responses with fastjson; one shared instance comes from
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigLoader {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a half-built loader.
     */
    private static volatile PositionConfigLoader instance;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep a short-lived context such as an Activity reachable.
     */
    private final Context appContext;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final BottomAdPoolConfigLoader statsHelper;
    /**
     * Every network call in this class goes through this requester, which reports back through the
     * success and error lambdas passed to it.
     */
    private final AdConfigRequester requestClient;

    private PositionConfigLoader(Context context) {
        this.appContext = context.getApplicationContext();
        // 初始化工具类
        this.requestClient = new AdConfigRequester(this.appContext);
        this.statsHelper = new BottomAdPoolConfigLoader();
    }

    /**
     * Static wrapper that times evaluateStrategy; the anonymous callback in loadBeanWithFallback
     * calls it through PositionConfigLoader.this.
     */
    public static boolean evaluateStrategyTimed(PositionConfigLoader positionConfigLoader, Profile2 profile2, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        boolean shouldPersist = positionConfigLoader.evaluateStrategy(profile2, positionConfigBean);
        long elapsed = System.currentTimeMillis() - startTime;
        // Each method here follows the same pattern: it measures its own wall-clock time and
        // prints the elapsed value only when that value passes this fixed threshold.
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldPersist;
    }

    /**
     * Double-checked locking: only the first successful call builds the instance from its context,
     * and later calls ignore their context argument.
     */
    public static PositionConfigLoader getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PositionConfigLoader.class) {
                    if (instance == null) {
                        instance = new PositionConfigLoader(context);
                    }
                }
            } catch (Throwable throwable) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw throwable;
            }
        }
        PositionConfigLoader result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 解析错误
     */
    private Pair<Integer, String> parseError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        // -1 is kept for any error that matches none of the branches below, e.g. a plain network
        // error yields (-1, class simple name + separator + message).
        int code = -1;
        String errMsg = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        StringBuilder builderError = null;
        // A server-side error takes its code from the server and keeps the default text behind a
        // prefix.
        if (error instanceof YGServerError) {
            errMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
            code = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            // A parse failure is reported as -500, and the stack trace is appended frame by frame
            // to the message.
            code = -500;
            builderError = new StringBuilder();
            for (StackTraceElement element : error.getStackTrace()) {
                builderError.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builderError.append(element.toString());
            }
            errMsg += builderError.toString();
        } else if (error instanceof TimeoutError) {
            // A timeout is reported as 500 and its message is replaced wholesale, so the class
            // name and the original message are dropped.
            code = 500;
            errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Pair result = new Pair<>(code, errMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Copies the strategy, position and limit fields of the parent bean onto each item so that an
     * item carries its full context on its own; a null list is a no-op, and adProductId is null
     * when called for pool configs.
     */
    private void fillItemConfigs(String adProductId, String adPositionId, PositionConfigBean positionConfigBean, ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItemArrayList) {
        long startTime = System.currentTimeMillis();
        if (positionConfigItemArrayList == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItemArrayList) {
            // Every item in the list is overwritten with the same parent values, so any value an
            // item held before for these fields is lost.
            positionConfigItem.setVAdPosId(positionConfigBean.getVAdPosId());
            positionConfigItem.setVadPosName(positionConfigBean.getVadPosName());
            positionConfigItem.setAdProductID(adProductId);
            positionConfigItem.setAdPositionID(adPositionId);
            positionConfigItem.setStgId(positionConfigBean.getStgId());
            positionConfigItem.setStgName(positionConfigBean.getStgName());
            positionConfigItem.setCrowdId(positionConfigBean.getCrowdId());
            positionConfigItem.setModuleId(positionConfigBean.getModuleId());
            positionConfigItem.setModuleName(positionConfigBean.getModuleName());
            positionConfigItem.setCpAdPosId(positionConfigBean.getCpAdPosId());
            positionConfigItem.setAdPosName(positionConfigBean.getAdPosName());
            positionConfigItem.setAdPositionType(positionConfigBean.getAdPositionType());
            positionConfigItem.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            // The bean's show limit is stored under the item's max-show-count field.
            positionConfigItem.setMaxShowCount(positionConfigBean.getShowLimit());
            positionConfigItem.setEcpmLimit(positionConfigBean.getEcpmLimit());
            positionConfigItem.setMuted(positionConfigBean.getMuted());
            positionConfigItem.setIp(positionConfigBean.getIp());
            positionConfigItem.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            positionConfigItem.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            positionConfigItem.setBidStrategyType(positionConfigBean.getBidStrategyType());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when the bean asks to reuse the previous strategy, or when it is a bid
     * strategy but the profile has null or empty weights; otherwise true. Example: isBidStrategy
     * true and weights an empty list gives missingWeights true and a result of false.
     */
    private boolean evaluateStrategy(Profile2 profile2, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        boolean missingWeights = positionConfigBean.isBidStrategy() && (profile2.getWeights() == null || profile2.getWeights().size() == 0);
        boolean usePreStg = positionConfigBean.isUsePreStg();
        boolean shouldPersist = true;
        if (usePreStg || missingWeights) {
            shouldPersist = false;
        }
        // Logs only on a false result; usePreStg is checked first, so when both reasons hold only
        // that one is logged.
        if (AppLogger.isLoggingEnabled() && !shouldPersist) {
            if (usePreStg) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + profile2.getTitle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (missingWeights) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + profile2.getTitle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldPersist;
    }

    /**
     * Error path of loadAd: it either serves a cached config through the session or reports the
     * failure.
     */
    private void handleLoadError(Profile2 profile2, VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        // Only profiles without weights may fall back to the stored config; with weights the error
        // is just logged and the request fails below.
        if (!profile2.hasWeights()) {
            positionConfigBean = AdStatsCache2.getPositionConfigFromCache(profile2.getTitle());
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        }
        // The cached bean is flagged as local and its reason is set to code + separator + message
        // from parseError. It goes to the session directly, so it is not cached again the way
        // loadBeanWithFallback does.
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(true);
            Pair<Integer, String> errorInfo = parseError(error);
            positionConfigBean.setUseLocalStgReason(errorInfo.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.second);
            deliverBean(profile2, profile2.getSession(), positionConfigBean);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // No cached bean: the session gets the parsed code and message, and a null session means
        // nobody is told.
        Pair<Integer, String> errorInfo = parseError(error);
        if (profile2.getSession() != null) {
            profile2.getSession().onFailed(errorInfo.first.intValue(), errorInfo.second);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pool configs have no position of their own, so the pool id is used as both the cp and
     * virtual position id and the pool name as the position name; items then get a null product id
     * and the pool id as position id. A null list is skipped.
     */
    private void processPoolConfigs(List<? extends PositionConfigBean> list) {
        long startTime = System.currentTimeMillis();
        if (list != null) {
            for (PositionConfigBean positionConfigBean : list) {
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                fillItemConfigs(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                fillItemConfigs(null, positionConfigBean.getAdPoolId(), positionConfigBean,
                        positionConfigBean.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step of a successful load: it prepares the bean and calls back with either success or
     * failure.
     */
    private void deliverBean(Profile2 profile2, AdCallback2 callback, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Activation is requested for an algorithmic strategy even when there is no callback to
        // notify.
        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            PersistedState.getInstance().requestActivation();
        }
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null or empty bean ends in onFailed with -1.
        if (positionConfigBean != null && !positionConfigBean.isEmpty()) {
            // The region fills a missing IP before the items are filled, so fillItemConfigs copies
            // that region onto every item.
            if (TextUtils.isEmpty(positionConfigBean.getIp())) {
                positionConfigBean.setIp(AdPositionManager.getInstance().getRegion());
            }
            // Items get the profile's text as product id and its title as position id; both the ad
            // and the bid lists are filled.
            fillItemConfigs(profile2.getText(), profile2.getTitle(), positionConfigBean,
                    positionConfigBean.getAdConfig());
            fillItemConfigs(profile2.getText(), profile2.getTitle(), positionConfigBean, positionConfigBean.getBidConfigs());
            callback.onSuccess(positionConfigBean);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the response thread of fetchHighEcpmConfig: it parses the whole response and
     * normalises all four pool lists before the callback.
     */
    private void parseHighEcpmConfig(ResultCallback4<HighEcpmPositionConfigBean> resultCallback4, JSONObject response) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmBean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmBean != null) {
            processPoolConfigs(highEcpmBean.poolConfigs);
            processPoolConfigs(highEcpmBean.errorPoolConfigs);
            processPoolConfigs(highEcpmBean.bottomAdPoolConfigs);
            processPoolConfigs(highEcpmBean.errorBottomAdPoolConfigs);
        }
        // onSuccess is called even when parsing gives null, so the caller must handle a null bean.
        resultCallback4.onSuccess(highEcpmBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of loadAd: it picks the bean to deliver and wraps the session so the result is
     * cached before the session sees it.
     */
    private void loadBeanWithFallback(Profile2 profile2, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // The position title is recorded as suppressed first, whether or not the server returned a
        // bean.
        AdStatsCache2.addSuppressedPosition(profile2.getTitle());
        PositionConfigBean cachedBean = null;
        if (positionConfigBean != null) {
            // A bean from the server is flagged as non-local, unlike the cached fallback in
            // handleLoadError.
            positionConfigBean.setLocalCacheConfig(false);
            // When the server asks to reuse the previous strategy, the cached config for this
            // title replaces the server bean if one exists, with a fixed reason set on it.
            if (positionConfigBean.isUsePreStg()) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + profile2.getTitle());
                cachedBean = AdStatsCache2.getPositionConfigFromCache(profile2.getTitle());
                if (cachedBean != null) {
                    if (SdkCore.isDebugBuild()) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cachedBean));
                    }
                    cachedBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            positionConfigBean = null;
        }
        // Whether the callback receives success or failure is decided in deliverBean; this
        // callback only adds caching and forwards to the session.
        deliverBean(profile2, new AdCallback2() {
            @Override
            public void onFailed(int code, String message) {
                long innerStart = System.currentTimeMillis();
                if (profile2.getSession() != null) {
                    profile2.getSession().onFailed(code, message);
                }
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1705304458453L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(PositionConfigBean loadedBean) {
                long innerStart = System.currentTimeMillis();
                if (loadedBean != null) {
                    // A true evaluation saves the bean persistently; false keeps it only in
                    // memory, e.g. a bid strategy whose profile has no weights.
                    if (evaluateStrategyTimed(PositionConfigLoader.this, profile2, loadedBean)) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + profile2.getTitle()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdStatsCache2.savePositionConfig(profile2.getTitle(), loadedBean);
                    } else {
                        AdStatsCache2.putPositionConfigInMemory(profile2.getTitle(), loadedBean);
                    }
                }
                // The session is notified after the cache update, with the same bean instance.
                if (profile2.getSession() != null) {
                    profile2.getSession().onSuccess(loadedBean);
                }
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1705304458453L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, cachedBean != null ? cachedBean : positionConfigBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告产品ID对应的广告位配置
     *
     * @param callback 结果回调
     */
    public void fetchAdProdIdMappings(final ResultCallback4<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        this.requestClient.requestWithoutParams(response -> {
            long innerStart = System.currentTimeMillis();
            JSONArray jsonArray = response.optJSONArray(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onFailure(null);
            } else {
                callback.onSuccess(
                        JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class));
            }
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1705304458454L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long innerStart = System.currentTimeMillis();
            callback.onFailure(null);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1705304458454L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载预请求竞价配置信息
     *
     * @param callback 结果回调
     */
    public void fetchPreLoadConfig(final ResultCallback4<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        this.requestClient.requestBidConfig(response -> {
            long innerStart = System.currentTimeMillis();
            PreLoadBean preLoadBean = JSON.parseObject(response.toString(),
                    PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1705304458454L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1705304458454L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long innerStart = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1705304458454L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取渠道高ecpm策略配置
     *
     * @param callback 结果回调
     */
    public void fetchHighEcpmConfig(final ResultCallback4<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        this.requestClient.requestOperationCount(response -> parseHighEcpmConfig(callback, response), error -> {
            long innerStart = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1705304458454L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告配置信息
     *
     * @param profile2 请求参数
     */
    public void loadAd(final Profile2 profile2) {
        long startTime = System.currentTimeMillis();
        this.requestClient.requestAdConfig(profile2, loadedBean -> loadBeanWithFallback(profile2, loadedBean),
                error -> handleLoadError(profile2, error));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
