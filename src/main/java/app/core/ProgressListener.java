/*
 * Listener with two callbacks taking an int and a long; one also takes a string.
 */
package app.core;

public interface ProgressListener {
    void onProgress(int i, long j, String str);

    void onTick(int i, long j);
}
