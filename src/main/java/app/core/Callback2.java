package app.core;

public interface Callback2 {
    void onResult(AdResult adResult);

    void onFailure(AdError adError);
}
