package app.core;

import java.util.HashMap;

/**
 * The callbacks waiting for a reply from an ad's JavaScript, by the random id sent with each
 * request; read and written under lock.
 */
public class CallbackRegistry {
    public final Object lock = new Object();
    public final HashMap callbacks = new HashMap();
}
