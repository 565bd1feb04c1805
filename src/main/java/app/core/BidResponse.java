package app.core;

/**
 * A listener of bid responses that AdRequestProvider (kind 0) registers on the main executor;
 * callers use none of its members, so it declares none.
 */
public interface BidResponse {
}
