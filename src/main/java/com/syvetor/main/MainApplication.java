package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdConfig;
import com.syvetor.basis.componentprovider.IAdService;
import com.syvetor.basis.componentprovider.IAppService;
import com.syvetor.basis.componentprovider.IBusinessService;
import com.syvetor.basis.componentprovider.IConfigService;
import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.IEventProvider;
import com.syvetor.basis.componentprovider.IIdiomProvider;
import com.syvetor.basis.componentprovider.ILaunchService;
import com.syvetor.basis.componentprovider.IMainService;
import com.syvetor.basis.componentprovider.IMdidProvider;
import com.syvetor.basis.componentprovider.IPermanentProvider;
import com.syvetor.basis.componentprovider.INotificationService;
import com.syvetor.basis.componentprovider.IReportService;
import com.syvetor.basis.componentprovider.ISdkService;
import com.syvetor.basis.componentprovider.ISessionService;
import com.syvetor.basis.componentprovider.IStatService;
import com.syvetor.basis.componentprovider.IUserService;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdRequest2;
import unnamed.AppInitializer;
import unnamed.ClassMappingRegistrar;
import unnamed.ComponentRegistry;
import unnamed.LoginConfigManager;
import unnamed.ReportingConfigManager;
import unnamed.SdkBridge;
import unnamed.SdkCore;
import unnamed.SessionManager;
import unnamed.StartupController;
import unnamed.StorageProvider;
import unnamed.UserSession;

/**
 * The app's Application: the start of the program. It makes the SDK's components (ComponentRegistry)
 * and registers the app's services with ComponentManager, then runs the tree's start:
 * AppInitializer.init and startWithCallback (AppInitializer.start follows once the main screen is created).
 */
public class MainApplication extends Application implements IAppService {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this); // as utilcode's own content provider does on Android
        initRouter();
        SdkCore.init(this);
        StorageProvider.getInstance().init();
        ClassMappingRegistrar.registerAll();
        ComponentRegistry.initAll(this);
        registerServices(ComponentManager.Companion.getInstance());
        AppInitializer.getInstance().init();
        AppInitializer.getInstance().startWithCallback(new AdRequest2());
    }

    /**
     * ARouter, and the route groups that the build generated (arouter-compiler, kapt): ARouter finds them
     * by scanning the app's dex files, which a JVM has not, so they are added through its addRouteGroup.
     */
    private void initRouter() {
        ARouter.init(this);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One registration per service: the class that does the service's work. */
    private void registerServices(ComponentManager components) {
        components.register(IAppService.class, this);
        components.register(IUserService.class, (IUserService) ComponentRegistry.getInstance(UserSession.class));
        components.register(IPushService.class, new AppPushService());
        components.register(ISessionService.class, SessionManager.getInstance());
        components.register(IConfigService.class, LoginConfigManager.getInstance());
        components.register(ILaunchService.class, new AppLaunchService());
        AppStatService stats = new AppStatService();
        components.register(IStatService.class, stats);
        components.register(IEventProvider.class, stats);
        components.register(INotificationService.class, new AppNotificationService(this));
        components.register(IReportService.class, new ReportingConfigManager());
        components.register(ISdkService.class, new SdkBridge());
        DeviceIdProvider deviceIds = new DeviceIdProvider();
        components.register(IDeviceProvider.class, deviceIds);
        components.register(IMdidProvider.class, deviceIds);
        components.register(IPermanentProvider.class, deviceIds);
        StartupController ads = StartupController.getInstance();
        components.register(IAdService.class, ads);
        components.register(IAdConfig.class, ads);
        components.register(IIdiomProvider.class, new AppIdiomProvider());
        components.register(IMainService.class, new AppMainService());
        components.register(IBusinessService.class, new AppBusinessService());
    }

    /** The splash screen, which the activity stack leaves out. */
    @Override
    public String getActivityClassName() {
        return SplashScreen.class.getName();
    }
}
