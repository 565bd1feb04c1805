package app.core;

import java.util.PriorityQueue;

/**
 * Rolling hashes over word windows, kept modulo the prime 1073807359 with the base 16785407, and
 * the bounded queue of windows they select.
 */
public final class LshMinErrorBucketHasher {
    public static final long MODULUS = 1073807359L;
    public static final long BASE = 16785407L;

    /** The hash of the first count words. */
    public static long rollingHash(String[] words, int count) {
        long hash = (TextUtils2.murmurHash3(words[0]) + 2147483647L) % MODULUS;
        for (int i = 1; i < count; i++) {
            hash = (hash * BASE % MODULUS + (TextUtils2.murmurHash3(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    /** The count words from start, joined by single spaces. */
    public static String windowOf(String[] words, int start, int count) {
        if (words.length < start + count) {
            AdsLog.error("Unable to construct shingle");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int end = start + count - 1;
        for (int i = start; i < end; i++) {
            builder.append(words[i]);
            builder.append(' ');
        }
        builder.append(words[end]);
        return builder.toString();
    }

    /**
     * Keeps the capacity windows that order last by word count, then hash: a window is skipped
     * when the queue is full and its head orders after it, or when an equal window is held; the
     * head is dropped once the queue grows past capacity.
     */
    public static void addWindow(int capacity, long hash, String window, int wordCount, PriorityQueue queue) {
        CacheKey3 entry = new CacheKey3(wordCount, hash, window);
        if (queue.size() == capacity) {
            CacheKey3 head = (CacheKey3) queue.peek();
            if (head.userId > entry.userId || (head.userId == entry.userId && head.id > entry.id)) {
                return;
            }
        }
        if (queue.contains(entry)) {
            return;
        }
        queue.add(entry);
        if (queue.size() > capacity) {
            queue.poll();
        }
    }

    /** base raised to exponent, modulo MODULUS. */
    public static long powerOf(int exponent, long base) {
        long result = 1;
        long factor = base % MODULUS;
        int remaining = exponent;
        while (remaining > 0) {
            if ((remaining & 1) != 0) {
                result = result * factor % MODULUS;
            }
            factor = factor * factor % MODULUS;
            remaining >>= 1;
        }
        return result;
    }
}
