/*
 * A SettableResultFuture that adds nothing, giving performRequest results their own type.
 */
package app.ads;

import app.core.SettableResultFuture;

public final class RequestResult extends SettableResultFuture {
}
