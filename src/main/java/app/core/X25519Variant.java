/*
 * Final subclass of X25519 that declares no members of its own.
 */
package app.core;

public final class X25519Variant extends X25519 {
}
