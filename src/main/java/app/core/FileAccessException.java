/*
 * An AdException whose two constructors pass either an int, a message and a FileNotFoundException,
 * or an int and any Exception, straight to AdException.
 */
package app.core;

import java.io.FileNotFoundException;

public final class FileAccessException extends AdException {
    public FileAccessException(int pS1, String pS2, FileNotFoundException pS3) {
        super(pS1, pS2, pS3);
    }

    public FileAccessException(int pS1, Exception pS2) {
        super(pS1, pS2);
    }

}
