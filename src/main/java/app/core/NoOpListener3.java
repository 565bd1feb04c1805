/*
 * Listener whose two callbacks do nothing; FactorySupplier builds its AdRequest on one when no
 * ResourceCache is present.
 */
package app.core;

public final class NoOpListener3 implements AdEventListener2 {
    @Override
    public final void resume(KeyState context) {
    }

    @Override
    public final void dispatchEvent( AdRequestInfoParcel event) {
    }
}
