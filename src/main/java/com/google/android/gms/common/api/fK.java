package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import api.impl.ClientHolder;
import api.impl.ConnectionCallbacks2;
import api.impl.ResultListener;

import app.client.AccountAccessor;
import app.client.ApiFeature;
import app.client.ClientOptions;
import app.client.ServiceClient;

import java.io.PrintWriter;
import java.util.Set;

/**
 * An API of the embedded client: its name, the builder that makes its client and the key its
 * client is registered under.
 */
public final class fK<O> {
    public final String do__2;
    public final fK_2<?, O> do__3;
    public final zN<?> do__4;

    public <C extends qH> fK(String name, fK_2<C, O> builder, zN<C> key) {
        this.do__2 = name;
        this.do__3 = builder;
        this.do__4 = key;
    }

    /**
     * Key a connected client is registered under; keys compare by identity.
     */
    public static final class zN<C extends qH> {
    }

    /**
     * Builds the client of an API for the options O.
     */
    public abstract static class fK_2<T extends qH, O> {
        public abstract T buildClient(Context context, Looper looper, ClientOptions clientOptions, O options, ConnectionCallbacks2 connectionCallbacks, ResultListener connectionFailedListener);
    }

    /**
     * A client of a remote service, as the connection code drives it (ServiceClient implements
     * every method).
     */
    public interface qH {
        void connect(ServiceClient.ProgressCallbacks callbacks);

        void disconnect();

        void disconnectWithReason(String reason);

        void dump(String prefix, PrintWriter writer);

        ApiFeature[] getAvailableFeatures();

        String getServicePackage();

        String getLastReason();

        int getMinApkVersion();

        void getRemoteService(AccountAccessor accessor, Set<Scope> scopes);

        Set<Scope> getRequestScopes();

        Intent getSignInIntent();

        boolean isConnected();

        boolean isConnecting();

        boolean isSupported();

        void noOp();

        void postAsync(ClientHolder holder);

        boolean requiresAccount();
    }
}
