/*
 * Adapts a slot-based ad request into one ad controller, and turns the controller's callbacks into
 * calls on the slot's state listener. Both load and showAdWithDelay run under the AdEventHub key
 * for the slot id, then check config and frequency before the controller is touched. The key is
 * acquired only when the controller is actually asked for an ad, and AdEventForwarder releases it
 * on load success, load failure or show failure. A shared AdEventHub ready flag is set while a
 * reward-video ad is showing and cleared around reward completion, close, show, resume and attach.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * The component's params are read both at construction time, to build the controller, and later
 * through getParams(), so slot id and listener lookups always use that same params object.
 */
class AdWrapper(params: AdParams): AdComponent(params) {
    /**
     * The view state is built once here from the constructor params; attach builds a fresh state
     * from its own params and passes it to load instead of reusing this one.
     */
    private val adController: AdWrapper2 = AdWrapper2(params.getContext(), NamedValue(params.getSlotId()), ViewStateHolder().apply {
        // A missing container or view factory just leaves that part of the state unset; no default
        // is supplied.
        params.getContainer()?.also(::setContainer)
        params.getViewFactory()?.also { adViewFactory ->
            setCallback({ index, adContext, parentContainer, adAt ->
                buildAdView(adViewFactory, index, adContext, parentContainer, adAt)
            })
        }
        // Any exception from reading or applying the pinned setting is swallowed, so the
        // controller is still created with the rest of the state.
        runCatching {
            setPinned(params.isPinned())
        }
    },  AdEventForwarder(params, this))

