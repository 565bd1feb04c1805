package app.core;

/**
 * Told when a float setting, such as the volume, changes.
 */
public interface FloatListener {
    void onValueChanged(float value);
}
