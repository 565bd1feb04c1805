package app.signals;

import app.core.ValueProvider2;

/** The HTTP signals source of the signal map; its provider builds a new one on every call. */
public final class Context2 {
    public static final ValueProvider2 provider = new ValueProvider2() {
        @Override
        public Object get() {
            return new Context2();
        }
    };
}