    companion object {
        // Reached only from the branch where isShowAllowed returns true, and reports it to the
        // listener as onAdFailed.
        private fun notifyListenerClosed(wrapper: AdWrapper) {
            wrapper.getParams().getStateListener()?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // The factory argument is not used; the view comes from the static
        // AdViewFactory.createAdWithTiming with the index, context, parent and controller hint
        // passed through.
        private fun buildAdViewFromLoader(
            factory: AdViewFactory,
            index: Int,
            context: Context,
            parent: ViewGroup,
            hint: NativeAdController<*>
        ): AdView2 {
            return AdViewFactory.createAdWithTiming(index, context, parent, hint)
        }

        // These public companion entry points let the nested forwarder reach the wrapper's private
        // reward-video toggles.
        fun triggerActivateRewardVideo(wrapper: AdWrapper) {
            wrapper.activateRewardVideo()
        }

        fun triggerDeactivateRewardVideo(wrapper: AdWrapper) {
            wrapper.deactivateRewardVideo()
        }

        // Decision path for load(): a disabled slot fails, a slot for which isShowAllowed returns
        // true also fails, and only the remaining case loads through the controller.
        private fun handleAdRequestResult(wrapper: AdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.getParams().getSlotId()
            // The disabled check comes first, so a disabled slot never reaches the frequency
            // manager or the controller.
            if (ComponentManager.Companion.getInstance().getAdConfig().isAdDisabled(wrapper.getParams().getSlotId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg += wrapper.getParams().getSlotId()
                // Listener failures are posted to BackgroundExecutor3 rather than called inline,
                // so they arrive after load() has returned.
                BackgroundExecutor3.post {
                    notifyListenerShowFinished(wrapper)
                }
            } else if (AdFrequencyManager.getInstance().isShowAllowed(wrapper.getParams().getSlotId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg += wrapper.getParams().getSlotId()
                BackgroundExecutor3.post {
                    notifyListenerClosed(wrapper)
                }
            } else {
                // The slot key is acquired just before the controller is called; the forwarder's
                // onAdLoaded, onAdFailed or onAdShowFailed must release it.
                AdEventHub.getInstance().acquireKey(wrapper.getParams().getSlotId())
                wrapper.adController.loadAd()
            }
        }

        // Despite the name, this is the failure report for a slot that the ad config marks as
        // disabled during load().
        private fun notifyListenerShowFinished(wrapper: AdWrapper) {
            wrapper.getParams().getStateListener()?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Same as buildAdViewFromLoader: the factory argument is ignored and the static
        // AdViewFactory method makes the view.
        private fun buildAdView(
            factory: AdViewFactory,
            index: Int,
            context: Context,
            parent: ViewGroup,
            hint: NativeAdController<*>
        ): AdView2 {
            return AdViewFactory.createAdWithTiming(index, context, parent, hint)
        }

        private fun notifyListenerLoadFinished(wrapper: AdWrapper) {
            wrapper.getParams().getStateListener()?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Mirrors handleAdRequestResult with the same branch order and key handling, but its last
        // branch calls the controller's requestAd instead of loadAd.
        private fun requestAd(wrapper: AdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.getParams().getSlotId()
            if (ComponentManager.Companion.getInstance().getAdConfig().isAdDisabled(wrapper.getParams().getSlotId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg += wrapper.getParams().getSlotId()
                BackgroundExecutor3.post {
                    notifyListenerRequestFailed(wrapper)
                }
            } else if (AdFrequencyManager.getInstance().isShowAllowed(wrapper.getParams().getSlotId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msg += wrapper.getParams().getSlotId()
                BackgroundExecutor3.post {
                    notifyListenerLoadFinished(wrapper)
                }
            } else {
                // As in load(), acquiring the key here pairs with the release in the forwarder's
                // load or show callbacks.
                AdEventHub.getInstance().acquireKey(wrapper.getParams().getSlotId())
                wrapper.adController.requestAd()
            }
        }

        private fun notifyListenerRequestFailed(wrapper: AdWrapper) {
            wrapper.getParams().getStateListener()?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Clears the controller's cache without releasing the controller, which destroy and release
     * handle.
     */
    override fun prepare() {
        adController.clearCache()
    }

    /**
     * runWithKey on the slot id wraps the whole decision, so the key check happens before config
     * and frequency are read.
     */
    override fun load() {
        AdEventHub.getInstance().runWithKey(getParams().getSlotId()) {
            handleAdRequestResult(this)
        }
    }

    override fun showAdWithDelay() {
        AdEventHub.getInstance().runWithKey(getParams().getSlotId()) {
            requestAd(this)
        }
    }

    override fun destroy() {
        adController.destroy()
    }

    /**
     * Builds a new AdBidInfo on every call; any field whose source is null keeps AdBidInfo's
     * default value.
     */
    override fun getAdInfo(): AdBidInfo {
        val info = AdBidInfo()
        // Source name, ad id, price and SDK version are filled only when the controller has a
        // loader; the SDK version stays null if AdSourceManager has no config for that source
        // name.
        adController.getAdLoader()?.let {
            info.setSourceName(it.getSourceName())
            info.setSourceId(it.getAdId())
            info.setPrice(it.getEcpm())
            info.setSdkVersion(AdSourceManager.getConfig(it.getSourceName())?.versionName)
        }
        adController.getAdInfo()?.let {
            info.setAppId(it.getAppId())
            // Each core AdSourceType value maps to the AInfoAdSourceType constant of the same
            // name, one to one; a null source leaves the type unset.
            it.getSource()?.let { source ->
                info.setSourceType(
                    when (source) {
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    }
                )
            }
        }
        return info
    }

    /**
     * The ready flag is cleared before the activity is bound, so a reward video left marked ready
     * does not stay ready across a resume.
     */
    override fun resume(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getParams().getSlotId() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        deactivateRewardVideo()
        adController.bindActivity(activity)
    }

    override fun pause() {
        adController.destroy()
    }

    /**
     * As in resume, the reward-video ready flag is cleared before the controller shows the ad;
     * onAdShowed sets it again.
     */
    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getParams().getSlotId() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        deactivateRewardVideo()
        adController.show(activity)
    }

    override fun release() {
        adController.recycle()
    }

    override fun attach(activity: Activity?, params: AdParams) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getParams().getSlotId() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Clearing happens before load, and it depends on getAdInfo, which reflects the loader
        // that was current before this load.
        deactivateRewardVideo()
        //构建自定义视图
        val state = ViewStateHolder().apply {
            // Built the same way as the constructor's state, but from the params passed to attach,
            // not from the component's own params.
            params.getContainer()?.also(::setContainer)
            params.getViewFactory()?.also { adViewFactory ->
                setCallback({ index, adContext, parentContainer, adAt ->
                    buildAdViewFromLoader(
                        adViewFactory,
                        index,
                        adContext,
                        parentContainer,
                        adAt
                    )
                })
            }
            runCatching {
                setPinned(params.isPinned())
            }
        }
        // The fresh state goes with the activity into the controller's load; success or failure
        // comes back through AdEventForwarder.
        adController.load(activity, state)
    }

    /**
     * False when the controller has no loader yet, otherwise whatever that loader reports.
     */
    override fun isAdReady(): Boolean {
        return adController.getAdLoader()?.isReady() ?: false
    }

    /**
     * Only reward-video ads touch the shared AdEventHub flag; every other source type leaves it as
     * it is.
     */
    private fun deactivateRewardVideo() {
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO){
            AdEventHub.getInstance().setReady(false)
        }
    }

    private fun activateRewardVideo() {
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            AdEventHub.getInstance().setReady(true)
        }
    }

    /**
     * Receives the controller's callbacks and forwards each one to the slot's state listener, if
     * one is set; the load and show-failure callbacks also release the slot key.
     */
    class AdEventForwarder(
        private val params: AdParams,
        private val wrapper: AdWrapper
    ) : AdListener2 {
        override fun onAdClicked() {
            params.getStateListener()?.onAdClicked()
        }

        /**
         * Releasing the key before notifying lets a listener that reacts to the failure start a
         * new request on the same slot.
         */
        override fun onAdShowFailed() {
            AdEventHub.getInstance().releaseKey(params.getSlotId())
            params.getStateListener()?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(params.getSlotId())
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Same release-then-notify order as onAdShowFailed, and the controller's message is
            // passed to the listener unchanged.
            AdEventHub.getInstance().releaseKey(params.getSlotId())
            params.getStateListener()?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(params.getSlotId())
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Releasing on success ends the key span that started in requestAd or
            // handleAdRequestResult.
            AdEventHub.getInstance().releaseKey(params.getSlotId())
            params.getStateListener()?.onAdLoaded()
        }

        override fun onVideoFinish() {
            params.getStateListener()?.onMediaEnd()
        }

        override fun onAdMediaPause() {
            params.getStateListener()?.onMediaPause()
        }

        override fun onAdMediaStart() {
            params.getStateListener()?.onMediaStart()
        }

        override fun onAdShowed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(params.getSlotId())
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Sets the shared ready flag only when the current source type is REWARD_VIDEO; for
            // example, a FEED ad leaves it untouched.
            triggerActivateRewardVideo(wrapper)

            // The listener gets the wrapper's code name rather than any data from this callback.
            params.getStateListener()?.onAdShown(wrapper.getCodeName())
        }

        override fun onRewardFinish() {
            triggerDeactivateRewardVideo(wrapper)
        }

        override fun onSkippedVideo() {
            params.getStateListener()?.onSkippedVideo()
        }

        /**
         * Reward verification is not forwarded; reward end is reported only through
         * onRewardFinish, which clears the ready flag.
         */
        override fun onRewardVerify() {
        }

        /**
         * The flag is cleared before the listener hears about the close, so the listener already
         * sees the flag cleared.
         */
        override fun onAdClosed() {
            triggerDeactivateRewardVideo(wrapper)

            params.getStateListener()?.onAdClosed()
        }

        /**
         * Every AdEvent, whatever its type or even if null, is reported to the listener as an
         * impression.
         */
        override fun onAdEvent(event: AdEvent?) {
            params.getStateListener()?.onImpression()
        }

        override fun onRewardFailed(error: PositionLabel?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(params.getSlotId())
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            sb.append(if (error == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error)
            sb.toString()
            // The listener receives the label as the name and the position as the code, both taken
            // from the error.
            params.getStateListener()?.onError(CodeNameBean().apply{
                setName(error?.getLabel())
                setCode(error?.getPosition()!!)
            })
        }
    }
}
