/*
 * Builds the single process-wide AppComponent once and hands back the same object on later calls.
 * On the first call, under a lock, it sets up SDK info, builds a context chain and holder, and
 * constructs the component. It then starts the shared ServiceLocator services and, when config
 * flags allow, the offline signals database. The abstract methods are the factories and executors
 * that a concrete subclass supplies for the rest of the SDK.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.core2.ServiceLocator;
import ads.signals.OverlayTargetView;

public abstract class AppComponent2 implements ComponentSource {

  /**
   * Set only by create, inside its synchronized block, and only after every setup step has
   * finished without throwing.
   */
  @Nullable
  @GuardedBy("AppComponent.class")
  public static AppComponent instance;

  /**
   * When a component already exists it is returned as is, and context, adComponentsProvider and
   * ownerFlags are ignored; only the first successful call's arguments take effect.
   */
  public static AppComponent create(
      Context context,
      @Nullable AdapterCreator adComponentsProvider,
      int ownerFlags) {
    ArrayUtil singleton = new ArrayUtil();
    AppComponent appComponent;
    synchronized (AppComponent2.class) {
      appComponent = instance;
      if (appComponent == null) {
        AdConstants.initialize(context);

        SdkInfoHolder sdkInfoHolder = SdkInfoHolder.getInstance(context);
        SdkVersionInfo sdkVersionInfo =
            sdkInfoHolder.buildVersionInfo(ownerFlags);
        sdkInfoHolder.setAdapterCreator(adComponentsProvider);

        // The chain keeps the version info, a WeakReference to the caller's context so that
        // context can still be collected, and, in head, a longer-lived context.
        ArrayChain appForegroundManager =
            new ArrayChain();
        appForegroundManager.name = sdkVersionInfo;
        appForegroundManager.tail = new WeakReference<>(context);

        Context internalApplication;
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        if (context.getApplicationContext() != null) {
          internalApplication = context.getApplicationContext();
        } else {
          internalApplication = context;
        }
        appForegroundManager.head = internalApplication;

        ContextHolder contextHolder = new ContextHolder(appForegroundManager);
        ArrayUtilWrapper utilWrapperProxy = new ArrayUtilWrapper(singleton);
        HashUtil proxyWrapper = new HashUtil();
        DefaultCodecs defCodecs = new DefaultCodecs();

        appComponent = new AppComponent(
          contextHolder, utilWrapperProxy, proxyWrapper, defCodecs
        );

        ServiceLocator globalAccessor = ServiceLocator.INSTANCE;

        // The shared services start only once the component exists; network attach runs before
        // network start.
        globalAccessor.clock.initialize(context, sdkVersionInfo);
        globalAccessor.prefs.init(context);
        globalAccessor.network.attach(context);
        globalAccessor.network.start(context);

        AdsHelper.updateDebugLogging(context);

        globalAccessor.logger.init(context);
        globalAccessor.gestures.register(context);

        AppInitializer.register(context);

        // Start the offline signals database when it is enabled.
        Components configAccessor = Components.instance;
        // The offline database starts only when the offline signals flag is true and the package
        // flag is false; in any other case none of it is built.
        if ((Boolean) configAccessor.thirdHelper.get(AdConstants.OFFLINE_SIGNALS_FLAG)
            && !(Boolean) configAccessor.thirdHelper.get(AdConstants.PACKAGE_FLAG)) {

          DatabaseExecutor databaseExecutor;
          OfflineSignalsDatabase offlineSignalsDatabase =
              new OfflineSignalsDatabase(
                  context,
                  sdkVersionInfo,
                  new WebViewOptions(
                    new ContextProvider(contextHolder)),
                  databaseExecutor =
                      new DatabaseExecutor(new DatabaseHelper(context),
                        appComponent.storageHolder.get()),
                  UUID.randomUUID().toString(),
                  appComponent.createStorage());

          // Read from the clock that was initialized just above with this call's version info.
          boolean isNativeAdService = globalAccessor.clock.get().isNative();
          // Only executeQuery is inside the try; if it fails, the message is logged and setup
          // continues, so the component is still stored.
          try {
            databaseExecutor.executeQuery(
                new OfflineSignalsListener(
                    offlineSignalsDatabase, isNativeAdService));
          } catch (Exception e) {
            AdsLog.error(
                "Error in offline signals database startup: " + e.getMessage());
          }
        }

        // Assigned last: if any earlier step throws, instance stays null and the next create call
        // runs the whole setup again.
        instance = appComponent;
      }
    }
    return appComponent;
  }

  /**
   * These factories and getters come from the concrete subclass; create builds an AppComponent,
   * the type that newInterstitialComponentBuilder casts this to.
   */
  public abstract SessionStore createSessionStore();

  /** A builder of an interstitial's component on this app component. */
  public InterstitialComponentBuilder newInterstitialComponentBuilder() {
    // The cast succeeds only when the runtime object is an AppComponent; any other subclass throws
    // ClassCastException here.
    return new InterstitialComponentBuilder((AppComponent) this);
  }

  public abstract NativeAdBuilder createExecutorHolder();

  public abstract ConfigBuilder createThreadPool();

  public abstract OverlayTargetView createScheduler();

  public abstract Renderer createTaskRunner();

  public abstract Executor getExecutor();

  public abstract RendererComponentsBuilder createEventBus();

  public abstract AppComponents createDispatcher(PairHolder controlFlowParamsStreamKey);

  public abstract NetworkMonitor createNetworkMonitor();

  public abstract ScheduledExecutorService getScheduledExecutor();

  public abstract ServiceComponentProvider createClock();

  public abstract Analytics createAnalytics();

  public abstract ObjectPool createPermissionChecker();

  public abstract ScreenPresenter createIdentityProvider();

  public abstract ConfigStore createConfigStore();

  public abstract Logger createLogger();

  public abstract Tracker createStorage();
}
