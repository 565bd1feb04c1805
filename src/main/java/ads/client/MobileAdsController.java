package ads.client;

import android.content.Context;
import android.os.RemoteException;

import Callbacks.BufferHolder;

import app.core.AdsLog;
import app.wrapper.ImageConverter;

/**
 * The ad SDK's process-wide state: whether initialization started or finished, the settings
 * manager it runs through, and the global request configuration.
 */
public final class MobileAdsController {
    private static MobileAdsController instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initialized;
    public boolean initializing;
    public MobileAdsSettingManager settingManager;
    public BufferHolder requestConfiguration = new BufferHolder();

    public static synchronized MobileAdsController getInstance() {
        if (instance == null) {
            instance = new MobileAdsController();
        }
        return instance;
    }

    /** Gets the settings manager once, through the SDK's entry points. */
    public final void createService(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = (MobileAdsSettingManager) new SettingsManagerCall(context).call(context, false);
        }
    }

    /** Starts the SDK through the settings manager; a failure is only logged. */
    public final void initialize(Context context) {
        try {
            settingManager.initializeSdk();
            settingManager.setDeviceContext(new ImageConverter<>(null), null);
        } catch (RemoteException e) {
            AdsLog.warnWithThrowable("MobileAdsSettingManager initialization failed", e);
        }
    }
}
