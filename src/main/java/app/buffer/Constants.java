/*
 * Helpers shared by frame decoders: clamping an int into a range, and inflating a zlib stream from
 * one reader's bytes into another reader, growing the output array as needed.
 */
package app.buffer;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Helpers for the frame decoders.
 */
public final class Constants {
    private Constants() {
    }

    /**
     * For example clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0; when min exceeds max the
     * result is min.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Inflates what input holds from its position to its limit into output. Returns false when the
     * data is empty or not a complete zlib stream.
     */
    public static boolean inflate(ParcelReader input, ParcelReader output, Inflater inflater) {
        int remaining = input.limit - input.position;
        if (remaining <= 0) {
            return false;
        }
        byte[] outputData = output.data;
        // A too-small output array is replaced with one twice the input size (100 input bytes
        // start at 200), and the loop doubles it whenever inflation fills it.
        if (outputData.length < remaining) {
            outputData = new byte[remaining * 2];
        }
        inflater.setInput(input.data, input.position, remaining);
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(outputData, outputSize, outputData.length - outputSize);
                if (inflater.finished()) {
                    output.reset(outputSize, outputData);
                    return true;
                }
                // Neither case can finish with the bytes given, so this returns false instead of
                // looping forever.
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == outputData.length) {
                    byte[] larger = new byte[outputData.length * 2];
                    System.arraycopy(outputData, 0, larger, 0, outputSize);
                    outputData = larger;
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Resetting on every path leaves the inflater ready for reuse.
            inflater.reset();
        }
    }
}
