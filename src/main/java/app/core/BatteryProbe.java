package app.core;

import android.content.Context;

/**
 * Signal source for the battery state: each getResult reads the battery on the executor and
 * returns the future of its BatteryStatus.
 */
public final class BatteryProbe implements ResultSource {
    public final AdFormat2 executor;
    public final Context context;

    public BatteryProbe(AdFormat2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final Future2 getResult() {
        return this.executor.submit(new DispatchCallable(this, 1));
    }

    @Override
    public final int getCount() {
        return 14;
    }
}
