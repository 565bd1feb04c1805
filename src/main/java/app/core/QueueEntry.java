package app.core;

/**
 * One content capture waiting in a RequestQueue. The queue numbers it (sequence) and scores it
 * under its monitor: a fixed weight, or priority * priorityWeight + sequence * weight, keeping the
 * highest score seen. key and tag are the hashes by which a repeat of the same content is found.
 */
public final class QueueEntry {
    public final Object monitor = new Object();
    public int sequence;
    public int priority;
    public int priorityWeight;
    public int weight;
    public boolean useFixedScore;
    public int maxScore;
    public String key = "";
    public String tag = "";
}
