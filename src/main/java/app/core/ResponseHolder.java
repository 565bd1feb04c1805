package app.core;

import ads.client.ResponseInfoParcel;

/** Hands a response's info to its delegate, whose platform store keeps the latest one. */
public final class ResponseHolder {
    public final Delegate delegate;

    public ResponseHolder(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The side of the ad that keeps its response info. */
    public static final class Delegate {
        public final Store platform = new Store();
    }

    /** Keeps the last response info stored. */
    public static final class Store {
        public ResponseInfoParcel info;

        public final synchronized void store(ResponseInfoParcel info) {
            this.info = info;
        }
    }
}
