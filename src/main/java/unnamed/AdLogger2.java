/*
 * Debug-only diagnostic logging for an ad module: every public method first checks
 * SdkCore.isDebugBuild() and, only when it is true, builds a message from its arguments and
 * decoded text pieces and sends it to AppLogger at info or error level. Every method also measures
 * its own wall-clock time in milliseconds and prints it to standard output when it exceeds a fixed
 * threshold, and that timing runs in release builds too. The only shared state is reportedKeys,
 * which lets logUniqueEvent report each module display name once. logState also schedules two
 * delayed checks on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告模块日志输出工具
 * <p>
 * 这里只做日志输出，不做其他的处理
 *
 */
public class AdLogger2 {

    /**
     * Display names already reported by logUniqueEvent. It is a plain HashSet, null until the
     * first debug-build call to logUniqueEvent creates it.
     */
    public static HashSet<String> reportedKeys;

    /**
     * 输出广告位日志
     * @param position 广告位名
     * @param bean 附加信息
     */
    public static void reportEvent(String position, String bean) {
        // Taken before the debug check, so the duration check at the end also runs in release
        // builds, where it measures almost nothing.
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{})+position+StringDecoder.decode(new byte[]{}, new byte[]{});
            // The stage id is appended only when AdStatsCache2 has a config for this position; a
            // null result leaves that part out without failing.
            PositionConfigBean item = AdStatsCache2.getPositionConfig(position);
            if (item != null) {
                msg += StringDecoder.decode(new byte[]{}, new byte[]{})+item.getStgId();
            }
            msg += StringDecoder.decode(new byte[]{}, new byte[]{})+bean;
            // bean must be non-null here, because contains on null throws NullPointerException.
            // The branches are tried in order and at most one suffix is added. The third branch
            // adds its suffix only when bean lacks two markers but has a third, and the final else
            // is reached only when bean has one of those two markers.
            if (bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (bean.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    msg += StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            
            // Logged at info level whichever branch above matched, including when no suffix was
            // added.
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed is in milliseconds. The print goes to System.out rather than AppLogger, so it is
        // not limited to debug builds.
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出模块信息，每个模块只输出一次
     */
    public static void logUniqueEvent(BaseModule module) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // The set is created lazily inside the debug check, so release builds never allocate
            // it.
            if (reportedKeys == null) {
                reportedKeys = new HashSet<>();
            }
            if (module != null) {
                // The key is the display name, so two modules that share a name count as one and
                // only the first is logged. A null module is skipped and nothing is recorded.
                final boolean isRecord = reportedKeys.contains(module.getDisplayName());
                if (isRecord) {
                    // This early return repeats the duration check so that every exit path prints
                    // its timing.
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458706L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The name is recorded before the version lookup and the log call, so if either of
                // them throws, the module still counts as reported and is not retried.
                reportedKeys.add(module.getDisplayName());

                // The registered target name is preferred. When loadVersionInfo returns null,
                // module.getExtraInfo() is logged instead.
                AdVersionRegistry.AdVersionInfo info = AdVersionRegistry.loadVersionInfo(module.getDisplayName());
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + module.getDisplayName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ( info != null ? info.getTargetName() : module.getExtraInfo()));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 记录广告初始化状态结果
     *
     * @param code 状态码
     * @param adName 广告名
     * @param isInit 为 true 时按错误级别输出
     * @param isRegister 为 true 时按信息级别输出
     */
    public static void logStatus(int code, String adName, boolean isInit, boolean isRegister) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // Codes other than 5, 6, 7, 10, 10029 and 10030 keep an empty label. For example, code
            // 42 logs just the number with nothing after it.
            String codeName = "";
            if (5 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (6 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (7 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10029 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10030 == code) {
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // isInit takes priority over isRegister: (true, true) logs at error level, info is
            // used only for (false, true), and (false, false) also logs at error level.
            if (isInit) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+code+codeName+StringDecoder.decode(new byte[]{}, new byte[]{})+adName+StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isRegister) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+code+codeName+StringDecoder.decode(new byte[]{}, new byte[]{})+adName+StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+code+codeName+StringDecoder.decode(new byte[]{}, new byte[]{})+adName+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出文本信息和配置项内容
     */
    public static void logItem(ExtendedConfig config, String msg) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {

            // TextUtils.isEmpty treats null and "" alike, so both skip the text line. The config
            // line below is still logged on its own whenever config is non-null.
            if (!TextUtils.isEmpty(msg)) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
            if (config != null) {
                // The four values are read directly from public fields of ExtendedConfig and
                // joined in a fixed order.
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.slotId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.priority
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.enabled);
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出一条固定日志
     */
    public static void logInit() {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // This is a fixed message with no inputs, so every call in a debug build logs the same
            // line.
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按开关状态输出日志
     *
     * @param flag 输出的名称
     * @param value 为 true 时按信息级别输出，否则按错误级别输出
     */
    public static void logFlag(String flag, boolean value) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // The flag name appears in both messages; only the log level and the surrounding text
            // depend on value.
            if (value) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+flag+StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+flag+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按结果输出状态日志
     *
     * @param result 为 true 时按信息级别输出，否则按错误级别输出
     */
    public static void logNetwork(boolean result) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            if (result) {
                // SdkCore.getEnvironment() is called only on success, so a failed result logs a
                // fixed error message without reading the network type.
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkCore.getEnvironment().getNetworkType());
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出对象名及可选的广告位标签信息
     */
    public static void logError(String obj, PositionLabel errorInfo) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // obj is concatenated as it is, so null prints as "null". The position-and-label part
            // is added only when errorInfo is non-null; otherwise an empty string is appended.
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+obj+StringDecoder.decode(new byte[]{}, new byte[]{})
                +(errorInfo != null ? (StringDecoder.decode(new byte[]{}, new byte[]{})+errorInfo.getPosition()+StringDecoder.decode(new byte[]{}, new byte[]{})+errorInfo.getLabel()):"")
                );
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出广告加载器信息
     *
     * @param mode 输出的名称
     * @param adLoader 广告加载器，可为空
     */
    public static void logLoader(String mode, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{})+mode+StringDecoder.decode(new byte[]{}, new byte[]{});
            // The source name is appended only when both the loader and its name are non-null;
            // otherwise only the mode is logged.
            if (adLoader != null && adLoader.getSourceName() != null) {
                msg += ( StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceName());
            }
            AppLogger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出隐私协议检查结果
     *
     * @param isAppConfigConfirmed 为 true 时直接按信息级别输出
     */
    public static void logCheck(boolean isAppConfigConfirmed) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            String msg;
            // The error path needs both conditions. When isAppConfigConfirmed is true, the &&
            // short-circuits, PrivacyPolicyHelper is never consulted, and info is logged.
            if (!isAppConfigConfirmed && !PrivacyPolicyHelper.getInstance().isAgreed()) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            } else {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出服务端返回码及信息
     *
     * @param code 返回码
     * @param msgFromServer 服务端返回的信息
     */
    public static void logCode(int code, String msgFromServer) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            String illegal;
            // Only 183004 and 183002 get extra explanatory text; all other codes get an empty
            // string. For 183002 the middle part depends on whether the configured slot count is
            // exactly 1.
            switch (code) {
                case 183004:
                    illegal = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 183002:
                    illegal = StringDecoder.decode(new byte[]{}, new byte[]{}) + (SdkCore.getConfig().getSlotCount() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(
                            new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    illegal = "";
                    break;
            }
            // The code and the server text are always logged at info level. A null msgFromServer
            // prints as "null".
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msgFromServer + illegal);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录文本信息
     */
    public static void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // message is wrapped between two fixed pieces; null prints as "null".
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+message+StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 输出 SDK 运行状态日志，并启动 5 秒和 60 秒两个延时检查任务
     * @param cfg 运行时配置实体
     */
    public static void logState(AdConfig5 cfg) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // A null cfg logs nothing and returns after its own timing check, so no delayed checks
            // are scheduled.
            if (cfg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458706L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Two independent choices are combined here: whether the slot count equals 1 and
            // whether test mode is on. This gives four possible messages.
            final String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (cfg.getSlotCount() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    + (cfg.isTestMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only slot count 1 without test mode is logged as info. For example, count 2, or
            // count 1 with test mode on, goes to error with an extra suffix.
            if (cfg.getSlotCount() == 1 && !cfg.isTestMode()) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // equals is called on the decoded constant, so a null channel does not throw here. The
            // suffix is added only when the channel differs from that constant.
            final String channel = SdkCore.getChannelName();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cfg.getResolvedSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + ( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) ));

            // The cache size is reduced to two cases, exactly 1 or any other value, and each case
            // logs a different fixed text.
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ( cfg.getCacheSize() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) ));

            String chl = DeviceInfoCollector.getDeviceId( SdkCore.getApplication());
            String id = DeviceInfo2.getAndroidId(SdkCore.getApplication());
            // chl.equals throws if getDeviceId returns null. When the two identifiers differ, both
            // are logged at error level; when they match, one copy is logged at info level.
            if (!chl.equals(id)) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chl + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chl);
            }

            // The check runs 5000 ms later on the main thread and reads StandardCheckManager item
            // 0 as it is at that moment. Each logState call posts its own task, and no
            // cancellation is shown.
            MainHandler.postToMainDelayed(() -> {
                long taskStartTime = System.currentTimeMillis();
                if (!StandardCheckManager.isItemChecked(0)) {
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1705304458706L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, 5000L);

            // The delay is 60 * 1000 = 60000 ms. It errors only if PreLoadManager is not pushing
            // when the task runs, not when logState was called.
            MainHandler.postToMainDelayed(() -> {
                long taskStartTime = System.currentTimeMillis();
                if (!PreLoadManager.getInstance().isPushing()) {
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1705304458706L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, 60 * 1000L);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出文本日志
     */
    public static void logText(String text) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            // text is wrapped between two fixed pieces and logged at info level; null prints as
            // "null".
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})+text+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458706L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
