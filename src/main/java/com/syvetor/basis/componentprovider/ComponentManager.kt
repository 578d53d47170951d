package com.syvetor.basis.componentprovider

import com.syvetor.basis.componentprovider.push.IPushService
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's services, reached from everywhere as `ComponentManager.Companion.getInstance()`.
 * The class that does a service's work registers itself with [register]; the service's getter returns it.
 */
class ComponentManager private constructor() {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    private fun <T : Any> service(type: Class<T>): T {
        val service = services[type] ?: throw IllegalStateException("No service registered for " + type.name)
        return type.cast(service)
    }

    fun getAdService(): IAdService = service(IAdService::class.java)

    fun getAdConfig(): IAdConfig = service(IAdConfig::class.java)

    fun getBidService(): IBidService = service(IBidService::class.java)

    fun getUserService(): IUserService = service(IUserService::class.java)

    fun getSessionService(): ISessionService = service(ISessionService::class.java)

    fun getPushService(): IPushService = service(IPushService::class.java)

    fun getConfigService(): IConfigService = service(IConfigService::class.java)

    fun getProvider(): IProvider = service(IProvider::class.java)

    fun getStatusService(): IStatusService = service(IStatusService::class.java)

    fun getMainService(): IMainService = service(IMainService::class.java)

    fun getAppService(): IAppService = service(IAppService::class.java)

    fun getBusinessService(): IBusinessService = service(IBusinessService::class.java)

    fun getIdiomProvider(): IIdiomProvider = service(IIdiomProvider::class.java)

    fun getLaunchService(): ILaunchService = service(ILaunchService::class.java)

    fun getNotificationService(): INotificationService = service(INotificationService::class.java)

    fun getReportService(): IReportService = service(IReportService::class.java)

    fun getSdkService(): ISdkService = service(ISdkService::class.java)

    fun getStatService(): IStatService = service(IStatService::class.java)

    fun getEventProvider(): IEventProvider = service(IEventProvider::class.java)

    fun getDeviceProvider(): IDeviceProvider = service(IDeviceProvider::class.java)

    fun getMdidProvider(): IMdidProvider = service(IMdidProvider::class.java)

    fun whetherPermanent(): IPermanentProvider = service(IPermanentProvider::class.java)

    fun getServiceProvider(): IServiceProvider = service(IServiceProvider::class.java)

    companion object {
        private val INSTANCE = ComponentManager()

        fun getInstance(): ComponentManager = INSTANCE
    }
}
