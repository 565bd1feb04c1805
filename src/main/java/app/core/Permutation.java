/*
 * A random permutation of 0..n-1, kept together with its inverse, that can be grown by inserting
 * new indices at random positions.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] forward;
    public final Random random;
    public final int[] inverse;

    public Permutation(Random random) {
        this(new int[0], random);
    }

    /**
     * New indices 0..k-1 are inserted at random positions in shuffled order, and every old index
     * moves up by k. For forward [0, 1], k 1 and a drawn position of 1, the result is [1, 0, 2].
     * With k 0 the result keeps the same order but gets a fresh random source.
     */
    public final Permutation shuffleWithInsertions(int k) {
        int[] numbersToInsert = new int[k];
        int[] insertionOrder = new int[k];
        for (int i = 0; i < k; i++) {
            numbersToInsert[i] = this.random.nextInt(this.forward.length + 1);
            // This is an inside-out shuffle: once the loop ends, insertionOrder holds 0..k-1 in
            // random order.
            int swapIndex = this.random.nextInt(i + 1);
            insertionOrder[i] = insertionOrder[swapIndex];
            insertionOrder[swapIndex] = i;
        }
        // Sorting the positions lets one pass merge the insertions with the old entries. Equal
        // positions are inserted one after another, before the old entry at that position.
        Arrays.sort(numbersToInsert);
        int[] shuffledForward = new int[this.forward.length + k];
        int insertionIndex = 0;
        int oldIndex = 0;
        int newIndex = 0;
        while (true) {
            int[] current = this.forward;
            if (newIndex < current.length + k) {
                if (insertionIndex < k && oldIndex == numbersToInsert[insertionIndex]) {
                    shuffledForward[newIndex] = insertionOrder[insertionIndex];
                    insertionIndex++;
                } else {
                    int oldIndex2 = oldIndex + 1;
                    shuffledForward[newIndex] = current[oldIndex];
                    if (shuffledForward[newIndex] >= 0) {
                        shuffledForward[newIndex] = shuffledForward[newIndex] + k;
                    }
                    oldIndex = oldIndex2;
                }
                newIndex++;
            } else {
                // The new permutation gets its own Random seeded from this one, so one seed
                // reproduces a whole chain of permutations.
                return new Permutation(shuffledForward, new Random(this.random.nextLong()));
            }
        }
    }

    public Permutation(int[] forward, Random random) {
        this.forward = forward;
        this.random = random;
        this.inverse = new int[forward.length];
        for (int i = 0; i < forward.length; i++) {
            // forward must contain each of 0..n-1 exactly once; a value that is too large or
            // negative throws ArrayIndexOutOfBoundsException.
            this.inverse[forward[i]] = i;
        }
    }

    public Permutation() {
        this(new Random());
    }
}
