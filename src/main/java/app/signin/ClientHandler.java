/*
 * Handler bound to a given Looper, optionally with a callback for its messages; it adds no
 * behaviour of its own.
 */
package app.signin;

import android.os.Handler;
import android.os.Looper;

public class ClientHandler extends Handler {
	public ClientHandler(Looper looper) {
		super(looper);
	}

	public ClientHandler(Looper looper, Handler.Callback callback) {
		super(looper, callback);
	}

}
