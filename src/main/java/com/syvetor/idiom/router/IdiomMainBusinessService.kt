/*
 * Registers, under an ARouter path, a main-business service that decides whether its module runs,
 * builds the main web fragment through the router, and handles status bar and permission steps for
 * the host. Status bar state lives in one field: createMainFragment and the StatusBarCallback
 * handed out by getResultCallback both write hideStatusBar, and restoreStatusBar reads it, so the
 * last writer wins when a page resumes. isModuleEnabled and isSpecialChannel compare the
 * configured business value and the install channel against decoded strings. Permission requests
 * go through IdiomCheckPermissionActivity and end in onComplete whether granted or denied. Most
 * remaining overrides are no-ops or fixed returns.
 */
package com.syvetor.idiom.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity
import com.syvetor.idiom.web.IdiomWebInterface
import com.talratra.guang.debugtools.model.DebugModel
import java.util.Date
import org.json.JSONObject
import unnamed.AppSettings
import unnamed.SdkCore
import unnamed.ChannelConfig
import unnamed.ChannelReader2
import unnamed.ComponentConfig
import unnamed.DateUtils
import unnamed.NavigationParams
import unnamed.PermissionRequest
import unnamed.ResultCallback
import unnamed.SettingsConstants
import unnamed.StartupAdProvider
import unnamed.StringDecoder
import unnamed.BusinessProvider
import unnamed.WindowUtils

/**
 * ARouter finds this service by this path, so callers must build exactly the same path string to
 * get this implementation.
 */
@Route(path = "/main_business/service/main")
class IdiomMainBusinessService : SensorMainBusinessService() {

    /**
     * 缓存的回调，避免重复new操作
     */
    private var cachedCallback: ResultCallback<Boolean>? = null

    /**
     * 为false时在restoreStatusBar中重新显示状态栏
     */
    private var hideStatusBar = true // 默认隐藏

    /**
     * 当前渠道是否在指定列表内，是则返回true，否则返回null
     */
    override fun isSpecialChannel(): Boolean? {
        // 检查当前的渠道
        var channel = ChannelReader2.getChannel(SdkCore.getApplication())
        // The channel is read once, then compared in turn against ten decoded values; the first
        // match returns true, and Kotlin's == on strings is a null-safe equals.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        // No match yields null rather than false, so callers see true or null, never false.
        return null
    }

    /**
     * 获取缓存的回调，设置允许继续时返回null
     */
    override fun getResultCallback(): ResultCallback<Boolean>? {
        // When proceeding is allowed no callback is given out, so hideStatusBar keeps whatever
        // createMainFragment last set.
        if (AppSettings.getInstance().canProceed()) {
            return null
        }
        // Created lazily once and reused; being an inner class, it writes this instance's
        // hideStatusBar.
        if (cachedCallback == null) cachedCallback = StatusBarCallback()
        return cachedCallback
    }

