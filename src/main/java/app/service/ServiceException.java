/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.service;

public final class ServiceException extends Exception {
	public ServiceException(String msg) {
		super(msg);
	}

	public ServiceException(String msg, Exception cause) {
		super(msg, cause);
	}

}
