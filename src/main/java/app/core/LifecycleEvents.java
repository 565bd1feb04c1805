package app.core;

/**
 * Hears the events of a rewarded ad: started, stopped, and the reward granted.
 */
public interface LifecycleEvents {
    void onStart();

    void onStop();

    void onPackageChanged(RewardItemStub change);
}
