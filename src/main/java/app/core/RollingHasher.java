/*
 * Fingerprints text lines. It lower-cases them, splits each line into words, and hashes every
 * six-word window with a rolling hash modulo 1073807359. Each window is offered to
 * LshMinErrorBucketHasher.addWindow with a priority queue and the capacity. The windows left in
 * the queue are then hashed with StringHasher and written to a Base64 stream, whose text is
 * returned.
 */
package app.core;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class RollingHasher {

    /**
     * Used both as the queue's initial size and as the limit passed to addWindow.
     */
    public final int capacity;

    public RollingHasher(int capacity) {
        this.capacity = capacity;
    }

    public final StringHasher lshasher = new StringHasher();

    public final String fingerprint(final ArrayList<String> lines) {
        // Lower-case the lines and join them with new lines
        StringBuilder builder = new StringBuilder();
        for (int i = 0, linesSize = lines.size(); i < linesSize; i++) {
            final String line = lines.get(i);
            // Locale.US keeps lower-casing the same on every device locale.
            builder.append(line.toLowerCase(Locale.US));
            builder.append('\n');
        }
        final String normalizedJs = builder.toString();
        // Split into lines again
        final String[] lines1 = normalizedJs.split("\n");
        // split drops trailing empty strings, so a list of only empty lines gives length 0 and
        // returns "". An empty list gives one empty string and goes on to return the stream text.
        if (lines1.length != 0) {
            final StreamHolder byteStream = new StreamHolder();
            // Keeps the hashed windows of all lines
            PriorityQueue<CacheKey3> windowHashes = new PriorityQueue<>(
                capacity, new CacheKeyComparator()
            );
            for (int i = 0, linesLength = lines1.length; i < linesLength; i++) {
                final String content = lines1[i];
                String[] words = TextUtils2.splitWords(content, false);
                if (words.length != 0) {
                    // This local shadows the field and holds the same value.
                    int capacity = this.capacity;
                    int length = words.length;
                    // A line of n words yields n - 5 windows. For 8 words, the windows start at
                    // words 0, 1 and 2.
                    if (length >= 6) {
                        int rollingLines = 6;
                        // Hash of the first six words starts the rolling hash
                        long hash = LshMinErrorBucketHasher.rollingHash(words, rollingLines);
                        final String window = LshMinErrorBucketHasher.windowOf(words, 0, rollingLines);
                        LshMinErrorBucketHasher.addWindow(capacity, hash, window, rollingLines, windowHashes);
                        // This factor removes the outgoing word's term, which sits five powers of
                        // the base above the newest word's term.
                        long multiplier = LshMinErrorBucketHasher.powerOf(5, 16785407L);
                        for (int i3 = 1; i3 < words.length - 5; i3++) {
                            // Drop the word leaving the window and add the one entering it
                            long removed = (hash + 1073807359L
                                - (TextUtils2.murmurHash3(words[i3 - 1]) + 2147483647L) % 1073807359L
                                    * multiplier % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                            // The entering word's hash is reduced and added as the lowest term,
                            // completing the window that starts at i3.
                            hash = ((TextUtils2.murmurHash3(words[i3 + 5]) + 2147483647L) % 1073807359L
                                + removed) % 1073807359L;
                            final String window2 =
                                LshMinErrorBucketHasher.windowOf(words, i3, rollingLines);
                            LshMinErrorBucketHasher.addWindow(capacity, hash, window2, rollingLines, windowHashes);
                        }
                    } else {
                        // Short lines are hashed as a single window
                        long rollingHash = LshMinErrorBucketHasher.rollingHash(words, length);
                        final String window = LshMinErrorBucketHasher.windowOf(words, 0, length);
                        LshMinErrorBucketHasher.addWindow(capacity, rollingHash, window, length, windowHashes);
                    }
                }
            }
            // Write the digest of each kept window into the storage
            for (CacheKey3 q : windowHashes) {
                try {
                    byte[] hash = this.lshasher.computeHash(q.tag);
                    ((Base64OutputStream) byteStream.stream).write(hash);
                } catch (IOException e) {
                    AdsLog.errorWithThrowable("Error while writing hash to byteStream", e);
                    // The first write failure stops the loop, and the text written so far is still
                    // returned.
                    break;
                }
            }
            return byteStream.toString();
        }
        return "";
    }
}
