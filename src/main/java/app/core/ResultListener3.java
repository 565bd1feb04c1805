package app.core;

public interface ResultListener3 {
    void onResult(Binder2 loadedAd);
}
