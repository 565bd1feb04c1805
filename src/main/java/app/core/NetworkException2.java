/*
 * Exception that carries an error code and a second code, errorCode2, with a factory that turns
 * IOExceptions into coded instances.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException2 extends AdException {
    public final int errorCode2;

    /**
     * Only code 2000 is rewritten: with i2 equal to 1 it becomes 2001, otherwise it stays 2000;
     * every other code passes through unchanged.
     */
    public static int resolveErrorCode(int i, int i2) {
        if (i == 2000) {
            i = i2 != 1 ? 2000 : 2001;
        }
        return i;
    }

    public static NetworkException2 fromIOException(IOException e, int i) {
        String message = e.getMessage();
        int errorCode;
        // SocketTimeoutException is itself an InterruptedIOException, so it is tested first to get
        // 2002 rather than 1004.
        if (e instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (e instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && FileUtils.toLowerAscii(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        return errorCode == 2007 ? new CleartextException(e) : new NetworkException2(e, errorCode, i);
    }

    public NetworkException2() {
        // Code 2008 is not rewritten by resolveErrorCode, and errorCode2 is 1.
        super(resolveErrorCode(2008, 1));
        this.errorCode2 = 1;
    }

    public NetworkException2(String str, int i, int i2) {
        super(str, resolveErrorCode(i, i2));
        this.errorCode2 = i2;
    }

    public NetworkException2(IOException e, int i, int i2) {
        super(resolveErrorCode(i, i2), e);
        this.errorCode2 = i2;
    }

    public NetworkException2(String str, IOException e, int i, int i2) {
        super(resolveErrorCode(i, i2), str, e);
        this.errorCode2 = i2;
    }
}
