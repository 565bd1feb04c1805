package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The context an ad overlay is opened from (do__2).
 */
public final class zzbxu {
    public final Context do__2;

    public zzbxu(Context context) {
        this.do__2 = context;
    }
}
