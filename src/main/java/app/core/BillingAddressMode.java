package app.core;

/**
 * The request metadata of a media item; an item that sets none carries DEFAULT.
 */
public final class BillingAddressMode {
    /** The metadata of an item that sets none. */
    public static final BillingAddressMode DEFAULT = new BillingAddressMode();
}
