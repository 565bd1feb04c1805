/*
 * Keeps at most ten pending QueueEntry items under one lock, stamping each with a rising sequence
 * number and raising its maxScore on insert. Removal drops a different pending entry matching by
 * key, or by tag when content URLs are opted out.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.ParametersAreNonnullByDefault;

import app.core2.ServiceLocator;

@ParametersAreNonnullByDefault
public final class RequestQueue {
    public int sequence;
    public final Object lock = new Object();
    public final LinkedList pending = new LinkedList<>();

    public final void enqueue(QueueEntry entry) {
        synchronized (lock) {
            // A full queue drops its oldest entry first, so the size never exceeds ten after the
            // add.
            if (pending.size() >= 10) {
                AdsLog.debug("Queue is full, current size = " + pending.size());
                pending.remove(0);
            }
            entry.sequence = sequence++;
            // Lock order is queue lock, then entry monitor. Example: priority 2, priorityWeight 3,
            // sequence 5, weight 1 gives 2*3 + 5*1 = 11, stored only if above maxScore.
            synchronized (entry.monitor) {
                int priority = entry.priority;
                int seq = entry.sequence;
                int score;
                if (entry.useFixedScore) {
                    score = entry.weight;
                } else {
                    score = priority * entry.priorityWeight + seq * entry.weight;
                }
                if (score > entry.maxScore) {
                    entry.maxScore = score;
                }
            }
            pending.add(entry);
        }
    }

    public final void remove(QueueEntry entry) {
        synchronized (lock) {
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                QueueEntry other = (QueueEntry) iterator.next();
                // Opt-out state is re-read for each entry, and when both opt-outs hold nothing is
                // removed. Only the first match goes, and the given entry itself is never the one
                // removed.
                if (!ServiceLocator.INSTANCE.clock.getEventCollector().isContentUrlOptedOut()) {
                    if (!entry.equals(other) && other.key.equals(entry.key)) {
                        iterator.remove();
                        return;
                    }
                } else if (!ServiceLocator.INSTANCE.clock.getEventCollector().isContentVerticalOptedOut()
                        && !entry.equals(other) && other.tag.equals(entry.tag)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }
}
