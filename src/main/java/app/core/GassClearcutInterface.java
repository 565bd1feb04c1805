package app.core;

import android.os.IInterface;

import app.wrapper.ImageConverter;

/**
 * The calls of the clearcut logging binder (IGassClearcut): progress, data, callback, error, start
 * and completion.
 */
public interface GassClearcutInterface extends IInterface {
    void onProgress(int percent);

    void onData(byte[] data);

    void onCallback(ImageConverter result, String payload);

    void onError(int errorCode);

    void onStarted();

    void onComplete();
}
