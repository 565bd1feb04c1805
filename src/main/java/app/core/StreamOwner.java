package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Owns the file descriptor a stream source reads from. */
public class StreamOwner {
    public ParcelFileDescriptor descriptor;

    /** Closes the descriptor; a null descriptor or a failure to close is ignored. */
    public static void closeQuietly(ParcelFileDescriptor descriptor) {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                // Nothing more can be done with a descriptor that fails to close.
            }
        }
    }
}
