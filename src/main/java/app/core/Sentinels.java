/*
 * Interface holding one shared default Timeline.
 */
package app.core;

public interface Sentinels {
    public static final Timeline DEFAULT = new Timeline();
}
