/*
 * Base for change notifiers: a copy-on-write list of cancellable listeners plus a running flag,
 * initially false.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventSource
{
    public CopyOnWriteArrayList<Cancellable> listeners;
    public boolean running;

    {
        listeners = new CopyOnWriteArrayList<>();
        running = false;
    }


    public abstract void notifyChanged();
}
