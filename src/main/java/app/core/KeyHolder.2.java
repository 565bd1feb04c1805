package app.core;

public final class KeyHolder {
    
    public boolean isCompleted;
    
    public boolean isReady;
    
    public final Object key;
    
    public CallbackList callbacks;
    
    public KeyHolder(Object o) {
        this.key = o;
        this.callbacks = new CallbackList();
    }
    
    /**
     * Equality and hash use only the key; the flags and callbacks are ignored, and key must not be
     * null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class cls = o.getClass();
        if (KeyHolder.class != cls) {
            return false;
        }
        return key.equals(((KeyHolder) o).key);
    }
    
    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
