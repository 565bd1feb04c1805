/*
 * Runs each submitted Runnable by posting it to the given handler, so it executes later on that
 * handler's looper thread.
 */
package api.impl;

import android.os.Handler;
import app.signin.ClientHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor
    implements Executor
{

    public HandlerExecutor(ClientHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        handler.post(runnable);
    }

    public final Handler handler;
}
