/*
 * Process-wide registry of service objects. INSTANCE is built when the class initializes, and its
 * constructor creates every collaborator before assigning each to a final field. Field names do
 * not describe what they hold; go by each field's declared type. For example, network holds a
 * MainHandler and clock holds an AppStateTracker. The constructor is public, so any further
 * instance gets its own fresh objects, except displayInfo, which is always the shared
 * DisplayInfo.INSTANCE.
 */
package app.core2;

import app.core.AppHelper;
import app.core.ClientFactory;
import app.core.ListenerList;
import app.core.ActivityTracker;
import app.core.ClientProvider;
import app.core.InstanceIdProvider;
import app.core.AppStateTracker;
import app.core.CsiUtils;
import app.core.OmSessionTracker;
import app.core.MetricsProvider;
import app.core.Bridge;
import app.core.CurveMath;
import app.core.Timeline;

import app.ads.AdManager;
import app.ads.MainHandler;
import app.ads.Permissions;
import app.ads.TargetApi30Helper;
import app.ads.ScreenStateReceiver;
import app.ads.CookieManagerHelper;
import app.ads.MultiWindowDetector;
import app.ads.TargetApi28Helper;
import app.ads.BitmapCache;
import app.ads.TargetApi26Helper;
import app.ads.Scheduler;

import android.os.Build;

import ads.overlay.OverlayController;
import ads.overlay.Storage;

import api.impl.LocaleProvider;

import app.table.ParcelUtils;

import dispatch.Dispatcher;

import display.DisplayInfo;

import app.ui.Common;

public final class ServiceLocator {
    /**
     * Eagerly created on class initialization, so every collaborator's constructor runs on
     * whichever thread first touches ServiceLocator.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final Storage storage;
    public final Dispatcher dispatcher;
    public final MainHandler network;
    public final ClientFactory auth;
    public final CookieManagerHelper platform;
    public final ActivityTracker logger;
    public final AppStateTracker clock;
    public final Scheduler scheduler;
    public final AppHelper prefs;
    public final DisplayInfo displayInfo;
    public final ResourceHolder resources;
    public final CsiUtils cache;
    public final AdManager session;
    public final LocaleProvider locale;
    public final MetricsProvider metrics;
    public final ClientProvider config;
    public final OverlayController images;
    public final Permissions permissions;
    /**
     * This initializer runs before the constructor body, so stringChecks is set before any other
     * field.
     */
    public final text.StringChecks stringChecks = new text.StringChecks();
    public final ParcelUtils parcelHelper;
    public final CurveMath connectivity;
    public final BitmapCache sensors;
    public final OmSessionTracker tracker;
    public final InstanceIdProvider router;
    public final ScreenStateReceiver gestures;
    public final ListenerList policies;
    public final Bridge bridge;

    /**
     * Every object is built into a local first and the fields are assigned afterwards. An
     * exception from any constructor therefore aborts creation before any field is set.
     */
    public ServiceLocator() {
        Storage storageImpl = new Storage();
        Dispatcher dispatcherImpl = new Dispatcher();
        MainHandler mainHandlerImpl = new MainHandler();
        ClientFactory clientFactoryImpl = new ClientFactory();
        CookieManagerHelper cookieManagerImpl;
        // The platform helper is chosen by SDK level, checking from highest to lowest so the first
        // match wins. API 29 gets TargetApi28Helper, API 24 or 25 gets MultiWindowDetector, and
        // anything below 24 gets the base CookieManagerHelper. Adding a new level means inserting
        // it in descending order.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            cookieManagerImpl = new TargetApi30Helper();
        } else if (sdkVersion >= 28) {
            cookieManagerImpl = new TargetApi28Helper();
        } else if (sdkVersion >= 26) {
            cookieManagerImpl = new TargetApi26Helper();
        } else if (sdkVersion >= 24) {
            cookieManagerImpl = new MultiWindowDetector();
        } else {
            cookieManagerImpl = new CookieManagerHelper();
        }
        ActivityTracker activityTrackerImpl = new ActivityTracker();
        AppStateTracker appStateTrackerImpl = new AppStateTracker();
        Scheduler schedulerImpl = new Scheduler();
        AppHelper appHelperImpl = new AppHelper();
        // This field reuses the existing DisplayInfo singleton instead of constructing a new
        // object.
        DisplayInfo displayInfoImpl = DisplayInfo.INSTANCE;
        ResourceHolder resourcesImpl = new ResourceHolder();
        CsiUtils cacheImpl = new CsiUtils();
        AdManager sessionImpl = new AdManager();
        LocaleProvider localeImpl = new LocaleProvider();
        MetricsProvider metricsImpl = new MetricsProvider();
        ClientProvider clientProviderImpl = new ClientProvider();
        OverlayController callbackHolderImpl = new OverlayController();
        Permissions permissionsImpl = new Permissions();
        ParcelUtils parcelHelperImpl = new ParcelUtils();
        new Common();
        CurveMath curveMathImpl = new CurveMath();
        BitmapCache bitmapCacheImpl = new BitmapCache();
        OmSessionTracker trackerImpl = new OmSessionTracker();
        new Timeline();
        InstanceIdProvider instanceIdImpl = new InstanceIdProvider();
        ScreenStateReceiver screenStateImpl = new ScreenStateReceiver();
        ListenerList listenerListImpl = new ListenerList();
        Bridge bridgeImpl = new Bridge();
        // Each final field must be assigned exactly once here; the assignment order does not
        // matter because all values already exist.
        this.storage = storageImpl;
        this.dispatcher = dispatcherImpl;
        this.network = mainHandlerImpl;
        this.auth = clientFactoryImpl;
        this.platform = cookieManagerImpl;
        this.logger = activityTrackerImpl;
        this.clock = appStateTrackerImpl;
        this.scheduler = schedulerImpl;
        this.prefs = appHelperImpl;
        this.displayInfo = displayInfoImpl;
        this.resources = resourcesImpl;
        this.cache = cacheImpl;
        this.session = sessionImpl;
        this.locale = localeImpl;
        this.metrics = metricsImpl;
        this.config = clientProviderImpl;
        this.permissions = permissionsImpl;
        this.images = callbackHolderImpl;
        this.parcelHelper = parcelHelperImpl;
        this.connectivity = curveMathImpl;
        this.sensors = bitmapCacheImpl;
        this.tracker = trackerImpl;
        this.router = instanceIdImpl;
        this.gestures = screenStateImpl;
        this.policies = listenerListImpl;
        this.bridge = bridgeImpl;
    }
}
