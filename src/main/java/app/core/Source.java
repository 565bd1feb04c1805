/*
 * Contract for a timestamped scaled value that can also transform another scaled value.
 */
package app.core;

public interface Source {
    ScaledFloat transform(ScaledFloat input);

    long getTimestamp();

    ScaledFloat getValue();
}