    /**
     * 根据开关状态创建不同的主界面Fragment
     */
    override fun createMainFragment(
        activity: Activity?,
        params: NavigationParams?,
        callback: IMainBusinessService.FragmentCallback?
    ) {
        // The config value is read once; if it equals either decoded value the web fragment is
        // skipped and the default main page is opened instead.
        val switchState = SettingsConstants.businessConfig
        if (switchState != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && switchState != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // 保存当前日期
            AppSettings.getInstance().saveCachedStringNow(DateUtils.formatAsDate(Date()))

            // 根据远程配置决定使用哪个地址
            val remoteConfig = AppSettings.getInstance().isEnabledByRemoteConfig()
            // Remote config picks remoteUrl, otherwise defaultUrl; a null params or a null URL
            // gives an empty string. Example: remote config off and params null gives baseUrl
            // empty, which is still passed on to the router.
            val baseUrl = if (remoteConfig) params?.remoteUrl ?: "" else params?.defaultUrl ?: ""
            // 决定页面恢复时是否重新显示状态栏
            hideStatusBar = !baseUrl.contains(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // 通过路由创建Fragment，并传入IdiomWebInterface的类名
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), baseUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IdiomWebInterface::class.java.canonicalName)
                .navigation()

            // 回调Fragment实例给调用方
            if (fragment is LayoutBaseFragment) {
                // The caller is called back only when the router returns a LayoutBaseFragment; any
                // other result, null included, leaves the callback uncalled.
                callback?.onFragmentCreated(fragment)
            }
        } else {
            // 否则交由组件管理器打开默认主页面
            ComponentManager.Companion.getInstance().getBusinessService().openMainPage(null, params ?: NavigationParams())
        }
    }

    /**
     * 闪屏广告实现
     */
    override fun getStartupAdProvider(): StartupAdProvider? {
        // Delegates entirely to BusinessProvider; this class keeps no reference to the provider.
        return BusinessProvider.createStartupAdProvider()
    }

    /**
     * 设置沉浸式状态栏（隐藏状态栏实现）
     */
    override fun enterFullScreen(activity: Activity) {
        // Immersive flags are applied before the status bar is hidden; restoreStatusBar is the
        // only place here that shows it again.
        WindowUtils.applyImmersiveFlags(activity)

        // 隐藏状态栏
        BarUtils.setStatusBarVisibility(activity, false)
    }

    /**
     * 权限请求
     */
    override fun requestPermission(request: PermissionRequest) {
        // The check uses the application context, not a particular activity.
        if (IdiomCheckPermissionActivity.needRequestPermission(SdkCore.getApplication())) {
            // 1. 先通知请求开始
            request.onRequestStart()
            // 2. 启动权限请求流程
            IdiomCheckPermissionActivity.requestPermission(PermissionCallback(request))
        } else {
            // When no permission is needed, onComplete is called without onRequestStart, so the
            // request must not depend on seeing both.
            request.onComplete()
        }
    }

    /**
     * 通过路由创建页面Fragment
     */
    override fun createHomeFragment(params: NavigationParams?): LayoutBaseFragment? {
        // The page URL comes from the business service's getPageUrl for the current config value;
        // params is not read at all.
        val remoteConfig = ComponentManager.Companion.getInstance().getBusinessService().getPageUrl(SettingsConstants.businessConfig)
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), remoteConfig)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()

        // The safe cast returns null when the router result is not a LayoutBaseFragment.
        return fragment as? LayoutBaseFragment
    }

    /**
     * 是否启动此模块
     */
    override fun isModuleEnabled(): Boolean {
        // The cached flag gates everything: when it is false the method returns false without
        // reading the config or the channel.
        if (AppSettings.getInstance().isCachedEnabled()) {
            val remoteConfig = SettingsConstants.businessConfig
            // This substring test runs before the when list, so a config containing that value
            // returns true even if it would match a branch below.
            if (remoteConfig.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return true
            }
            // 按配置值和当前渠道决定是否启动
            when (remoteConfig) {
                // The when compares the config value against each decoded string in order; a value
                // listed in more than one branch is handled by the first.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    // The channel is read only once a branch matches, so unmatched config values
                    // never query the channel.
                    val channel = ChannelReader2.getChannel(SdkCore.getApplication())

                    // In this branch two channels are accepted; any other channel, null included,
                    // gives false.
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
                        return true

                    } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
                        return true

                    }

                    return false
                }

                // This group of three config values accepts a single channel.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val channel = ChannelReader2.getChannel(SdkCore.getApplication())

                    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                }

                // One config value, one accepted channel.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val channel = ChannelReader2.getChannel(SdkCore.getApplication())

                    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                }

                else -> return false
            }
        }

        // Reached only when the cached flag is false, since every when branch returns.
        return false
    }

    override fun runTask(activity: Activity, runnable: Runnable) {
        // The runnable runs at once, on the calling thread; the activity is unused.
        runnable.run()
    }

    /**
     * No setup is done per activity here; status bar work is left to enterFullScreen and
     * restoreStatusBar.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * hideStatusBar为false时显示状态栏
     */
    override fun restoreStatusBar(activity: Activity) {
        // This only ever shows the bar; with hideStatusBar true the bar stays as enterFullScreen
        // left it.
        if (!hideStatusBar) BarUtils.setStatusBarVisibility(activity, true)
    }

    /**
     * 收到JSON数据时交给父类处理
     */
    override fun onJsonReceived(json: JSONObject?) {
        // Forwards to the parent's handleJson, unlike applyConfig and handleMessage below, which
        // ignore their input.
        super.handleJson(json)
    }

    /**
     * 其他空实现方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Nothing is prepared ahead of time; init, refresh, reset and release are likewise empty.
     */
    override fun prepare() {}

    override fun updateChannelConfig(config: ChannelConfig?) {}

    override fun applyConfig(json: JSONObject?) {}

    override fun onNewIntent(activity: Activity, intent: Intent?) {
    }

    /**
     * Reported as available and visible without any check, while isReady and isDebug stay false.
     */
    override fun isAvailable(): Boolean = true

    override fun onActivityResumed(activity: Activity?) {}

    /**
     * null is returned here and from isReviewMode, so callers get no answer rather than false.
     */
    override fun isNewUser(): Boolean? = null

    override fun onActivityPaused(activity: Activity?) {}

    override fun isReviewMode(): Boolean? = null

    override fun getComponentConfig(): ComponentConfig? = null

    override fun getTag(): String = ""

    override fun onActivityDestroyed(activity: Activity?) {}

    override fun handleMessage(json: JSONObject?) {}

    override fun isDebug(): Boolean = false

    override fun release() {}

    override fun launchWithAd(activity: Activity?, adRunnable: Runnable?, initRunnable: Runnable?) {}

    /**
     * Returns false for any input, null included.
     */
    override fun canHandle(string: String?): Boolean = false

    override fun isReady(): Boolean = false

    override fun init(context: Context?) {}

    override fun refresh() {}

    override fun isLocked(): Boolean = false

    override fun reset() {}

    override fun getDebugModel(): DebugModel? = null

    override fun isVisible(): Boolean = true

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun setPurchased(purchased: Boolean) {}

    override fun isBlocked(): Boolean = false

    /**
     * 回调结果决定restoreStatusBar中是否保持隐藏状态栏
     */
    private inner class StatusBarCallback : ResultCallback<Boolean> {
        /**
         * The result of whatever flow received this callback decides status bar handling on
         * resume.
         */
        override fun onResult(data: Boolean?) {
            // A null result counts as true. Example: onResult(false) sets hideStatusBar to false,
            // so the next restoreStatusBar shows the bar.
            hideStatusBar = data ?: true
        }
    }

    /**
     * 权限页结束（允许或拒绝）时通知请求完成
     */
    private class PermissionCallback(private val request: PermissionRequest) :
        IdiomCheckPermissionActivity.PermissionCallback {
        /**
         * Nested rather than inner, so it holds only the request and no reference to the service.
         */
        override fun onPermissionGranted() {
            request.onComplete()
        }

        /**
         * Denial also completes the request, so the request cannot tell a denial from a grant.
         */
        override fun onPermissionDenied() {
            request.onComplete()
        }
    }
}
