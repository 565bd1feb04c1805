package app.core;

/**
 * Declares no members of its own.
 */
public abstract class BaseRequest {
}
