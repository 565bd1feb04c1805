/*
 * A single shared instance lazily creates and keeps one AudioAttributesHolder. The first
 * getInstance call creates it, and later calls return the same object. The check and the
 * assignment are not synchronized, so first calls on different threads may each create one. Every
 * LazyHolder equals every other LazyHolder, which matches the constant hash code.
 */
package app.core;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public AudioAttributesHolder lazyValue;

    public final AudioAttributesHolder getInstance() {
        AudioAttributesHolder audioAttributesHolder = this.lazyValue;
        if (audioAttributesHolder == null) {
            audioAttributesHolder = new AudioAttributesHolder();
            this.lazyValue = audioAttributesHolder;
        }

        return audioAttributesHolder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Only an exact class match counts, and since the class has no fields, any two
            // instances are equal.
            if (LazyHolder.class == clazz) {
                LazyHolder lazyHolder = (LazyHolder) o;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
