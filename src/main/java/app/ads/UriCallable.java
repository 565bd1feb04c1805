/*
 * Lets MainHandler.handleUri run through the Callable interface for a fixed Uri; call returns
 * whatever handleUri yields for the Uri stored at construction.
 */
package app.ads;

import app.core2.ServiceLocator;

import android.net.Uri;


import java.util.concurrent.Callable;

public final class UriCallable implements Callable {
    public final Uri uri;

    @Override
    public final Object call() {
        Uri uri = this.uri;
        AdMobHandler adMobHandler = MainHandler.handler;
        MainHandler mainHandler = ServiceLocator.INSTANCE.network;
        return MainHandler.handleUri(uri);
    }

    public UriCallable(Uri uri) {
        this.uri = uri;
    }
}
